/*
 * Declares the bound view and the UserInfo variable of the invite-friend item layout. It also
 * offers static factories that inflate or bind R.layout.item_game_invite_friend. The abstract
 * setUserInfo is supplied by ItemGameInviteFriendBindingImpl, which turns the stored user into an
 * avatar, a nickname and a gender icon.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;

public abstract class ItemGameInviteFriendBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvInvite;

  /**
   * Written only through setUserInfo in the subclass, which also flags the rebind; getUserInfo
   * returns it as is.
   */
  @Bindable
  protected UserInfo mUserInfo;

  protected ItemGameInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvInvite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvInvite = tvInvite;
  }

  /**
   * Implementations must store the user and schedule a rebind; assigning mUserInfo directly would
   * leave the views stale.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass DataBindingUtil's default component, so a globally set component
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameInviteFriendBinding>inflateInternal(inflater, R.layout.item_game_invite_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemGameInviteFriendBinding>inflateInternal(inflater, R.layout.item_game_invite_friend, null, false, component);
  }

  public static ItemGameInviteFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_game_invite_friend view that is already inflated, instead of inflating a new
    // one.
    return (ItemGameInviteFriendBinding)bind(component, view, R.layout.item_game_invite_friend);
  }
}
