/*
 * Abstract data binding for the dialog_rank_pk_packet layout that exposes its 7 id views (2
 * FrameLayouts, 2 AppCompatTextViews, 1 AppCompatImageView, 1 ImageView and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_rank_pk_packet, which build the generated DialogRankPkPacketBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogRankPkPacketBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final FrameLayout layout1;

  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final BLTextView tvClose;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRankPkPacketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv1, ImageView iv2, FrameLayout layout1, FrameLayout layout2,
      AppCompatTextView tv1, AppCompatTextView tv2, BLTextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvClose = tvClose;
  }

  @NonNull
  public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRankPkPacketBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_packet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRankPkPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRankPkPacketBinding>inflateInternal(inflater, R.layout.dialog_rank_pk_packet, null, false, component);
  }

  public static DialogRankPkPacketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRankPkPacketBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_rank_pk_packet, because the library picks the
    // implementation by this layout id.
    return (DialogRankPkPacketBinding)bind(component, view, R.layout.dialog_rank_pk_packet);
  }
}
