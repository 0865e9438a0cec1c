/*
 * Abstract data binding for the fragment_my_song_order layout that exposes its 5 id views (2
 * TextViews, 1 EmptyMySongOrderLayout, 1 SmartRefreshLayout, 1 RecyclerView) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_my_song_order, which build the generated FragmentMySongOrderBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.songorder.widget.EmptyMySongOrderLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMySongOrderBinding extends ViewDataBinding {
  @NonNull
  public final EmptyMySongOrderLayout emptyView;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvTip;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentMySongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMySongOrderLayout emptyView, SmartRefreshLayout refresh, RecyclerView rvList, TextView tvAdd,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.refresh = refresh;
    this.rvList = rvList;
    this.tvAdd = tvAdd;
    this.tvTip = tvTip;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMySongOrderBinding>inflateInternal(inflater, R.layout.fragment_my_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMySongOrderBinding>inflateInternal(inflater, R.layout.fragment_my_song_order, null, false, component);
  }

  public static FragmentMySongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMySongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_my_song_order, because the library picks the
    // implementation by this layout id.
    return (FragmentMySongOrderBinding)bind(component, view, R.layout.fragment_my_song_order);
  }
}
