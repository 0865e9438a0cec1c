/*
 * Abstract data binding for the fragment_song_record layout that exposes its 4 id views (1
 * FrameLayout, 1 RecyclerView, 1 AppCompatTextView, 1 BLTextView) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_song_record, which build the generated FragmentSongRecordBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class FragmentSongRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final BLTextView tvSelect;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentSongRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, RecyclerView rvList, AppCompatTextView tvNum, BLTextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordBinding>inflateInternal(inflater, R.layout.fragment_song_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordBinding>inflateInternal(inflater, R.layout.fragment_song_record, null, false, component);
  }

  public static FragmentSongRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSongRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_song_record, because the library picks the
    // implementation by this layout id.
    return (FragmentSongRecordBinding)bind(component, view, R.layout.fragment_song_record);
  }
}
