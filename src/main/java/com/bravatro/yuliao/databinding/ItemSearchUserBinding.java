/*
 * Declares the typed binding for the item_search_user layout. It holds the avatar, tag and user-id
 * views plus the bindable UserInfo. Its static inflate and bind entry points all end in the
 * data-binding library's inflateInternal or bind, called with this layout id. The setter is
 * abstract, so the concrete binding decides how a new UserInfo reaches the views.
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

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvUserId;

  /**
   * Holds the last UserInfo passed to setSearchUserModel; getSearchUserModel returns it as is, and
   * it may be null.
   */
  @Bindable
  protected UserInfo mSearchUserModel;

  protected ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, TagsView tagsView, TextView tvUserId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tagsView = tagsView;
    this.tvUserId = tvUserId;
  }

  public abstract void setSearchUserModel(@Nullable UserInfo searchUserModel);

  @Nullable
  public UserInfo getSearchUserModel() {
    return mSearchUserModel;
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default DataBindingComponent from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated detached (null root, attach false), so it gets no
    // layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchUserBinding>inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }

  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of item_search_user and casts the library's result to this
    // type.
    return (ItemSearchUserBinding)bind(component, view, R.layout.item_search_user);
  }
}
