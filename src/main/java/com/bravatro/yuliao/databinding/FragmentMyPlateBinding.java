/*
 * Abstract data binding for the fragment_my_plate layout that exposes its 3 id views (1
 * FrameLayout, 1 RecyclerView, 1 TextView) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.fragment_my_plate, which build the generated
 * FragmentMyPlateBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentMyPlateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvUser;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentMyPlateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flReview, RecyclerView recyclerView, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReview = flReview;
    this.recyclerView = recyclerView;
    this.tvUser = tvUser;
  }

  @NonNull
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPlateBinding>inflateInternal(inflater, R.layout.fragment_my_plate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMyPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPlateBinding>inflateInternal(inflater, R.layout.fragment_my_plate, null, false, component);
  }

  public static FragmentMyPlateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMyPlateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my_plate, because the library picks the
    // implementation by this layout id.
    return (FragmentMyPlateBinding)bind(component, view, R.layout.fragment_my_plate);
  }
}
