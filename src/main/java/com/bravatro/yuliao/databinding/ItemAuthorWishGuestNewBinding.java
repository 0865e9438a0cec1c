/*
 * Declares the view fields of the guest-side wish item: a gift icon, a gold icon, a progress bar,
 * a count, a price, a send button and a title. There is no delete view. Callers obtain an instance
 * through the inflate or bind overloads, all of which route through the data binding library with
 * R.layout.item_author_wish_guest_new. When no component is supplied,
 * DataBindingUtil.getDefaultComponent is used. The library builds the concrete binding, which
 * fills these final fields once.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public abstract class ItemAuthorWishGuestNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The send view is a BLTextView, unlike the plain AppCompatTextView fields, so code that touches
   * it must use that type.
   */
  @NonNull
  public final BLTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount comes from the concrete binding, and is the number of observable local fields
   * the base class tracks for change callbacks.
   */
  protected ItemAuthorWishGuestNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGiftIcon, AppCompatImageView ivGold,
      ProgressBar progressBar, AppCompatTextView tvNum, AppCompatTextView tvPrice,
      BLTextView tvSend, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.ivGold = ivGold;
    this.progressBar = progressBar;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAuthorWishGuestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorWishGuestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library mapping this layout ID to a subclass of this binding; the
    // component argument is passed through unchanged.
    return ViewDataBinding.<ItemAuthorWishGuestNewBinding>inflateInternal(inflater, R.layout.item_author_wish_guest_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorWishGuestNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorWishGuestNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorWishGuestNewBinding>inflateInternal(inflater, R.layout.item_author_wish_guest_new, null, false, component);
  }

  public static ItemAuthorWishGuestNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorWishGuestNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout. Passing a view from another layout makes the library's
    // lookup or this cast fail.
    return (ItemAuthorWishGuestNewBinding)bind(component, view, R.layout.item_author_wish_guest_new);
  }
}
