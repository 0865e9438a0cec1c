/*
 * Declares the binding for a layout holding an animated rocket view, minute and second text views,
 * a count text view and two FrameLayout containers. No data variables exist, so the class only
 * stores view references handed in by the generated subclass. Every static inflate and bind
 * overload resolves through ViewDataBinding with R.layout.layout_rocket_enterance, the variants
 * without a component using the default binding component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.PuthiaTextView;

public abstract class LayoutRocketEnteranceBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView ivRocket;

  @NonNull
  public final PuthiaTextView tvRocketMinute;

  @NonNull
  public final DMTextView tvRocketNum;

  @NonNull
  public final PuthiaTextView tvRocketSecond;

  @NonNull
  public final FrameLayout vgRocket;

  @NonNull
  public final FrameLayout vgRocketEntity;

  /**
   * Arguments arrive in the order of the fields below; the subclass maps each one from its own
   * slot in the bindings array.
   */
  protected LayoutRocketEnteranceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimEffectView ivRocket, PuthiaTextView tvRocketMinute,
      DMTextView tvRocketNum, PuthiaTextView tvRocketSecond, FrameLayout vgRocket,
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
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads that take a parent end here; a true attachToRoot needs a non-null
    // root.
    return ViewDataBinding.<LayoutRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRocketEnteranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<LayoutRocketEnteranceBinding>inflateInternal(inflater, R.layout.layout_rocket_enterance, null, false, component);
  }

  public static LayoutRocketEnteranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRocketEnteranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id and casts it, so the view must be this layout's root.
    return (LayoutRocketEnteranceBinding)bind(component, view, R.layout.layout_rocket_enterance);
  }
}
