/*
 * Declares the binding for a fast circle detail item: one ConstraintLayout view and one bindable
 * Emoticon. setEmoticon is abstract, so the implementing class decides how a new emoticon marks
 * views for rebinding, while getEmoticon only returns the stored field. The inflate and bind
 * overloads all go through ViewDataBinding with the same layout resource, using the default
 * component unless one is supplied.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.face.Emoticon;
import com.bravatro.yuliao.R;

public abstract class ItemFastCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVisitorsItemRoot;

  /**
   * Set through setEmoticon in the implementing class; writing it directly would skip the rebind.
   */
  @Bindable
  protected Emoticon mEmoticon;

  protected ItemFastCircleDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVisitorsItemRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisitorsItemRoot = clVisitorsItemRoot;
  }

  public abstract void setEmoticon(@Nullable Emoticon emoticon);

  @Nullable
  public Emoticon getEmoticon() {
    return mEmoticon;
  }

  @NonNull
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or below, with this layout resource.
    return ViewDataBinding.<ItemFastCircleDetailBinding>inflateInternal(inflater, R.layout.item_fast_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFastCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFastCircleDetailBinding>inflateInternal(inflater, R.layout.item_fast_circle_detail, null, false, component);
  }

  public static ItemFastCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFastCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ItemFastCircleDetailBinding)bind(component, view, R.layout.item_fast_circle_detail);
  }
}
