/*
 * Declares the data-binding contract for the living_recommend_ss layout: twelve final view
 * references plus a bindable click-listener variable. The static inflate and bind overloads route
 * through ViewDataBinding with a binding component. That component is the default from
 * DataBindingUtil unless one is given. The object returned is a concrete subclass that implements
 * setClick, and since every view field is non-null, callers can use the views directly.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;

public abstract class LivingRecommendSsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMore1;

  @NonNull
  public final ConstraintLayout layoutHot;

  @NonNull
  public final LinearLayout layoutTop1;

  @NonNull
  public final LinearLayout layoutTop2;

  @NonNull
  public final RView top1;

  @NonNull
  public final RView top3;

  @NonNull
  public final RView top4;

  @NonNull
  public final RView top5;

  @NonNull
  public final RView top6;

  @NonNull
  public final RView top7;

  @NonNull
  public final AppCompatTextView tvMore1;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Set through the subclass's setClick and read by getClick; null until a listener is supplied.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Takes views already resolved by the concrete subclass, in the order declared here; swapping
   * two RView arguments would still compile and silently misassign them.
   */
  protected LivingRecommendSsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMore1, ConstraintLayout layoutHot, LinearLayout layoutTop1,
      LinearLayout layoutTop2, RView top1, RView top3, RView top4, RView top5, RView top6,
      RView top7, AppCompatTextView tvMore1, AppCompatTextView tvTitle1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMore1 = ivMore1;
    this.layoutHot = layoutHot;
    this.layoutTop1 = layoutTop1;
    this.layoutTop2 = layoutTop2;
    this.top1 = top1;
    this.top3 = top3;
    this.top4 = top4;
    this.top5 = top5;
    this.top6 = top6;
    this.top7 = top7;
    this.tvMore1 = tvMore1;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * Abstract because the concrete binding owns storage of the listener and any refresh of views
   * that use it.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one themselves.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @Deprecated 使用 inflate(inflater, root, attachToRoot) 代替。
   */
  @NonNull
  @Deprecated
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the layout id, parent and attach flag to inflateInternal, which creates the concrete
    // binding for the inflated tree.
    return ViewDataBinding.<LivingRecommendSsBinding>inflateInternal(inflater, R.layout.living_recommend_ss, parent, attachToParent, component);
  }

  @NonNull
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @Deprecated 使用 inflate(inflater) 代替。
   */
  @NonNull
  @Deprecated
  public static LivingRecommendSsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with no parent and attach false, so the view is left detached.
    return ViewDataBinding.<LivingRecommendSsBinding>inflateInternal(inflater, R.layout.living_recommend_ss, null, false, component);
  }

  @NonNull
  public static LivingRecommendSsBinding bind(@NonNull View view) {
    // Wraps an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance typed as Object.
   * @Deprecated 使用 bind(view) 代替。
   */
  @NonNull
  @Deprecated
  public static LivingRecommendSsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view; the cast narrows the general
    // ViewDataBinding result.
    return (LivingRecommendSsBinding)bind(component, view, R.layout.living_recommend_ss);
  }
}
