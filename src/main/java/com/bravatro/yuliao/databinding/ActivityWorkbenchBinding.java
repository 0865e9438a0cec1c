/*
 * Declares the abstract binding for the activity_workbench layout. The layout's views are held in
 * public final fields. The subclass constructor fills them once, in a fixed argument order. Three
 * bindable variables (a click proxy, the view model and an observable intimacy value) live in
 * protected fields. Their setters are abstract, so only a subclass can store a value and also
 * trigger a view update. The static inflate and bind factories build an instance from
 * R.layout.activity_workbench through ViewDataBinding. The overloads without a component delegate
 * to the component overloads, passing DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galvavia.activity.WorkBenchActivity;
import com.galvavia.vm.WorkBenchVM;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ActivityWorkbenchBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final ImageView swBlindBox;

  @NonNull
  public final ImageView swSingle;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ImageView textView11;

  @NonNull
  public final ImageView textView12;

  @NonNull
  public final ImageView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBlindBoxTip;

  @NonNull
  public final ShapeTextView tvBlindCount;

  @NonNull
  public final TextView tvFriendTip;

  @NonNull
  public final ShapeTextView tvOrderCount;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final ShapeTextView tvSingleCount;

  @NonNull
  public final TextView tvSingleTip;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * This is a nested binding for an included layout, not a plain view, so its own variables must
   * be set through this object.
   */
  @NonNull
  public final IncludeCloseBottomBinding vgIntimacy;

  @NonNull
  public final ConstraintLayout vgOrder;

  @NonNull
  public final ConstraintLayout vgUserInfo;

  /**
   * Written only by the subclass setter; the getter below just reads it back and starts no view
   * update.
   */
  @Bindable
  protected WorkBenchActivity.ProxyClick mProxyClick;

  @Bindable
  protected WorkBenchVM mViewModel;

  /**
   * The observable wrapper is stored rather than its current Integer, so a subclass can keep
   * tracking later changes to the value inside it.
   */
  @Bindable
  protected ObservableField<Integer> mIntimacy;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The views are
   * stored exactly as passed, so the subclass must supply them in this parameter order.
   */
  protected ActivityWorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView circleImageView2, ImageView swBlindBox, ImageView swSingle,
      TextView textView10, ImageView textView11, ImageView textView12, ImageView textView13,
      TextView textView15, TextView textView9, TitleBar titleBar, TextView tvBlindBoxTip,
      ShapeTextView tvBlindCount, TextView tvFriendTip, ShapeTextView tvOrderCount,
      TextView tvOrderTip, ShapeTextView tvSingleCount, TextView tvSingleTip, View vDivider1,
      View vDivider2, IncludeCloseBottomBinding vgIntimacy, ConstraintLayout vgOrder,
      ConstraintLayout vgUserInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleImageView2 = circleImageView2;
    this.swBlindBox = swBlindBox;
    this.swSingle = swSingle;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.textView9 = textView9;
    this.titleBar = titleBar;
    this.tvBlindBoxTip = tvBlindBoxTip;
    this.tvBlindCount = tvBlindCount;
    this.tvFriendTip = tvFriendTip;
    this.tvOrderCount = tvOrderCount;
    this.tvOrderTip = tvOrderTip;
    this.tvSingleCount = tvSingleCount;
    this.tvSingleTip = tvSingleTip;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vgIntimacy = vgIntimacy;
    this.vgOrder = vgOrder;
    this.vgUserInfo = vgUserInfo;
  }

  /**
   * Abstract because a setter must also mark state dirty and request a rebind; assigning
   * mProxyClick alone would not refresh any view.
   */
  public abstract void setProxyClick(@Nullable WorkBenchActivity.ProxyClick proxyClick);

  @Nullable
  public WorkBenchActivity.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  public abstract void setViewModel(@Nullable WorkBenchVM viewModel);

  @Nullable
  public WorkBenchVM getViewModel() {
    return mViewModel;
  }

  public abstract void setIntimacy(@Nullable ObservableField<Integer> intimacy);

  @Nullable
  public ObservableField<Integer> getIntimacy() {
    return mIntimacy;
  }

  /**
   * Inflates a fresh view tree; root and attachToRoot follow LayoutInflater's rules for parent
   * sizing and attachment.
   */
  @NonNull
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal, which inflates the layout and wraps it
    // in the matching binding.
    return ViewDataBinding.<ActivityWorkbenchBinding>inflateInternal(inflater, R.layout.activity_workbench, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkbenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned binding's root is not attached to any view
    // group.
    return ViewDataBinding.<ActivityWorkbenchBinding>inflateInternal(inflater, R.layout.activity_workbench, null, false, component);
  }

  /**
   * Wraps a view that was already inflated; that view must come from activity_workbench.
   */
  public static ActivityWorkbenchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkbenchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id given here resolves to this binding type.
    return (ActivityWorkbenchBinding)bind(component, view, R.layout.activity_workbench);
  }
}
