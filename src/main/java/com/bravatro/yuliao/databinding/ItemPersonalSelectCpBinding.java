/*
 * Abstract data binding for the item_personal_select_cp layout that exposes its 4 id views (1
 * AvatarView, 2 TextViews, 1 ImageView) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.item_personal_select_cp, which build the
 * generated ItemPersonalSelectCpBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ItemPersonalSelectCpBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvBest;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivSex;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPersonalSelectCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, TextView tvBest, TextView tvName, ImageView ivSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tvBest = tvBest;
    this.tvName = tvName;
    this.ivSex = ivSex;
  }

  @NonNull
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalSelectCpBinding>inflateInternal(inflater, R.layout.item_personal_select_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalSelectCpBinding>inflateInternal(inflater, R.layout.item_personal_select_cp, null, false, component);
  }

  public static ItemPersonalSelectCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPersonalSelectCpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_personal_select_cp, because the library picks the
    // implementation by this layout id.
    return (ItemPersonalSelectCpBinding)bind(component, view, R.layout.item_personal_select_cp);
  }
}
