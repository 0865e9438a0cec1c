/*
 * Abstract data binding for the item_wait layout, exposing five child views and one bindable
 * SimpleUserInfo variable. The static inflate and bind methods delegate to ViewDataBinding, which
 * builds the concrete subclass for R.layout.item_wait. That subclass stores the user in mUserInfo
 * and schedules a rebind that fills the views. getUserInfo only reads back the stored field, so it
 * reflects the last setUserInfo call rather than what the views currently show.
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

import com.bravatro.xchat_android_core.user.bean.SimpleUserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class ItemWaitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxRoot;

  @NonNull
  public final VImageView ivAvatar;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvCandy;

  @NonNull
  public final TextView tvPos;

  /**
   * Written only through the subclass's setUserInfo; it may be null, and the views then receive
   * null values on the next rebind.
   */
  @Bindable
  protected SimpleUserInfo mUserInfo;

  protected ItemWaitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxRoot, VImageView ivAvatar, ImageView ivGender, TextView tvCandy,
      TextView tvPos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxRoot = boxRoot;
    this.ivAvatar = ivAvatar;
    this.ivGender = ivGender;
    this.tvCandy = tvCandy;
    this.tvPos = tvPos;
  }

  /**
   * Implementations store the user and mark the binding dirty so that the views update on the next
   * rebind, not immediately.
   */
  public abstract void setUserInfo(@Nullable SimpleUserInfo userInfo);

  @Nullable
  public SimpleUserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_wait and binds it; attachToRoot is passed through, so
    // when it is true the view is added to root.
    return ViewDataBinding.<ItemWaitBinding>inflateInternal(inflater, R.layout.item_wait, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the inflated view is never attached and its root layout
    // params are not resolved.
    return ViewDataBinding.<ItemWaitBinding>inflateInternal(inflater, R.layout.item_wait, null, false, component);
  }

  public static ItemWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view by its layout id and casts the result to this type.
    return (ItemWaitBinding)bind(component, view, R.layout.item_wait);
  }
}
