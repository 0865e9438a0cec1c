/*
 * Abstract data binding for the dialog_author_gift_task layout that exposes its 7 id views (2
 * ImageViews, 2 RecyclerViews, 2 AppCompatImageViews and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_author_gift_task, which build the generated DialogAuthorGiftTaskBindingImpl that
 * fills these fields.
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

public abstract class DialogAuthorGiftTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAuthorGift;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final RecyclerView rvAuthorGift;

  @NonNull
  public final RecyclerView rvAuthorRound;

  @NonNull
  public final TextView tvRoundTitle;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogAuthorGiftTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAuthorGift, ImageView ivCloseDialog, AppCompatImageView ivHelp,
      AppCompatImageView ivRight, RecyclerView rvAuthorGift, RecyclerView rvAuthorRound,
      TextView tvRoundTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAuthorGift = ivAuthorGift;
    this.ivCloseDialog = ivCloseDialog;
    this.ivHelp = ivHelp;
    this.ivRight = ivRight;
    this.rvAuthorGift = rvAuthorGift;
    this.rvAuthorRound = rvAuthorRound;
    this.tvRoundTitle = tvRoundTitle;
  }

  @NonNull
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftTaskBinding>inflateInternal(inflater, R.layout.dialog_author_gift_task, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuthorGiftTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftTaskBinding>inflateInternal(inflater, R.layout.dialog_author_gift_task, null, false, component);
  }

  public static DialogAuthorGiftTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogAuthorGiftTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_author_gift_task, because the library picks the
    // implementation by this layout id.
    return (DialogAuthorGiftTaskBinding)bind(component, view, R.layout.dialog_author_gift_task);
  }
}
