/*
 * Abstract data binding for the fragment_gift_red_packet_record_page layout that exposes its 2 id
 * views (1 RecyclerView, 1 TextView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.fragment_gift_red_packet_record_page, which build
 * the generated FragmentGiftRedPacketRecordPageBindingImpl that fills these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentGiftRedPacketRecordPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentGiftRedPacketRecordPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static FragmentGiftRedPacketRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftRedPacketRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRedPacketRecordPageBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftRedPacketRecordPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftRedPacketRecordPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRedPacketRecordPageBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_record_page, null, false, component);
  }

  public static FragmentGiftRedPacketRecordPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGiftRedPacketRecordPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_gift_red_packet_record_page, because the library picks the
    // implementation by this layout id.
    return (FragmentGiftRedPacketRecordPageBinding)bind(component, view, R.layout.fragment_gift_red_packet_record_page);
  }
}
