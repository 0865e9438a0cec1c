/*
 * Abstract data binding for the dialog_top_line_success layout that exposes its 6 id views (4
 * TextViews, 1 ImageView, 1 View) as final fields and holds the bound click variable. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_top_line_success, which build the generated DialogTopLineSuccessBindingImpl that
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogTopLineSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvKeyNum;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final TextView tvSelectedNum;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final View vHeadLine;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogTopLineSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, TextView tvKeyNum, TextView tvPost, TextView tvSelectedNum, TextView tvUse,
      View vHeadLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvKeyNum = tvKeyNum;
    this.tvPost = tvPost;
    this.tvSelectedNum = tvSelectedNum;
    this.tvUse = tvUse;
    this.vHeadLine = vHeadLine;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTopLineSuccessBinding>inflateInternal(inflater, R.layout.dialog_top_line_success, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTopLineSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTopLineSuccessBinding>inflateInternal(inflater, R.layout.dialog_top_line_success, null, false, component);
  }

  public static DialogTopLineSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTopLineSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_top_line_success, because the library picks the
    // implementation by this layout id.
    return (DialogTopLineSuccessBinding)bind(component, view, R.layout.dialog_top_line_success);
  }
}
