/*
 * Abstract data binding for the item_song_price layout that exposes its 3 id views (1 VImageView, 1
 * RView, 1 TextView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_song_price, which build the generated
 * ItemSongPriceBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;
import com.ruffian.library.widget.RView;

public abstract class ItemSongPriceBinding extends ViewDataBinding {
  @NonNull
  public final VImageView mIvHead;

  @NonNull
  public final RView mRootView;

  @NonNull
  public final TextView mTvName;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemSongPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView mIvHead, RView mRootView, TextView mTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvHead = mIvHead;
    this.mRootView = mRootView;
    this.mTvName = mTvName;
  }

  @NonNull
  public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongPriceBinding>inflateInternal(inflater, R.layout.item_song_price, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongPriceBinding>inflateInternal(inflater, R.layout.item_song_price, null, false, component);
  }

  public static ItemSongPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSongPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_song_price, because the library picks the
    // implementation by this layout id.
    return (ItemSongPriceBinding)bind(component, view, R.layout.item_song_price);
  }
}
