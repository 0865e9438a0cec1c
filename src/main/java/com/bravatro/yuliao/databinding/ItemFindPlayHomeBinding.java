/*
 * Declares the bindable shape of the item_find_play_home layout: six view fields and a
 * FindPlayInviteBean variable, with a subclass supplying setFindPlayInviteBean and the actual view
 * updates. The static inflate and bind methods go through ViewDataBinding, using either the
 * default DataBindingComponent or one passed in. All of them resolve to the same layout resource.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.findplay.bean.FindPlayInviteBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemFindPlayHomeBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivSex;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only the subclass's setter writes this field; getFindPlayInviteBean returns whatever was last
   * set, which is null before any set.
   */
  @Bindable
  protected FindPlayInviteBean mFindPlayInviteBean;

  /**
   * _localFieldCount is how many observable fields the subclass tracks; the view arguments arrive
   * already found in the inflated tree.
   */
  protected ItemFindPlayHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civAvatar, AppCompatImageView ivBackground, AppCompatImageView ivSex,
      AppCompatImageView ivType, AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civAvatar = civAvatar;
    this.ivBackground = ivBackground;
    this.ivSex = ivSex;
    this.ivType = ivType;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation in this document stores the bean, marks it dirty and schedules a rebind, so
   * the views change only on the next executeBindings.
   */
  public abstract void setFindPlayInviteBean(@Nullable FindPlayInviteBean findPlayInviteBean);

  @Nullable
  public FindPlayInviteBean getFindPlayInviteBean() {
    return mFindPlayInviteBean;
  }

  @NonNull
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_find_play_home and returns the binding tied to its root;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemFindPlayHomeBinding>inflateInternal(inflater, R.layout.item_find_play_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFindPlayHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFindPlayHomeBinding>inflateInternal(inflater, R.layout.item_find_play_home, null, false, component);
  }

  public static ItemFindPlayHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFindPlayHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The unchecked cast assumes view is the root of an inflated item_find_play_home layout.
    return (ItemFindPlayHomeBinding)bind(component, view, R.layout.item_find_play_home);
  }
}
