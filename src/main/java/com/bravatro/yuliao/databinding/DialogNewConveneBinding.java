/*
 * Abstract data binding for the dialog_new_convene layout that exposes its 8 id views (4 TextViews,
 * 2 ImageViews, 1 View, 1 RecyclerView) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.dialog_new_convene, which build the generated
 * DialogNewConveneBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogNewConveneBinding extends ViewDataBinding {
  @NonNull
  public final View groupBeingConvened;

  @NonNull
  public final ImageView ivCallTogether;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBeingConvened3;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTotalPeople;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogNewConveneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View groupBeingConvened, ImageView ivCallTogether, ImageView ivQuestion,
      RecyclerView recyclerView, TextView tvBeingConvened3, TextView tvEmpty, TextView tvTip,
      TextView tvTotalPeople) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupBeingConvened = groupBeingConvened;
    this.ivCallTogether = ivCallTogether;
    this.ivQuestion = ivQuestion;
    this.recyclerView = recyclerView;
    this.tvBeingConvened3 = tvBeingConvened3;
    this.tvEmpty = tvEmpty;
    this.tvTip = tvTip;
    this.tvTotalPeople = tvTotalPeople;
  }

  @NonNull
  public static DialogNewConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNewConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNewConveneBinding>inflateInternal(inflater, R.layout.dialog_new_convene, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewConveneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogNewConveneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNewConveneBinding>inflateInternal(inflater, R.layout.dialog_new_convene, null, false, component);
  }

  public static DialogNewConveneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogNewConveneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_new_convene, because the library picks the
    // implementation by this layout id.
    return (DialogNewConveneBinding)bind(component, view, R.layout.dialog_new_convene);
  }
}
