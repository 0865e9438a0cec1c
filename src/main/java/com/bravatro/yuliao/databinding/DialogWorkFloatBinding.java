/*
 * Abstract data binding for the dialog_work_float layout that exposes its 12 id views (3
 * ImageViews, 3 TextViews, 1 FrameLayout, 1 RFrameLayout and others) as final fields. Every inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.dialog_work_float,
 * which build the generated DialogWorkFloatBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public abstract class DialogWorkFloatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomTag;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RFrameLayout contentBg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View itemDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView tag;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final ViewPager workFloatViewpager;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogWorkFloatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomTag, ImageView close, FrameLayout content, RFrameLayout contentBg,
      ImageView image, View itemDetail, RecyclerView recyclerView, RTextView tag, TextView time,
      TextView tip, TextView tipText, ViewPager workFloatViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTag = bottomTag;
    this.close = close;
    this.content = content;
    this.contentBg = contentBg;
    this.image = image;
    this.itemDetail = itemDetail;
    this.recyclerView = recyclerView;
    this.tag = tag;
    this.time = time;
    this.tip = tip;
    this.tipText = tipText;
    this.workFloatViewpager = workFloatViewpager;
  }

  @NonNull
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatBinding>inflateInternal(inflater, R.layout.dialog_work_float, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWorkFloatBinding>inflateInternal(inflater, R.layout.dialog_work_float, null, false, component);
  }

  public static DialogWorkFloatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkFloatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_work_float, because the library picks the
    // implementation by this layout id.
    return (DialogWorkFloatBinding)bind(component, view, R.layout.dialog_work_float);
  }
}
