/*
 * Declares the typed view fields of the wish gift item under data binding, leaving the binding
 * logic to a concrete subclass. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind. Each passes R.layout.item_author_wish_gift and a binding component,
 * which defaults to DataBindingUtil.getDefaultComponent when none is given. The library then
 * builds the concrete instance for that layout, whose constructor fills these eight final fields
 * from the mapped views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;

public abstract class ItemAuthorWishGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGiftIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView tvDelete;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final SuperTextView tvSend;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * _localFieldCount tells the base class how many observable local fields it must track.
   * ItemAuthorWishGiftBindingImpl passes 0, because this layout observes nothing.
   */
  protected ItemAuthorWishGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGiftIcon, LinearLayout layoutContent, ProgressBar progressBar,
      AppCompatImageView tvDelete, AppCompatTextView tvNum, SuperTextView tvSend,
      AppCompatTextView tvTip, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftIcon = ivGiftIcon;
    this.layoutContent = layoutContent;
    this.progressBar = progressBar;
    this.tvDelete = tvDelete;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast is not checked here: inflateInternal returns whatever binding the data binding
    // library builds for this layout ID.
    return ViewDataBinding.<ItemAuthorWishGiftBinding>inflateInternal(inflater, R.layout.item_author_wish_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAuthorWishGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This path always inflates detached, with a null root and no attaching, so the caller must
    // add the root view itself.
    return ViewDataBinding.<ItemAuthorWishGiftBinding>inflateInternal(inflater, R.layout.item_author_wish_gift, null, false, component);
  }

  public static ItemAuthorWishGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAuthorWishGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // This fails if the view was not inflated from item_author_wish_gift, because the library
    // selects the binding by layout ID.
    return (ItemAuthorWishGiftBinding)bind(component, view, R.layout.item_author_wish_gift);
  }
}
