/*
 * Exposes the views of the item_circle_card layout as public final fields and provides ways to
 * obtain a binding for it. The inflate variants create a new view tree from that layout. The bind
 * variants wrap a view that already exists. Both paths return a subclass produced by
 * ViewDataBinding for this layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public abstract class ItemCircleCardBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCounters;

  @NonNull
  public final ConstraintLayout rlRoot;

  @NonNull
  public final TextView tvCounters;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBg;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final View view;

  /**
   * Stores each view passed in by the subclass. The parameter order must match the order of the
   * casts the subclass supplies.
   */
  protected ItemCircleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivPic, ImageView ivSelect, LinearLayout llCounters,
      ConstraintLayout rlRoot, TextView tvCounters, TextView tvName, View vBg,
      ConstraintLayout vgContent, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.llCounters = llCounters;
    this.rlRoot = rlRoot;
    this.tvCounters = tvCounters;
    this.tvName = tvName;
    this.vBg = vBg;
    this.vgContent = vgContent;
    this.view = view;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies the layout parameters and the new view is not
   * added to it.
   */
  @NonNull
  @Deprecated
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCircleCardBinding>inflateInternal(inflater, R.layout.item_circle_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not
    // attached.
    return ViewDataBinding.<ItemCircleCardBinding>inflateInternal(inflater, R.layout.item_circle_card, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_circle_card layout, because the binding is
   * looked up for that layout id.
   */
  public static ItemCircleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCircleCardBinding)bind(component, view, R.layout.item_circle_card);
  }
}
