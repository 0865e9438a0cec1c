/*
 * Declares the typed view fields and the bindable MultiRoomPkInviteInfo variable for the
 * room_pk_be_invite layout, leaving setItemInfo abstract for the concrete binding. Every inflate
 * and bind overload routes through ViewDataBinding, using the default binding component unless one
 * is passed in. Callers therefore get back whichever concrete subclass the data binding library
 * supplies for this layout. Setting the item info drives the avatar, nickname and room title
 * views; the other fields are plain view references.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.room.multi_room_pk.bean.MultiRoomPkInviteInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.HtmlTextView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class RoomPkBeInviteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final RTextView tvAccept;

  @NonNull
  public final HtmlTextView tvCancel;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TagsView tvRoomTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * executeBindings in the concrete class reads this field. Writes should go through setItemInfo
   * so the dirty bit is set and a rebind is requested.
   */
  @Bindable
  protected MultiRoomPkInviteInfo mItemInfo;

  protected RoomPkBeInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogTop, ImageView iv1, ShapeableImageView ivAvatar, ImageView secondImage,
      RTextView tvAccept, HtmlTextView tvCancel, TextView tvNick, TagsView tvRoomTitle,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTop = dialogTop;
    this.iv1 = iv1;
    this.ivAvatar = ivAvatar;
    this.secondImage = secondImage;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvNick = tvNick;
    this.tvRoomTitle = tvRoomTitle;
    this.tvTip = tvTip;
  }

  /**
   * Implementations store the value and schedule a rebind. Null is accepted and leads to null
   * values being passed to the view adapters on the next pass.
   */
  public abstract void setItemInfo(@Nullable MultiRoomPkInviteInfo itemInfo);

  @Nullable
  public MultiRoomPkInviteInfo getItemInfo() {
    return mItemInfo;
  }

  @NonNull
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The shorter overloads pass DataBindingUtil.getDefaultComponent(). This one lets the caller
    // supply a component, and passes root and attachToRoot straight to the library.
    return ViewDataBinding.<RoomPkBeInviteBinding>inflateInternal(inflater, R.layout.room_pk_be_invite, root, attachToRoot, component);
  }

  @NonNull
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkBeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RoomPkBeInviteBinding>inflateInternal(inflater, R.layout.room_pk_be_invite, null, false, component);
  }

  @NonNull
  public static RoomPkBeInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RoomPkBeInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from room_pk_be_invite, the layout id given here for the
    // library to match against.
    return (RoomPkBeInviteBinding)bind(component, view, R.layout.room_pk_be_invite);
  }
}
