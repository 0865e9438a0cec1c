/*
 * Declares the data binding for a room user item: an avatar VImageView, a count text view and a
 * ChatRoomMember variable whose setter a subclass must supply. All static inflate and bind methods
 * hand R.layout.item_the_one_room_user to the data binding library, which creates the concrete
 * binding. The non-deprecated overloads only add the default component before delegating.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class ItemTheOneRoomUserBinding extends ViewDataBinding {
  /**
   * Declared as VImageView, so the layout must use that type for this view.
   */
  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final TextView tvCandyNum;

  /**
   * Backing store for the chatRoomMember variable. getChatRoomMember reads it and the subclass
   * setter writes it.
   */
  @Bindable
  protected ChatRoomMember mChatRoomMember;

  protected ItemTheOneRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar, TextView tvCandyNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvCandyNum = tvCandyNum;
  }

  /**
   * Left to the concrete subclass, which decides how the stored member reaches the views.
   */
  public abstract void setChatRoomMember(@Nullable ChatRoomMember chatRoomMember);

  @Nullable
  public ChatRoomMember getChatRoomMember() {
    return mChatRoomMember;
  }

  @NonNull
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class registered for this layout. root and attachToRoot
    // follow LayoutInflater.inflate rules.
    return ViewDataBinding.<ItemTheOneRoomUserBinding>inflateInternal(inflater, R.layout.item_the_one_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheOneRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root is returned detached with no parent layout params.
    return ViewDataBinding.<ItemTheOneRoomUserBinding>inflateInternal(inflater, R.layout.item_the_one_room_user, null, false, component);
  }

  @NonNull
  public static ItemTheOneRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTheOneRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for a view that is already inflated.
    return (ItemTheOneRoomUserBinding)bind(component, view, R.layout.item_the_one_room_user);
  }
}
