/*
 * Abstract data binding for the item_pk_user layout that exposes its 11 id views (4 TextViews, 1
 * CircleImageView, 1 SVGAImageView, 1 AppCompatImageView and others) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.item_pk_user, which
 * build the generated ItemPkUserBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ItemPkUserBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final SVGAImageView ivHeadWear;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final ProgressBar pbScore;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final AppCompatTextView tvRank;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvScore;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPkUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, SVGAImageView ivHeadWear, AppCompatImageView ivRank,
      ImageView ivWin, ProgressBar pbScore, RelativeLayout rlRoot, TextView tvCall, TextView tvNick,
      AppCompatTextView tvRank, TextView tvRankNum, TextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHeadWear = ivHeadWear;
    this.ivRank = ivRank;
    this.ivWin = ivWin;
    this.pbScore = pbScore;
    this.rlRoot = rlRoot;
    this.tvCall = tvCall;
    this.tvNick = tvNick;
    this.tvRank = tvRank;
    this.tvRankNum = tvRankNum;
    this.tvScore = tvScore;
  }

  @NonNull
  public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkUserBinding>inflateInternal(inflater, R.layout.item_pk_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkUserBinding>inflateInternal(inflater, R.layout.item_pk_user, null, false, component);
  }

  public static ItemPkUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPkUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pk_user, because the library picks the
    // implementation by this layout id.
    return (ItemPkUserBinding)bind(component, view, R.layout.item_pk_user);
  }
}
