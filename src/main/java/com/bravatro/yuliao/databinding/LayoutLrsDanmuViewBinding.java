/*
 * Declares the data-binding class for layout_lrs_danmu_view, holding an avatar, a marquee text and
 * a mic label as final fields. A concrete subclass supplies the constructor call; these statics
 * reach it through ViewDataBinding and DataBindingUtil using the layout ID. The overloads without
 * a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one, so both routes end in the same inflate or bind call.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.KWTextView;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

/**
 * Abstract: instances come only from a subclass, created through inflateInternal or bind below,
 * never by direct construction.
 */
public abstract class LayoutLrsDanmuViewBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivAvatar;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final KWTextView tvMic;

  /**
   * The three views are handed in already resolved and stored once; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected LayoutLrsDanmuViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivAvatar, MarqueeTextView tvContent, KWTextView tvMic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvMic = tvMic;
  }

  @NonNull
  public static LayoutLrsDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so whatever DataBindingUtil holds then is used
    // for this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLrsDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its ID and returns the matching binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLrsDanmuViewBinding>inflateInternal(inflater, R.layout.layout_lrs_danmu_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLrsDanmuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLrsDanmuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given and nothing is attached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<LayoutLrsDanmuViewBinding>inflateInternal(inflater, R.layout.layout_lrs_danmu_view, null, false, component);
  }

  @NonNull
  public static LayoutLrsDanmuViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLrsDanmuViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's ID; the result is cast to this type,
    // so the view must come from layout_lrs_danmu_view.
    return (LayoutLrsDanmuViewBinding)bind(component, view, R.layout.layout_lrs_danmu_view);
  }
}
