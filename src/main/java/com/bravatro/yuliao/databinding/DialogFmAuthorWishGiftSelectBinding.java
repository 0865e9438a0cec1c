/*
 * Abstract data binding for the dialog_fm_author_wish_gift_select layout that exposes its 10 id
 * views (3 AppCompatTextViews, 1 IndicatorView, 1 ImageView, 1 FrameLayout and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_fm_author_wish_gift_select, which build the generated
 * DialogFmAuthorWishGiftSelectBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;
import com.zhpan.indicator.IndicatorView;

public abstract class DialogFmAuthorWishGiftSelectBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout layoutDialog;

  @NonNull
  public final LinearLayout layoutNum;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv100;

  @NonNull
  public final AppCompatTextView tv50;

  @NonNull
  public final AppCompatEditText tvOther;

  @NonNull
  public final BLTextView tvSure;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFmAuthorWishGiftSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IndicatorView indicatorView, ImageView ivBack, FrameLayout layoutDialog,
      LinearLayout layoutNum, RecyclerView ryContent, AppCompatTextView tv10,
      AppCompatTextView tv100, AppCompatTextView tv50, AppCompatEditText tvOther, BLTextView tvSure
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorView = indicatorView;
    this.ivBack = ivBack;
    this.layoutDialog = layoutDialog;
    this.layoutNum = layoutNum;
    this.ryContent = ryContent;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tv50 = tv50;
    this.tvOther = tvOther;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_gift_select, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_gift_select, null, false, component);
  }

  public static DialogFmAuthorWishGiftSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFmAuthorWishGiftSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_fm_author_wish_gift_select, because the library picks the
    // implementation by this layout id.
    return (DialogFmAuthorWishGiftSelectBinding)bind(component, view, R.layout.dialog_fm_author_wish_gift_select);
  }
}
