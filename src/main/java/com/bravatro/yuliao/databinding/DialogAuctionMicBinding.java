/*
 * Declares the data-binding class for the auction mic dialog layout: eight public view fields and
 * static inflate and bind methods. Every inflate overload goes through
 * ViewDataBinding.inflateInternal with that layout, and bind goes through ViewDataBinding's bind
 * with the same layout. Both return whatever concrete binding data binding produces for it. The
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

/**
 * Abstract, so the instances come from a subclass; its constructor supplies the views to this
 * class's constructor.
 */
public abstract class DialogAuctionMicBinding extends ViewDataBinding {
  public final AppCompatImageView ivClose;

  public final LinearLayout layoutNull;

  public final RecyclerView ryContent;

  public final BLTextView tvCancel;

  public final BLTextView tvHas;

  public final AppCompatTextView tvNullTip;

  public final BLTextView tvSure;

  public final AppCompatTextView tvTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then keeps each view in a
   * final field.
   */
  protected DialogAuctionMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout layoutNull, RecyclerView ryContent,
      BLTextView tvCancel, BLTextView tvHas, AppCompatTextView tvNullTip, BLTextView tvSure,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutNull = layoutNull;
    this.ryContent = ryContent;
    this.tvCancel = tvCancel;
    this.tvHas = tvHas;
    this.tvNullTip = tvNullTip;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, then uses the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout under root and attaches it when attachToRoot is true; the cast relies on
   * data binding mapping this layout to a DialogAuctionMicBinding.
   */
  @Deprecated
  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionMicBinding>inflateInternal(inflater, R.layout.dialog_auction_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the overload below, which inflates with no parent and
    // leaves the view unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctionMicBinding>inflateInternal(inflater, R.layout.dialog_auction_mic, null, false, component);
  }

  /**
   * Unlike the view-binding classes, this bind carries no NonNull mark on its result.
   */
  public static DialogAuctionMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAuctionMicBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding resolves the binding for this layout from the view; the cast assumes the
    // result is of this class.
    return (DialogAuctionMicBinding)bind(component, view, R.layout.dialog_auction_mic);
  }
}
