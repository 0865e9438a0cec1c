/*
 * Gives typed access to the fragment_about_me layout: a fixed set of view references and one
 * bindable click listener. The static inflate and bind methods go through ViewDataBinding, which
 * creates the concrete binding for this layout id and resolves every view before the constructor
 * stores it. Callers then read the views directly from the fields, and pass one listener through
 * setClick, which the concrete binding implements.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.google.android.flexbox.FlexboxLayout;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public abstract class FragmentAboutMeBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, and marked NonNull, so callers
   * can use it directly once the binding exists.
   */
  @NonNull
  public final BLLinearLayout blGuild;

  @NonNull
  public final BLConstraintLayout boxGuild;

  @NonNull
  public final FlexboxLayout boxPhotos;

  @NonNull
  public final ConstraintLayout clPhotoWall;

  @NonNull
  public final LinearLayout flRoot;

  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final AppCompatImageView ivCharmBg;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final ImageView ivHobbyArrow;

  @NonNull
  public final ImageView ivNoGuild;

  @NonNull
  public final ImageView ivPhotoWallArrow;

  @NonNull
  public final AppCompatImageView ivWealth;

  @NonNull
  public final AppCompatImageView ivWealthBg;

  @NonNull
  public final LabelsView labelsHobby;

  @NonNull
  public final LinearLayout llGuildNo;

  @NonNull
  public final LinearLayout llLabelsHobby;

  @NonNull
  public final LinearLayout llPhotoWallMore;

  @NonNull
  public final LinearLayout mLlContent;

  @NonNull
  public final RLinearLayout mLlSongList;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlDynamic;

  @NonNull
  public final ConstraintLayout rlGuild;

  @NonNull
  public final RelativeLayout rlSong;

  @NonNull
  public final RecyclerView rvSong;

  @NonNull
  public final AppCompatTextView tvCharm1;

  @NonNull
  public final AppCompatTextView tvCharmLevel;

  @NonNull
  public final TextView tvDynamic;

  @NonNull
  public final BLTextView tvGuild;

  @NonNull
  public final TextView tvGuildCount;

  @NonNull
  public final TextView tvGuildDesc;

  @NonNull
  public final TextView tvGuildLabel;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvLabelsHobbyEmpty;

  @NonNull
  public final TextView tvNoGuild;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvPhotoWallTitle;

  @NonNull
  public final TextView tvSong;

  @NonNull
  public final TextView tvSongAll;

  @NonNull
  public final TextView tvSongCount;

  @NonNull
  public final TextView tvSongEmpty;

  @NonNull
  public final ShapeTextView tvSongEmptyAdd;

  @NonNull
  public final TextView tvTagTitle;

  @NonNull
  public final AppCompatTextView tvWealth1;

  @NonNull
  public final AppCompatTextView tvWealthLevel;

  /**
   * Holds the last listener given to setClick. It is null until one is set, and getClick returns
   * this stored value.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive in the same order as the field declarations, and each is stored into its
   * matching final field after the super call. Many arguments share a type such as TextView, so
   * swapping two of them would compile and silently assign the wrong view.
   */
  protected FragmentAboutMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout blGuild, BLConstraintLayout boxGuild, FlexboxLayout boxPhotos,
      ConstraintLayout clPhotoWall, LinearLayout flRoot, AppCompatImageView ivCharm,
      AppCompatImageView ivCharmBg, RoundImageView ivGuildAvatar, ImageView ivGuildLv,
      ImageView ivHobbyArrow, ImageView ivNoGuild, ImageView ivPhotoWallArrow,
      AppCompatImageView ivWealth, AppCompatImageView ivWealthBg, LabelsView labelsHobby,
      LinearLayout llGuildNo, LinearLayout llLabelsHobby, LinearLayout llPhotoWallMore,
      LinearLayout mLlContent, RLinearLayout mLlSongList, NestedScrollView nestedScrollView,
      RelativeLayout rlDynamic, ConstraintLayout rlGuild, RelativeLayout rlSong,
      RecyclerView rvSong, AppCompatTextView tvCharm1, AppCompatTextView tvCharmLevel,
      TextView tvDynamic, BLTextView tvGuild, TextView tvGuildCount, TextView tvGuildDesc,
      TextView tvGuildLabel, TextView tvGuildName, TextView tvGuildTitle,
      TextView tvLabelsHobbyEmpty, TextView tvNoGuild, TextView tvNoPhoto, TextView tvPhotoCount,
      TextView tvPhotoWallTitle, TextView tvSong, TextView tvSongAll, TextView tvSongCount,
      TextView tvSongEmpty, ShapeTextView tvSongEmptyAdd, TextView tvTagTitle,
      AppCompatTextView tvWealth1, AppCompatTextView tvWealthLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blGuild = blGuild;
    this.boxGuild = boxGuild;
    this.boxPhotos = boxPhotos;
    this.clPhotoWall = clPhotoWall;
    this.flRoot = flRoot;
    this.ivCharm = ivCharm;
    this.ivCharmBg = ivCharmBg;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.ivHobbyArrow = ivHobbyArrow;
    this.ivNoGuild = ivNoGuild;
    this.ivPhotoWallArrow = ivPhotoWallArrow;
    this.ivWealth = ivWealth;
    this.ivWealthBg = ivWealthBg;
    this.labelsHobby = labelsHobby;
    this.llGuildNo = llGuildNo;
    this.llLabelsHobby = llLabelsHobby;
    this.llPhotoWallMore = llPhotoWallMore;
    this.mLlContent = mLlContent;
    this.mLlSongList = mLlSongList;
    this.nestedScrollView = nestedScrollView;
    this.rlDynamic = rlDynamic;
    this.rlGuild = rlGuild;
    this.rlSong = rlSong;
    this.rvSong = rvSong;
    this.tvCharm1 = tvCharm1;
    this.tvCharmLevel = tvCharmLevel;
    this.tvDynamic = tvDynamic;
    this.tvGuild = tvGuild;
    this.tvGuildCount = tvGuildCount;
    this.tvGuildDesc = tvGuildDesc;
    this.tvGuildLabel = tvGuildLabel;
    this.tvGuildName = tvGuildName;
    this.tvGuildTitle = tvGuildTitle;
    this.tvLabelsHobbyEmpty = tvLabelsHobbyEmpty;
    this.tvNoGuild = tvNoGuild;
    this.tvNoPhoto = tvNoPhoto;
    this.tvPhotoCount = tvPhotoCount;
    this.tvPhotoWallTitle = tvPhotoWallTitle;
    this.tvSong = tvSong;
    this.tvSongAll = tvSongAll;
    this.tvSongCount = tvSongCount;
    this.tvSongEmpty = tvSongEmpty;
    this.tvSongEmptyAdd = tvSongEmptyAdd;
    this.tvTagTitle = tvTagTitle;
    this.tvWealth1 = tvWealth1;
    this.tvWealthLevel = tvWealthLevel;
  }

  /**
   * Abstract here; the concrete binding created by inflate or bind supplies the body.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil. A true attachToRoot adds the inflated
    // hierarchy to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_about_me and returns the binding created for that layout
    // id.
    return ViewDataBinding.<FragmentAboutMeBinding>inflateInternal(inflater, R.layout.fragment_about_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAboutMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is not attached to any view group.
    return ViewDataBinding.<FragmentAboutMeBinding>inflateInternal(inflater, R.layout.fragment_about_me, null, false, component);
  }

  public static FragmentAboutMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a hierarchy already inflated from fragment_about_me rather than inflating a new one;
    // the layout id selects which binding is built.
    return (FragmentAboutMeBinding)bind(component, view, R.layout.fragment_about_me);
  }
}
