/*
 * Abstract data binding for the dialog_headline layout that exposes its 13 id views (5 TextViews, 4
 * ImageViews, 2 Views, 2 EditTexts) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_headline, which build the generated
 * DialogHeadlineBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headlineAboutIv;

  @NonNull
  public final ImageView headlineAddIv;

  @NonNull
  public final TextView headlineCancelTv;

  @NonNull
  public final View headlineCl;

  @NonNull
  public final ImageView headlineCloseIv;

  @NonNull
  public final EditText headlineContentEt;

  @NonNull
  public final EditText headlineInputMoneyEt;

  @NonNull
  public final TextView headlineMoneyTv;

  @NonNull
  public final TextView headlineNumTv;

  @NonNull
  public final TextView headlinePublishTv;

  @NonNull
  public final TextView headlineRechargeTv;

  @NonNull
  public final ImageView headlineReduceIv;

  @NonNull
  public final View headlineSv;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headlineAboutIv, ImageView headlineAddIv, TextView headlineCancelTv,
      View headlineCl, ImageView headlineCloseIv, EditText headlineContentEt,
      EditText headlineInputMoneyEt, TextView headlineMoneyTv, TextView headlineNumTv,
      TextView headlinePublishTv, TextView headlineRechargeTv, ImageView headlineReduceIv,
      View headlineSv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headlineAboutIv = headlineAboutIv;
    this.headlineAddIv = headlineAddIv;
    this.headlineCancelTv = headlineCancelTv;
    this.headlineCl = headlineCl;
    this.headlineCloseIv = headlineCloseIv;
    this.headlineContentEt = headlineContentEt;
    this.headlineInputMoneyEt = headlineInputMoneyEt;
    this.headlineMoneyTv = headlineMoneyTv;
    this.headlineNumTv = headlineNumTv;
    this.headlinePublishTv = headlinePublishTv;
    this.headlineRechargeTv = headlineRechargeTv;
    this.headlineReduceIv = headlineReduceIv;
    this.headlineSv = headlineSv;
  }

  @NonNull
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHeadlineBinding>inflateInternal(inflater, R.layout.dialog_headline, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHeadlineBinding>inflateInternal(inflater, R.layout.dialog_headline, null, false, component);
  }

  public static DialogHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_headline, because the library picks the
    // implementation by this layout id.
    return (DialogHeadlineBinding)bind(component, view, R.layout.dialog_headline);
  }
}
