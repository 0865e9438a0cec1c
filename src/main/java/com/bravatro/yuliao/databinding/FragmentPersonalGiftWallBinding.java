/*
 * Abstract data binding for the fragment_personal_gift_wall layout that exposes its 3 id views (1
 * NestedScrollView, 1 RecyclerView, 1 TextView) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.fragment_personal_gift_wall, which
 * build the generated FragmentPersonalGiftWallBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentPersonalGiftWallBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvGiftWall;

  @NonNull
  public final TextView tvGiftCount;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentPersonalGiftWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView nestedScrollView, RecyclerView rvGiftWall,
      TextView tvGiftCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.rvGiftWall = rvGiftWall;
    this.tvGiftCount = tvGiftCount;
  }

  @NonNull
  public static FragmentPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalGiftWallBinding>inflateInternal(inflater, R.layout.fragment_personal_gift_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalGiftWallBinding>inflateInternal(inflater, R.layout.fragment_personal_gift_wall, null, false, component);
  }

  public static FragmentPersonalGiftWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPersonalGiftWallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_personal_gift_wall, because the library picks the
    // implementation by this layout id.
    return (FragmentPersonalGiftWallBinding)bind(component, view, R.layout.fragment_personal_gift_wall);
  }
}
