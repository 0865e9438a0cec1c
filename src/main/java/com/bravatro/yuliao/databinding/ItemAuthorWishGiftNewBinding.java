/*
 * Declares the view fields of the newer wish gift item layout: a gift icon, a gold icon, a price,
 * a progress bar, a count, a title and a delete icon. There is no send view in this layout. Every
 * factory method resolves to inflateInternal or bind with R.layout.item_author_wish_gift_new. When
 * no binding component is supplied, DataBindingUtil.getDefaultComponent is used. The concrete
 * subclass fills the seven final fields in the constructor's parameter order.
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

import com.bravatro.yuliao.R;

public abstract class ItemAuthorWishGiftNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final AppCompatImageView ivGold;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The subclass passes views in exactly this parameter order, so reordering these parameters
   * means changing its slot casts to match.
   */
  protected ItemAuthorWishGiftNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftIcon, AppCompatImageView ivGold, ProgressBar progressBar,
      AppCompatImageView tvDelete, AppCompatTextView tvNum, AppCompatTextView tvPrice,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.ivGold = ivGold;
    this.progressBar = progressBar;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAuthorWishGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the root is added to the given parent; with false, the parent is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorWishGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorWishGiftNewBinding>inflateInternal(inflater, R.layout.item_author_wish_gift_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorWishGiftNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorWishGiftNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAuthorWishGiftNewBinding>inflateInternal(inflater, R.layout.item_author_wish_gift_new, null, false, component);
  }

  public static ItemAuthorWishGiftNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorWishGiftNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding by layout ID, so this cast only holds for views inflated
    // from item_author_wish_gift_new.
    return (ItemAuthorWishGiftNewBinding)bind(component, view, R.layout.item_author_wish_gift_new);
  }
}
