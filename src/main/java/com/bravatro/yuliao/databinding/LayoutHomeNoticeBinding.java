/*
 * Declares the data-binding contract for the layout_home_notice layout: public references to its
 * notice views plus one bindable Boolean, visible. The class is abstract. Its static inflate and
 * bind methods go through ViewDataBinding, which supplies the concrete implementation for this
 * layout id, and that implementation applies visible to the views when bindings run. Overloads
 * without a component use DataBindingUtil's default component. The variants that take the
 * component as an Object are deprecated forms of the same calls.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutHomeNoticeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl3;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView ivCircleCover1;

  @NonNull
  public final ImageView ivCircleCover2;

  @NonNull
  public final ImageView ivCircleCover3;

  @NonNull
  public final ImageView ivCover1;

  @NonNull
  public final ImageView ivCover2;

  @NonNull
  public final ImageView ivCover3;

  @NonNull
  public final TextView tvNoticeTitle;

  /**
   * Holds the last value passed to setVisible. It stays null until first set, and getVisible
   * returns it as stored, without unboxing.
   */
  @Bindable
  protected Boolean mVisible;

  /**
   * The views arrive already located by the subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected LayoutHomeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl2, FrameLayout fl3, ImageView iv1, ImageView iv2, ImageView iv3, ImageView iv4,
      ImageView iv5, ImageView iv6, ImageView ivCircleCover1, ImageView ivCircleCover2,
      ImageView ivCircleCover3, ImageView ivCover1, ImageView ivCover2, ImageView ivCover3,
      TextView tvNoticeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl2 = fl2;
    this.fl3 = fl3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.ivCircleCover1 = ivCircleCover1;
    this.ivCircleCover2 = ivCircleCover2;
    this.ivCircleCover3 = ivCircleCover3;
    this.ivCover1 = ivCover1;
    this.ivCover2 = ivCover2;
    this.ivCover3 = ivCover3;
    this.tvNoticeTitle = tvNoticeTitle;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   * View visibility therefore changes on the next binding pass, not immediately.
   */
  public abstract void setVisible(@Nullable Boolean visible);

  @Nullable
  public Boolean getVisible() {
    return mVisible;
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, this path lets inflateInternal handle attachment, inflating
    // the layout and binding it in one call.
    return ViewDataBinding.<LayoutHomeNoticeBinding>inflateInternal(inflater, R.layout.layout_home_notice, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static LayoutHomeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeNoticeBinding>inflateInternal(inflater, R.layout.layout_home_notice, null, false, component);
  }

  public static LayoutHomeNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutHomeNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can pick the binding for this layout. The cast
    // narrows its general return type.
    return (LayoutHomeNoticeBinding)bind(component, view, R.layout.layout_home_notice);
  }
}
