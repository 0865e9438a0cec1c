/*
 * Abstract data binding for the dialog_share_home layout that exposes its 7 id views (3
 * AppCompatTextViews, 2 TextViews, 1 ImageView, 1 RTextView) as final fields and holds the bound
 * click variable. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.dialog_share_home, which build the generated DialogShareHomeBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.ruffian.library.widget.RTextView;

public abstract class DialogShareHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final RTextView tvPublish;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogShareHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChange, AppCompatTextView tv1, AppCompatTextView tv2, AppCompatTextView tv3,
      TextView tvChange, RTextView tvPublish, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChange = ivChange;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvChange = tvChange;
    this.tvPublish = tvPublish;
    this.tvText = tvText;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareHomeBinding>inflateInternal(inflater, R.layout.dialog_share_home, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogShareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareHomeBinding>inflateInternal(inflater, R.layout.dialog_share_home, null, false, component);
  }

  public static DialogShareHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogShareHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_share_home, because the library picks the
    // implementation by this layout id.
    return (DialogShareHomeBinding)bind(component, view, R.layout.dialog_share_home);
  }
}
