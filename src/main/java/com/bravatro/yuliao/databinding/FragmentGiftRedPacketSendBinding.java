/*
 * Abstract data binding for the fragment_gift_red_packet_send layout, holding its views with ids
 * as fields. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.fragment_gift_red_packet_send, which build the generated
 * FragmentGiftRedPacketSendBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentGiftRedPacketSendBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llPack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGift;

  @NonNull
  public final android.widget.TextView tvTypeRoom;

  @NonNull
  public final android.widget.TextView tvTypeAll;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvSend;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentGiftRedPacketSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.LinearLayout llPack,
      androidx.recyclerview.widget.RecyclerView rvGift,
      android.widget.TextView tvTypeRoom,
      android.widget.TextView tvTypeAll,
      android.widget.TextView tvPrice,
      android.widget.TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llPack = llPack;
    this.rvGift = rvGift;
    this.tvTypeRoom = tvTypeRoom;
    this.tvTypeAll = tvTypeAll;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
  }

  @NonNull
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRedPacketSendBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftRedPacketSendBinding>inflateInternal(inflater, R.layout.fragment_gift_red_packet_send, null, false, component);
  }

  public static FragmentGiftRedPacketSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentGiftRedPacketSendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_gift_red_packet_send, because the library picks the
    // implementation by this layout id.
    return (FragmentGiftRedPacketSendBinding)bind(component, view, R.layout.fragment_gift_red_packet_send);
  }
}
