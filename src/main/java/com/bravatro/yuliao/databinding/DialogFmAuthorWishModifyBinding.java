/*
 * Abstract data binding for the dialog_fm_author_wish_modify layout that exposes its 7 id views (3
 * TextViews, 1 ImageView, 1 RecyclerView, 1 Switch and others) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_fm_author_wish_modify, which build the generated
 * DialogFmAuthorWishModifyBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogFmAuthorWishModifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFmAuthorWishModifyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, RecyclerView ryContent, Switch switchAuto,
      TextView tvCharge, TextView tvGold, BLTextView tvSure, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ryContent = ryContent;
    this.switchAuto = switchAuto;
    this.tvCharge = tvCharge;
    this.tvGold = tvGold;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishModifyBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_modify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishModifyBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_modify, null, false, component);
  }

  public static DialogFmAuthorWishModifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFmAuthorWishModifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_fm_author_wish_modify, because the library picks the
    // implementation by this layout id.
    return (DialogFmAuthorWishModifyBinding)bind(component, view, R.layout.dialog_fm_author_wish_modify);
  }
}
