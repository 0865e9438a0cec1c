/*
 * Abstract data binding for the dialog_new_fm_author_wish_author layout that exposes its 8 id views
 * (3 TextViews, 2 FrameLayouts, 1 RecyclerView, 1 included avatar row, 1 AppCompatTextView) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_new_fm_author_wish_author, which build the generated
 * DialogNewFmAuthorWishAuthorBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogNewFmAuthorWishAuthorBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAgain;

  @NonNull
  public final FrameLayout layoutBoost;

  @NonNull
  public final LayoutFmWishBoostAvatarsBinding ryBoostList;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final TextView tvBoostNum;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final AppCompatTextView tvNullTip;

  @NonNull
  public final TextView tvTip;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogNewFmAuthorWishAuthorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layoutAgain, FrameLayout layoutBoost,
      LayoutFmWishBoostAvatarsBinding ryBoostList, RecyclerView ryContent, TextView tvBoostNum, TextView tvModify,
      AppCompatTextView tvNullTip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAgain = layoutAgain;
    this.layoutBoost = layoutBoost;
    this.ryBoostList = ryBoostList;
    this.ryContent = ryContent;
    this.tvBoostNum = tvBoostNum;
    this.tvModify = tvModify;
    this.tvNullTip = tvNullTip;
    this.tvTip = tvTip;
  }

  @NonNull
  public static DialogNewFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNewFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewFmAuthorWishAuthorBinding>inflateInternal(inflater, R.layout.dialog_new_fm_author_wish_author, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNewFmAuthorWishAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewFmAuthorWishAuthorBinding>inflateInternal(inflater, R.layout.dialog_new_fm_author_wish_author, null, false, component);
  }

  public static DialogNewFmAuthorWishAuthorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNewFmAuthorWishAuthorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_new_fm_author_wish_author, because the library picks the
    // implementation by this layout id.
    return (DialogNewFmAuthorWishAuthorBinding)bind(component, view, R.layout.dialog_new_fm_author_wish_author);
  }
}
