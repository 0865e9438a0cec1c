/*
 * Abstract data binding for the item_new_mask_gift_member layout that exposes its 4 id views (2
 * TextViews, 1 ImageView, 1 AppCompatImageView) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.item_new_mask_gift_member, which
 * build the generated ItemNewMaskGiftMemberBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemNewMaskGiftMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final TextView tvMic;

  @NonNull
  public final TextView tvNoUser;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemNewMaskGiftMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, AppCompatImageView ivBg, TextView tvMic, TextView tvNoUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.tvMic = tvMic;
    this.tvNoUser = tvNoUser;
  }

  @NonNull
  public static ItemNewMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNewMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewMaskGiftMemberBinding>inflateInternal(inflater, R.layout.item_new_mask_gift_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNewMaskGiftMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewMaskGiftMemberBinding>inflateInternal(inflater, R.layout.item_new_mask_gift_member, null, false, component);
  }

  public static ItemNewMaskGiftMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNewMaskGiftMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_new_mask_gift_member, because the library picks the
    // implementation by this layout id.
    return (ItemNewMaskGiftMemberBinding)bind(component, view, R.layout.item_new_mask_gift_member);
  }
}
