/*
 * Abstract data binding for the fragment_ktv_song_order layout that exposes its 3 id views (1
 * RecyclerView, 1 LinearLayout, 1 ViewPager) as final fields. Every inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.fragment_ktv_song_order, which build the
 * generated FragmentKtvSongOrderBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;

public abstract class FragmentKtvSongOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView indicator;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ViewPager vpContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentKtvSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView indicator, LinearLayout layoutSearch, ViewPager vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.layoutSearch = layoutSearch;
    this.vpContent = vpContent;
  }

  @NonNull
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvSongOrderBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentKtvSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvSongOrderBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_order, null, false, component);
  }

  public static FragmentKtvSongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentKtvSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_ktv_song_order, because the library picks the
    // implementation by this layout id.
    return (FragmentKtvSongOrderBinding)bind(component, view, R.layout.fragment_ktv_song_order);
  }
}
