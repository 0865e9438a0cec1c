/*
 * Abstract data binding for the dialog_author_gift_reward layout that exposes its 3 id views (1
 * AppCompatImageView, 1 TextView, 1 BLTextView) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.dialog_author_gift_reward, which
 * build the generated DialogAuthorGiftRewardBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogAuthorGiftRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final BLTextView tvSure;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogAuthorGiftRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivImage, TextView tvName, BLTextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @NonNull
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftRewardBinding>inflateInternal(inflater, R.layout.dialog_author_gift_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogAuthorGiftRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAuthorGiftRewardBinding>inflateInternal(inflater, R.layout.dialog_author_gift_reward, null, false, component);
  }

  public static DialogAuthorGiftRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogAuthorGiftRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_author_gift_reward, because the library picks the
    // implementation by this layout id.
    return (DialogAuthorGiftRewardBinding)bind(component, view, R.layout.dialog_author_gift_reward);
  }
}
