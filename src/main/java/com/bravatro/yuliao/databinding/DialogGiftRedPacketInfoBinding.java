/*
 * Abstract data binding for the dialog_gift_red_packet_info layout that exposes its 2 id views (1
 * AppCompatImageView, 1 RecyclerView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_gift_red_packet_info, which build the
 * generated DialogGiftRedPacketInfoBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogGiftRedPacketInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogGiftRedPacketInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvList = rvList;
  }

  @NonNull
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftRedPacketInfoBinding>inflateInternal(inflater, R.layout.dialog_gift_red_packet_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftRedPacketInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftRedPacketInfoBinding>inflateInternal(inflater, R.layout.dialog_gift_red_packet_info, null, false, component);
  }

  public static DialogGiftRedPacketInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGiftRedPacketInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_gift_red_packet_info, because the library picks the
    // implementation by this layout id.
    return (DialogGiftRedPacketInfoBinding)bind(component, view, R.layout.dialog_gift_red_packet_info);
  }
}
