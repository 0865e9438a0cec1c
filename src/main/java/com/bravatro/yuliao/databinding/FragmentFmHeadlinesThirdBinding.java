/*
 * Abstract data binding for the fragment_fm_headlines_third layout that exposes its 10 id views (5
 * ImageViews, 4 TextViews, 1 FrameLayout) as final fields. Every inflate and bind overload ends in
 * the library's inflateInternal or bind with R.layout.fragment_fm_headlines_third, which build the
 * generated FragmentFmHeadlinesThirdBindingImpl that fills these fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentFmHeadlinesThirdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAnchor;

  @NonNull
  public final ImageView ivGrab;

  @NonNull
  public final ImageView ivGrabLarge;

  @NonNull
  public final ImageView ivLook;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final FrameLayout layoutOther;

  @NonNull
  public final TextView tvAnchor;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPlayer;

  @NonNull
  public final TextView tvTimer;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentFmHeadlinesThirdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAnchor, ImageView ivGrab, ImageView ivGrabLarge,
      ImageView ivLook, ImageView ivPlayer, FrameLayout layoutOther, TextView tvAnchor,
      TextView tvGold, TextView tvPlayer, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnchor = ivAnchor;
    this.ivGrab = ivGrab;
    this.ivGrabLarge = ivGrabLarge;
    this.ivLook = ivLook;
    this.ivPlayer = ivPlayer;
    this.layoutOther = layoutOther;
    this.tvAnchor = tvAnchor;
    this.tvGold = tvGold;
    this.tvPlayer = tvPlayer;
    this.tvTimer = tvTimer;
  }

  @NonNull
  public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesThirdBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_third, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesThirdBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_third, null, false, component);
  }

  public static FragmentFmHeadlinesThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFmHeadlinesThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_fm_headlines_third, because the library picks the
    // implementation by this layout id.
    return (FragmentFmHeadlinesThirdBinding)bind(component, view, R.layout.fragment_fm_headlines_third);
  }
}
