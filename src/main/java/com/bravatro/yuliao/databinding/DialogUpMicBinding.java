/*
 * Abstract data binding for the dialog_up_mic layout that exposes its 5 id views (1
 * AppCompatImageView, 1 ImageView, 1 RecyclerView, 1 BLTextView and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_up_mic, which build the generated DialogUpMicBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogUpMicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivParty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView tvInvite;

  @NonNull
  public final TextView tvNick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogUpMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ImageView ivParty, RecyclerView recyclerView, BLTextView tvInvite,
      TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivParty = ivParty;
    this.recyclerView = recyclerView;
    this.tvInvite = tvInvite;
    this.tvNick = tvNick;
  }

  @NonNull
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpMicBinding>inflateInternal(inflater, R.layout.dialog_up_mic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpMicBinding>inflateInternal(inflater, R.layout.dialog_up_mic, null, false, component);
  }

  public static DialogUpMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogUpMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_up_mic, because the library picks the
    // implementation by this layout id.
    return (DialogUpMicBinding)bind(component, view, R.layout.dialog_up_mic);
  }
}
