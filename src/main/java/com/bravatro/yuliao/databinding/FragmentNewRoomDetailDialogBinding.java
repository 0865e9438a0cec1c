/*
 * Abstract data binding for the fragment_new_room_detail_dialog layout that exposes its 10 id views
 * (4 TextViews, 1 ConstraintLayout, 1 CircleImageView, 1 RoundImageView and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_new_room_detail_dialog, which build the generated
 * FragmentNewRoomDetailDialogBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.RoundImageView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class FragmentNewRoomDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clGuild;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final AppCompatImageView ivRoomType;

  @NonNull
  public final TextView tvGuildId;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentNewRoomDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clGuild, CircleImageView ivAvatar,
      RoundImageView ivGuildAvatar, ImageView ivGuildLv, AppCompatImageView ivRoomType,
      TextView tvGuildId, TextView tvGuildName, TextView tvRoomId, TextView tvRoomNotice,
      MarqueeTextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clGuild = clGuild;
    this.ivAvatar = ivAvatar;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.ivRoomType = ivRoomType;
    this.tvGuildId = tvGuildId;
    this.tvGuildName = tvGuildName;
    this.tvRoomId = tvRoomId;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomTitle = tvRoomTitle;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentNewRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRoomDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_new_room_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentNewRoomDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewRoomDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_new_room_detail_dialog, null, false, component);
  }

  public static FragmentNewRoomDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentNewRoomDetailDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_new_room_detail_dialog, because the library picks the
    // implementation by this layout id.
    return (FragmentNewRoomDetailDialogBinding)bind(component, view, R.layout.fragment_new_room_detail_dialog);
  }
}
