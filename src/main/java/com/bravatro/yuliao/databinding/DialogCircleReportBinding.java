/*
 * Declares the typed holder for the dialog_circle_report layout: a FrameLayout container with
 * share, report and cancel TextViews. It exposes one bindable click listener through mClick,
 * getClick and the abstract setClick. Its static inflate and bind overloads pass this layout's id
 * to ViewDataBinding, using DataBindingUtil's default component when none is given.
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

public abstract class DialogCircleReportBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvShare;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The fields are fixed at construction. The subclass supplies them from its bindings array:
   * flContent from slot 0, then share, report and cancel from slots 1 to 3.
   */
  protected DialogCircleReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, TextView tvCancel, TextView tvReport, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.tvCancel = tvCancel;
    this.tvReport = tvReport;
    this.tvShare = tvShare;
  }

  /**
   * The subclass's implementation also notifies observers of property 20 and requests a rebind.
   * The views change only when the bindings next run.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // For the fixed layout id, inflateInternal performs the inflation and any attachment to root.
    return ViewDataBinding.<DialogCircleReportBinding>inflateInternal(inflater, R.layout.dialog_circle_report, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCircleReportBinding>inflateInternal(inflater, R.layout.dialog_circle_report, null, false, component);
  }

  @NonNull
  public static DialogCircleReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCircleReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to the static three-argument ViewDataBinding.bind, so this overload never calls
    // itself.
    return (DialogCircleReportBinding)bind(component, view, R.layout.dialog_circle_report);
  }
}
