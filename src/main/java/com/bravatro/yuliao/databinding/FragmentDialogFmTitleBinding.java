/*
 * Abstract data binding for the fragment_dialog_fm_title layout that exposes its 6 id views (4
 * TextViews, 1 AppCompatImageView, 1 SuperTextView) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.fragment_dialog_fm_title,
 * which build the generated FragmentDialogFmTitleBindingImpl that fills these fields.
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
import com.coorchice.library.SuperTextView;

public abstract class FragmentDialogFmTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView topIndicator;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final SuperTextView tvEdit;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentDialogFmTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView topIndicator, TextView tvCancel, TextView tvDialogDesc,
      SuperTextView tvEdit, TextView tvTime, TextView tvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topIndicator = topIndicator;
    this.tvCancel = tvCancel;
    this.tvDialogDesc = tvDialogDesc;
    this.tvEdit = tvEdit;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
  }

  @NonNull
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFmTitleBinding>inflateInternal(inflater, R.layout.fragment_dialog_fm_title, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDialogFmTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogFmTitleBinding>inflateInternal(inflater, R.layout.fragment_dialog_fm_title, null, false, component);
  }

  public static FragmentDialogFmTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentDialogFmTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_dialog_fm_title, because the library picks the
    // implementation by this layout id.
    return (FragmentDialogFmTitleBinding)bind(component, view, R.layout.fragment_dialog_fm_title);
  }
}
