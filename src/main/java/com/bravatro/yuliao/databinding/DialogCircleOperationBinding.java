/*
 * Declares the typed holder for the dialog_circle_operation layout: a FrameLayout container and
 * four TextView actions (share, private, delete, cancel). Its one bindable variable is a click
 * listener kept in mClick. The subclass implements setClick, recording the change and pushing the
 * listener onto the views at the next rebind. All static inflate and bind overloads route through
 * ViewDataBinding with this layout's id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogCircleOperationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvShare;

  /**
   * Only the subclass's setClick writes this field. getClick returns the last value set, even
   * before the views have been updated.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogCircleOperationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvCancel, TextView tvDelete, TextView tvPrivate,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvPrivate = tvPrivate;
    this.tvShare = tvShare;
  }

  /**
   * An implementation must store the listener, mark it dirty and request a rebind. Null is allowed
   * and removes the views' listeners at the next rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCircleOperationBinding>inflateInternal(inflater, R.layout.dialog_circle_operation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params; the caller attaches getRoot()
    // itself.
    return ViewDataBinding.<DialogCircleOperationBinding>inflateInternal(inflater, R.layout.dialog_circle_operation, null, false, component);
  }

  @NonNull
  public static DialogCircleOperationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleOperationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls ViewDataBinding's inherited three-argument static bind, not this class's two-argument
    // overload.
    return (DialogCircleOperationBinding)bind(component, view, R.layout.dialog_circle_operation);
  }
}
