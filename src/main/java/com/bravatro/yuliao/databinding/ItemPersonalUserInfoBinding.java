/*
 * Abstract data binding for the item_personal_user_info layout that exposes its 1 id view (1
 * ShapeTextView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_personal_user_info, which build the generated
 * ItemPersonalUserInfoBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ItemPersonalUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView tvContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPersonalUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalUserInfoBinding>inflateInternal(inflater, R.layout.item_personal_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPersonalUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalUserInfoBinding>inflateInternal(inflater, R.layout.item_personal_user_info, null, false, component);
  }

  public static ItemPersonalUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPersonalUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_personal_user_info, because the library picks the
    // implementation by this layout id.
    return (ItemPersonalUserInfoBinding)bind(component, view, R.layout.item_personal_user_info);
  }
}
