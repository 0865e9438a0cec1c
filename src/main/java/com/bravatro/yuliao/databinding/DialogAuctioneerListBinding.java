/*
 * Abstract data binding for the dialog_auctioneer_list layout that exposes its 4 id views (1
 * AppCompatImageView, 1 LinearLayout, 1 RecyclerView, 1 TextView) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_auctioneer_list, which build the generated DialogAuctioneerListBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogAuctioneerListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogAuctioneerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, LinearLayout layoutNull, RecyclerView ryContent, TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutNull = layoutNull;
    this.ryContent = ryContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuctioneerListBinding>inflateInternal(inflater, R.layout.dialog_auctioneer_list, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuctioneerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuctioneerListBinding>inflateInternal(inflater, R.layout.dialog_auctioneer_list, null, false, component);
  }

  public static DialogAuctioneerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogAuctioneerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_auctioneer_list, because the library picks the
    // implementation by this layout id.
    return (DialogAuctioneerListBinding)bind(component, view, R.layout.dialog_auctioneer_list);
  }
}
