/*
 * Declares typed access to the personal homepage toolbar layout: eight public final view fields
 * set once by the constructor, plus static factories. Every inflate overload ends in
 * inflateInternal with R.layout.include_personal_homepage_toolbar. Each bind casts the result of
 * the base bind for an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and a concrete subclass supplies the views from its
 * mapped slots.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class IncludePersonalHomepageToolbarBinding extends ViewDataBinding {
  @NonNull
  public final View headerTopBg;

  @NonNull
  public final AppCompatImageView headerTopIcon;

  @NonNull
  public final Guideline horizontalGuide;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final Toolbar rlNav;

  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvTitle;

  protected IncludePersonalHomepageToolbarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerTopBg, AppCompatImageView headerTopIcon,
      Guideline horizontalGuide, ImageView ivBack, ImageView ivEdit, Toolbar rlNav,
      ImageView tvMore, TextView tvTitle) {
    // _localFieldCount goes straight to the base class; the subclass passes 0 because it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTopBg = headerTopBg;
    this.headerTopIcon = headerTopIcon;
    this.horizontalGuide = horizontalGuide;
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.rlNav = rlNav;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the attach flag through unchanged; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludePersonalHomepageToolbarBinding>inflateInternal(inflater, R.layout.include_personal_homepage_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePersonalHomepageToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters are applied to
    // the returned root.
    return ViewDataBinding.<IncludePersonalHomepageToolbarBinding>inflateInternal(inflater, R.layout.include_personal_homepage_toolbar, null, false, component);
  }

  public static IncludePersonalHomepageToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePersonalHomepageToolbarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects view to be the root inflated from include_personal_homepage_toolbar; the base bind
    // builds the binding, and this overload only casts it to this type.
    return (IncludePersonalHomepageToolbarBinding)bind(component, view, R.layout.include_personal_homepage_toolbar);
  }
}
