/*
 * Declares the data-binding base type for the rocket bubble layout, a tip text with a triangle
 * image on each side. It holds final references to those three views, and its static methods
 * delegate inflation and binding to the data-binding runtime, which builds the concrete subclass
 * for this layout. The overloads without a component pass DataBindingUtil's default component, so
 * callers normally use those and never supply one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ViewRocketBubbleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTriangleLeft;

  @NonNull
  public final ImageView ivTriangleRight;

  @NonNull
  public final ShapeTextView tvRocketTip;

  /**
   * Only the concrete subclass calls this; the child views arrive already found and cast, and the
   * superclass receives the root and the local field count.
   */
  protected ViewRocketBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTriangleLeft, ImageView ivTriangleRight, ShapeTextView tvRocketTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTriangleLeft = ivTriangleLeft;
    this.ivTriangleRight = ivTriangleRight;
    this.tvRocketTip = tvRocketTip;
  }

  @NonNull
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so the deprecated overload below does the actual work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_rocket_bubble, attaches it only when attachToRoot is true, and
    // returns the binding the runtime builds for that layout.
    return ViewDataBinding.<ViewRocketBubbleBinding>inflateInternal(inflater, R.layout.view_rocket_bubble, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and uses no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRocketBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRocketBubbleBinding>inflateInternal(inflater, R.layout.view_rocket_bubble, null, false, component);
  }

  /**
   * Binds a view tree already inflated from view_rocket_bubble instead of inflating a new one.
   */
  public static ViewRocketBubbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRocketBubbleBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime chooses the binding class by layout id, so the view passed in must come from
    // this layout or the cast result will not match.
    return (ViewRocketBubbleBinding)bind(component, view, R.layout.view_rocket_bubble);
  }
}
