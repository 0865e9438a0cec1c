/*
 * Abstract data binding for the dialog_fm_author_wish_guest layout that exposes its 3 id views (2
 * RecyclerViews, 1 TextView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_fm_author_wish_guest, which build the generated
 * DialogFmAuthorWishGuestBindingImpl that fills these fields.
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

public abstract class DialogFmAuthorWishGuestBinding extends ViewDataBinding {
  @NonNull
  public final LayoutFmWishBoostAvatarsBinding ryBoostList;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final TextView tvBoostNum;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFmAuthorWishGuestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFmWishBoostAvatarsBinding ryBoostList, RecyclerView ryContent, TextView tvBoostNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryBoostList = ryBoostList;
    this.ryContent = ryContent;
    this.tvBoostNum = tvBoostNum;
  }

  @NonNull
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGuestBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_guest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFmAuthorWishGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFmAuthorWishGuestBinding>inflateInternal(inflater, R.layout.dialog_fm_author_wish_guest, null, false, component);
  }

  public static DialogFmAuthorWishGuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFmAuthorWishGuestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_fm_author_wish_guest, because the library picks the
    // implementation by this layout id.
    return (DialogFmAuthorWishGuestBinding)bind(component, view, R.layout.dialog_fm_author_wish_guest);
  }
}
