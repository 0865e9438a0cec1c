/*
 * Declares the abstract data-binding type for the item_change_account_list layout, with four child
 * views and a bindable UserLoginBean named account. The inflate and bind methods all go through
 * ViewDataBinding with this layout id. Overloads without a component use DataBindingUtil's default
 * component. The subclass implements setAccount, and getAccount returns whatever it stored in
 * mAccount.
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

import com.bravatro.xchat_android_core.user.bean.UserLoginBean;
import com.bravatro.yuliao.R;

public abstract class ItemChangeAccountListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icCurrentUser;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  /**
   * Holds the last value given to setAccount; it is null until then.
   */
  @Bindable
  protected UserLoginBean mAccount;

  protected ItemChangeAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icCurrentUser, ImageView ivAvatar, TextView tvUserId, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icCurrentUser = icCurrentUser;
    this.ivAvatar = ivAvatar;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
  }

  /**
   * Implemented in ItemChangeAccountListBindingImpl, which only assigns mAccount.
   */
  public abstract void setAccount(@Nullable UserLoginBean account);

  @Nullable
  public UserLoginBean getAccount() {
    return mAccount;
  }

  @NonNull
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_change_account_list into root, attaching when requested, and returns
    // the binding built for that layout.
    return ViewDataBinding.<ItemChangeAccountListBinding>inflateInternal(inflater, R.layout.item_change_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChangeAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Variant with no parent and no attaching.
    return ViewDataBinding.<ItemChangeAccountListBinding>inflateInternal(inflater, R.layout.item_change_account_list, null, false, component);
  }

  public static ItemChangeAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding registered for item_change_account_list extends this
    // class.
    return (ItemChangeAccountListBinding)bind(component, view, R.layout.item_change_account_list);
  }
}
