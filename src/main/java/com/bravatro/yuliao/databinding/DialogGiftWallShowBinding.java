/*
 * Abstract data binding for the dialog_gift_wall_show layout that exposes its 1 id view (1
 * AppCompatImageView) as final fields and holds the bound giftWallInfo variable. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.dialog_gift_wall_show,
 * which build the generated DialogGiftWallShowBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.GiftWallInfo;
import com.bravatro.yuliao.R;

public abstract class DialogGiftWallShowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @Bindable
  protected GiftWallInfo mGiftWallInfo;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogGiftWallShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setGiftWallInfo(@Nullable GiftWallInfo giftWallInfo);

  @Nullable
  public GiftWallInfo getGiftWallInfo() {
    return mGiftWallInfo;
  }

  @NonNull
  public static DialogGiftWallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftWallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftWallShowBinding>inflateInternal(inflater, R.layout.dialog_gift_wall_show, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftWallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftWallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftWallShowBinding>inflateInternal(inflater, R.layout.dialog_gift_wall_show, null, false, component);
  }

  public static DialogGiftWallShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGiftWallShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_gift_wall_show, because the library picks the
    // implementation by this layout id.
    return (DialogGiftWallShowBinding)bind(component, view, R.layout.dialog_gift_wall_show);
  }
}
