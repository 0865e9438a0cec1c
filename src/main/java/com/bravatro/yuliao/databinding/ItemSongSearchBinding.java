/*
 * Abstract data binding for the item_song_search layout that exposes its 3 id views (3 TextViews)
 * as final fields. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.item_song_search, which build the generated ItemSongSearchBindingImpl that fills
 * these fields.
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

public abstract class ItemSongSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvNick;

  @NonNull
  public final TextView mTvSeq;

  @NonNull
  public final TextView tvContent;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemSongSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mTvNick, TextView mTvSeq, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvNick = mTvNick;
    this.mTvSeq = mTvSeq;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSongSearchBinding>inflateInternal(inflater, R.layout.item_song_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSongSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSongSearchBinding>inflateInternal(inflater, R.layout.item_song_search, null, false, component);
  }

  public static ItemSongSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSongSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_song_search, because the library picks the
    // implementation by this layout id.
    return (ItemSongSearchBinding)bind(component, view, R.layout.item_song_search);
  }
}
