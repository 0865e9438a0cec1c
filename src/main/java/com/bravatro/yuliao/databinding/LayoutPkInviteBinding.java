/*
 * Abstract data binding for the layout_pk_invite layout that exposes its 10 id views (4 TextViews,
 * 3 ImageViews, 1 ConstraintLayout, 1 ShapeableImageView and others) as final fields and holds the
 * bound inviteInfo variable. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.layout_pk_invite, which build the generated LayoutPkInviteBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class LayoutPkInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentMsg;

  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final TextView guidName;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView threeImage;

  @NonNull
  public final ShapeableImageView userAvatar;

  @NonNull
  public final TagsView userNick;

  @Bindable
  protected MultiRoomPkInviteInfo mInviteInfo;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutPkInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ConstraintLayout container, TextView contentMsg,
      ImageView dialogTop, TextView guidName, ImageView secondImage, ImageView threeImage,
      ShapeableImageView userAvatar, TagsView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.contentMsg = contentMsg;
    this.dialogTop = dialogTop;
    this.guidName = guidName;
    this.secondImage = secondImage;
    this.threeImage = threeImage;
    this.userAvatar = userAvatar;
    this.userNick = userNick;
  }

  public abstract void setInviteInfo(@Nullable MultiRoomPkInviteInfo inviteInfo);

  @Nullable
  public MultiRoomPkInviteInfo getInviteInfo() {
    return mInviteInfo;
  }

  @NonNull
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkInviteBinding>inflateInternal(inflater, R.layout.layout_pk_invite, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutPkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkInviteBinding>inflateInternal(inflater, R.layout.layout_pk_invite, null, false, component);
  }

  public static LayoutPkInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutPkInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_pk_invite, because the library picks the
    // implementation by this layout id.
    return (LayoutPkInviteBinding)bind(component, view, R.layout.layout_pk_invite);
  }
}
