/*
 * Declares the view handles and the bindable UserInfo variable for the item_mix_friend layout,
 * with static methods that inflate the layout or bind to a view already inflated from it. The
 * inflate and bind paths go through the data binding library, which builds the concrete subclass
 * and passes the views found in the layout to the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemMixFriendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout flFollowed;

  @NonNull
  public final ImageView ivFollowed;

  @NonNull
  public final TagsView tagsView1;

  @NonNull
  public final TagsView tagsView2;

  @NonNull
  public final TextView tvUserDesc;

  /**
   * Holds whatever was last assigned, and is null until then; getMixFriend returns it unchanged.
   */
  @Bindable
  protected UserInfo mMixFriend;

  protected ItemMixFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, FrameLayout flFollowed, ImageView ivFollowed, TagsView tagsView1,
      TagsView tagsView2, TextView tvUserDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.flFollowed = flFollowed;
    this.ivFollowed = ivFollowed;
    this.tagsView1 = tagsView1;
    this.tagsView2 = tagsView2;
    this.tvUserDesc = tvUserDesc;
  }

  public abstract void setMixFriend(@Nullable UserInfo mixFriend);

  @Nullable
  public UserInfo getMixFriend() {
    return mMixFriend;
  }

  @NonNull
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMixFriendBinding>inflateInternal(inflater, R.layout.item_mix_friend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMixFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ItemMixFriendBinding>inflateInternal(inflater, R.layout.item_mix_friend, null, false, component);
  }

  @NonNull
  public static ItemMixFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMixFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_mix_friend; the result is cast to this layout's binding
    // type.
    return (ItemMixFriendBinding)bind(component, view, R.layout.item_mix_friend);
  }
}
