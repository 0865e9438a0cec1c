/*
 * Abstract binding for the circle-list header layout: six public view fields plus static inflate
 * and bind factories that all resolve R.layout.layout_circle_list_header. The overloads that take
 * an explicit component are deprecated; the others pass DataBindingUtil.getDefaultComponent() and
 * delegate to them.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutCircleListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvRabbit;

  @NonNull
  public final RelativeLayout mRlBubble;

  @NonNull
  public final TextView mTvEdit;

  /**
   * viewBottom and viewGap are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewGap;

  /**
   * The parameter order must match the casts in LayoutCircleListHeaderBindingImpl, which passes
   * views from its bindings array.
   */
  protected LayoutCircleListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mIvArrow, ImageView mIvRabbit, RelativeLayout mRlBubble,
      TextView mTvEdit, View viewBottom, View viewGap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvArrow = mIvArrow;
    this.mIvRabbit = mIvRabbit;
    this.mRlBubble = mRlBubble;
    this.mTvEdit = mTvEdit;
    this.viewBottom = viewBottom;
    this.viewGap = viewGap;
  }

  @NonNull
  public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated view is also added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleListHeaderBinding>inflateInternal(inflater, R.layout.layout_circle_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCircleListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCircleListHeaderBinding>inflateInternal(inflater, R.layout.layout_circle_list_header, null, false, component);
  }

  public static LayoutCircleListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCircleListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from layout_circle_list_header.
    return (LayoutCircleListHeaderBinding)bind(component, view, R.layout.layout_circle_list_header);
  }
}
