/*
 * Abstract data binding for the dialog_ktv_da_call_focus layout that exposes its 4 id views (2
 * TextViews, 1 AvatarView, 1 ImageView) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.dialog_ktv_da_call_focus, which build the
 * generated DialogKtvDaCallFocusBindingImpl that fills these fields.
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

public abstract class DialogKtvDaCallFocusBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView mAvatarView;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final TextView mTvFocus;

  @NonNull
  public final TextView mTvName;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogKtvDaCallFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView mAvatarView, ImageView mIvClose, TextView mTvFocus, TextView mTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatarView = mAvatarView;
    this.mIvClose = mIvClose;
    this.mTvFocus = mTvFocus;
    this.mTvName = mTvName;
  }

  @NonNull
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogKtvDaCallFocusBinding>inflateInternal(inflater, R.layout.dialog_ktv_da_call_focus, root, attachToRoot, component);
  }

  @NonNull
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogKtvDaCallFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogKtvDaCallFocusBinding>inflateInternal(inflater, R.layout.dialog_ktv_da_call_focus, null, false, component);
  }

  public static DialogKtvDaCallFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogKtvDaCallFocusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_ktv_da_call_focus, because the library picks the
    // implementation by this layout id.
    return (DialogKtvDaCallFocusBinding)bind(component, view, R.layout.dialog_ktv_da_call_focus);
  }
}
