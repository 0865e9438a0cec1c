/*
 * Abstract data-binding holder for the FM rocket entrance layout: an AnimEffectView, minute and
 * second PuthiaTextViews, a count text and two FrameLayout containers. The static inflate methods
 * build R.layout.layout_fm_rocket_enterance through ViewDataBinding, and bind attaches to an
 * existing root of that layout. Either way, the generated subclass resolves the views and passes
 * them to the protected constructor. Overloads without a component use DataBindingUtil's default.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.PuthiaTextView;

public abstract class LayoutFmRocketEnteranceBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView ivRocket;

  @NonNull
  public final PuthiaTextView tvRocketMinute;

  @NonNull
  public final TextView tvRocketNum;

  @NonNull
  public final PuthiaTextView tvRocketSecond;

  @NonNull
  public final FrameLayout vgRocket;

  @NonNull
  public final FrameLayout vgRocketEntity;

  /**
   * Argument order must match the field order. tvRocketMinute and tvRocketSecond share a type, so
   * swapping them compiles but binds the wrong text.
   */
  protected LayoutFmRocketEnteranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimEffectView ivRocket, PuthiaTextView tvRocketMinute,
      TextView tvRocketNum, PuthiaTextView tvRocketSecond, FrameLayout vgRocket,
      FrameLayout vgRocketEntity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRocket = ivRocket;
    this.tvRocketMinute = tvRocketMinute;
    this.tvRocketNum = tvRocketNum;
    this.tvRocketSecond = tvRocketSecond;
    this.vgRocket = vgRocket;
    this.vgRocketEntity = vgRocketEntity;
  }

  @NonNull
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutFmRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_fm_rocket_enterance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<LayoutFmRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_fm_rocket_enterance, null, false, component);
  }

  public static LayoutFmRocketEnteranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmRocketEnteranceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_fm_rocket_enterance, the layout the cast
    // expects.
    return (LayoutFmRocketEnteranceBinding)bind(component, view, R.layout.layout_fm_rocket_enterance);
  }
}
