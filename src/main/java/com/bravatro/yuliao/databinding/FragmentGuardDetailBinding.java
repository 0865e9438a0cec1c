/*
 * Abstract data binding for the fragment_guard_detail layout that exposes its 8 id views (4
 * TextViews, 3 ImageViews, 1 LinearLayout) as final fields and holds the bound click, viewModel
 * variables. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_guard_detail, which build the generated FragmentGuardDetailBindingImpl that
 * fills these fields.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.GuardDetailViewModel;

public abstract class FragmentGuardDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnOperation;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvBottomLabel;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected GuardDetailViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentGuardDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnOperation, ImageView imageView5, ImageView imageView6, ImageView imageView7,
      TextView textView6, TextView textView8, TextView tvActive, TextView tvBottomLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOperation = btnOperation;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.textView6 = textView6;
    this.textView8 = textView8;
    this.tvActive = tvActive;
    this.tvBottomLabel = tvBottomLabel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable GuardDetailViewModel viewModel);

  @Nullable
  public GuardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardDetailBinding>inflateInternal(inflater, R.layout.fragment_guard_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGuardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGuardDetailBinding>inflateInternal(inflater, R.layout.fragment_guard_detail, null, false, component);
  }

  public static FragmentGuardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGuardDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_guard_detail, because the library picks the
    // implementation by this layout id.
    return (FragmentGuardDetailBinding)bind(component, view, R.layout.fragment_guard_detail);
  }
}
