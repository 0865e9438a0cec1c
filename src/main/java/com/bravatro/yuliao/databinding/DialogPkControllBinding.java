/*
 * Abstract data binding for the dialog_pk_controll layout that exposes its 5 id views (3
 * ImageViews, 2 TextViews) as final fields and holds the bound click variable. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.dialog_pk_controll,
 * which build the generated DialogPkControllBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;

public abstract class DialogPkControllBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final ImageView mIvPkAddTime;

  @NonNull
  public final ImageView mIvPkFinish;

  @NonNull
  public final TextView mTvPkAddTime;

  @NonNull
  public final TextView mTvPkFinish;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPkControllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mIvClose, ImageView mIvPkAddTime, ImageView mIvPkFinish, TextView mTvPkAddTime,
      TextView mTvPkFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvClose = mIvClose;
    this.mIvPkAddTime = mIvPkAddTime;
    this.mIvPkFinish = mIvPkFinish;
    this.mTvPkAddTime = mTvPkAddTime;
    this.mTvPkFinish = mTvPkFinish;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkControllBinding>inflateInternal(inflater, R.layout.dialog_pk_controll, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPkControllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPkControllBinding>inflateInternal(inflater, R.layout.dialog_pk_controll, null, false, component);
  }

  public static DialogPkControllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPkControllBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_pk_controll, because the library picks the
    // implementation by this layout id.
    return (DialogPkControllBinding)bind(component, view, R.layout.dialog_pk_controll);
  }
}
