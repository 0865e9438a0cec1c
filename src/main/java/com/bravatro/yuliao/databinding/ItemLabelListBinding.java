/*
 * Declares the data-binding type for item_label_list: a title TextView, a LabelsView, and a
 * bindable LabelBean whose setter a subclass implements. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout, and every bind overload ends in
 * ViewDataBinding's bind. The default component from DataBindingUtil is filled in when the caller
 * gives none.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.bravatro.xchat_android_core.user.bean.LabelBean;
import com.bravatro.yuliao.R;

public abstract class ItemLabelListBinding extends ViewDataBinding {
  /**
   * The implementation writes the bean's name here.
   */
  @NonNull
  public final TextView labelsTitle;

  /**
   * Not written by the binding implementation, so its labels must be set by the caller.
   */
  @NonNull
  public final LabelsView labelsView;

  /**
   * Current bean, null until setLabelBean is called; getLabelBean returns it as is.
   */
  @Bindable
  protected LabelBean mLabelBean;

  protected ItemLabelListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView labelsTitle, LabelsView labelsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelsTitle = labelsTitle;
    this.labelsView = labelsView;
  }

  /**
   * Implementations store the bean and request a rebind so the title follows it.
   */
  public abstract void setLabelBean(@Nullable LabelBean labelBean);

  @Nullable
  public LabelBean getLabelBean() {
    return mLabelBean;
  }

  @NonNull
  public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<ItemLabelListBinding>inflateInternal(inflater, R.layout.item_label_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLabelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ItemLabelListBinding>inflateInternal(inflater, R.layout.item_label_list, null, false, component);
  }

  public static ItemLabelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLabelListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from item_label_list.
    return (ItemLabelListBinding)bind(component, view, R.layout.item_label_list);
  }
}
