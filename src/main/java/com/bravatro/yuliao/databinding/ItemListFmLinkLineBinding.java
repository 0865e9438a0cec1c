/*
 * Declares the data-binding type for item_list_fm_link_line: an avatar ImageView, a user-name
 * TextView, two role-state TextViews, and a bindable UserInfo. inflate and bind overloads all
 * route through ViewDataBinding with this layout id, falling back to DataBindingUtil's default
 * component. setLinkUserInfo is left to a subclass.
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

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;

public abstract class ItemListFmLinkLineBinding extends ViewDataBinding {
  /**
   * The root and these four views make up the five binding slots used by the implementation.
   */
  @NonNull
  public final ImageView avatar;

  /**
   * Filled from slot 4, while tvNormalRoleState comes from slot 3.
   */
  @NonNull
  public final TextView tvManagerRoleState;

  @NonNull
  public final TextView tvNormalRoleState;

  @NonNull
  public final TextView userName;

  /**
   * Holds the user passed to setLinkUserInfo, returned by getLinkUserInfo, and null until set.
   */
  @Bindable
  protected UserInfo mLinkUserInfo;

  protected ItemListFmLinkLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView tvManagerRoleState, TextView tvNormalRoleState, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.tvManagerRoleState = tvManagerRoleState;
    this.tvNormalRoleState = tvNormalRoleState;
    this.userName = userName;
  }

  /**
   * The implementation only stores the value, so no view changes follow from this call.
   */
  public abstract void setLinkUserInfo(@Nullable UserInfo linkUserInfo);

  @Nullable
  public UserInfo getLinkUserInfo() {
    return mLinkUserInfo;
  }

  @NonNull
  public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ItemListFmLinkLineBinding>inflateInternal(inflater, R.layout.item_list_fm_link_line, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListFmLinkLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout params.
    return ViewDataBinding.<ItemListFmLinkLineBinding>inflateInternal(inflater, R.layout.item_list_fm_link_line, null, false, component);
  }

  public static ItemListFmLinkLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListFmLinkLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which assumes the view was built from item_list_fm_link_line.
    return (ItemListFmLinkLineBinding)bind(component, view, R.layout.item_list_fm_link_line);
  }
}
