/*
 * Declares the data-binding holder for the fragment_recharge layout, with fields for its images,
 * agreement row, list, balance texts, title and a plain View. A subclass supplies the views
 * through the protected constructor. The static inflate and bind overloads pass the
 * fragment_recharge layout id to ViewDataBinding and cast the binding it returns. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.MaxHeightRecyclerView;

public abstract class FragmentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final RTextView tvBalance;

  @NonNull
  public final TextView tvBalanceTip;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final View view2;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The parameter order must match the order a subclass passes its views in. Several parameters
   * share the TextView type, so swapping them would compile but would bind the wrong views.
   */
  protected FragmentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, LinearLayout llAgreement, MaxHeightRecyclerView recyclerView,
      TextView tvAgreement, RTextView tvBalance, TextView tvBalanceTip, ShapeTextView tvTitle,
      View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llAgreement = llAgreement;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvBalance = tvBalance;
    this.tvBalanceTip = tvBalanceTip;
    this.tvTitle = tvTitle;
    this.view2 = view2;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the returned root's XML layout params are not
    // resolved against a container.
    return ViewDataBinding.<FragmentRechargeBinding>inflateInternal(inflater, R.layout.fragment_recharge, null, false, component);
  }

  public static FragmentRechargeBinding bind(@NonNull View view) {
    // This is the plain entry point for an already inflated view; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_recharge, since ViewDataBinding.bind
    // chooses the binding by that layout id.
    return (FragmentRechargeBinding)bind(component, view, R.layout.fragment_recharge);
  }
}
