/*
 * Abstract data binding for the fragment_work_float_detail layout that exposes its 6 id views (2
 * LinearLayouts, 1 RecyclerView, 1 RTextView, 1 ImageView, 1 TextView) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_work_float_detail, which build the generated FragmentWorkFloatDetailBindingImpl
 * that fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.ruffian.library.widget.RTextView;

public abstract class FragmentWorkFloatDetailBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnSubmit;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView llGift;

  @NonNull
  public final LinearLayout llTimeWork;

  @NonNull
  public final LinearLayout llWork;

  @NonNull
  public final TextView tvTimeWork;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentWorkFloatDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RTextView btnSubmit, ImageView ivGift, RecyclerView llGift,
      LinearLayout llTimeWork, LinearLayout llWork, TextView tvTimeWork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivGift = ivGift;
    this.llGift = llGift;
    this.llTimeWork = llTimeWork;
    this.llWork = llWork;
    this.tvTimeWork = tvTimeWork;
  }

  @NonNull
  public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkFloatDetailBinding>inflateInternal(inflater, R.layout.fragment_work_float_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentWorkFloatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWorkFloatDetailBinding>inflateInternal(inflater, R.layout.fragment_work_float_detail, null, false, component);
  }

  public static FragmentWorkFloatDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentWorkFloatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_work_float_detail, because the library picks the
    // implementation by this layout id.
    return (FragmentWorkFloatDetailBinding)bind(component, view, R.layout.fragment_work_float_detail);
  }
}
