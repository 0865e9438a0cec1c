/*
 * Abstract data binding for the view_ball_energy layout that exposes its 7 id views (2 TextViews, 1
 * ImageView, 1 AppCompatTextView, 3 ProgressBars) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.view_ball_energy, which build the generated
 * ViewBallEnergyBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ViewBallEnergyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ProgressBar pro1;

  @NonNull
  public final ProgressBar pro2;

  @NonNull
  public final ProgressBar pro3;

  @NonNull
  public final AppCompatTextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ViewBallEnergyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, AppCompatTextView tvNum1, TextView tvNum2, TextView tvNum3,
      ProgressBar pro1, ProgressBar pro2, ProgressBar pro3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.pro1 = pro1;
    this.pro2 = pro2;
    this.pro3 = pro3;
  }

  @NonNull
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBallEnergyBinding>inflateInternal(inflater, R.layout.view_ball_energy, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewBallEnergyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBallEnergyBinding>inflateInternal(inflater, R.layout.view_ball_energy, null, false, component);
  }

  public static ViewBallEnergyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewBallEnergyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_ball_energy, because the library picks the
    // implementation by this layout id.
    return (ViewBallEnergyBinding)bind(component, view, R.layout.view_ball_energy);
  }
}
