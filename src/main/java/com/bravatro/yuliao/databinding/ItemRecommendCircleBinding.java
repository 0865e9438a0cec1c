/*
 * Declares the data-binding type for the item_recommend_circle layout, with one bindable
 * RecommendUserCircle.ResourceVo variable and a direct reference to its ShapeableImageView child.
 * The static inflate and bind methods delegate to ViewDataBinding with a component from
 * DataBindingUtil. setCircle is abstract so the implementing subclass stores the value and
 * schedules the view update.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.yuliao.R;

public abstract class ItemRecommendCircleBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCirclePhoto;

  /**
   * Read by the subclass when it applies bindings; getCircle returns this same reference, null
   * until setCircle is called.
   */
  @Bindable
  protected RecommendUserCircle.ResourceVo mCircle;

  protected ItemRecommendCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCirclePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCirclePhoto = ivCirclePhoto;
  }

  public abstract void setCircle(@Nullable RecommendUserCircle.ResourceVo circle);

  @Nullable
  public RecommendUserCircle.ResourceVo getCircle() {
    return mCircle;
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overloads that take an explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, adding the tree to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendCircleBinding>inflateInternal(inflater, R.layout.item_recommend_circle, null, false, component);
  }

  public static ItemRecommendCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the result is cast to this type, so the view is expected to
    // come from item_recommend_circle.
    return (ItemRecommendCircleBinding)bind(component, view, R.layout.item_recommend_circle);
  }
}
