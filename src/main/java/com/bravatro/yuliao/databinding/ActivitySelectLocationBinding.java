/*
 * Declares the typed handle for the activity_select_location layout: final references to its two
 * text views and its back frame, plus one bindable click listener. Callers get an instance from an
 * inflate or bind overload, each of which passes R.layout.activity_select_location to
 * ViewDataBinding, and then hand a listener to setClick, which a subclass implements and which
 * decides when the listener reaches the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView curLocation;

  @NonNull
  public final TextView dontShowLocation;

  @NonNull
  public final FrameLayout flBack;

  /**
   * Single listener for all clickable views; it stays null until setClick runs, and getClick
   * returns whatever was last stored here.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Views are matched to parameters by position, so a subclass must pass them in exactly this
   * order; _localFieldCount goes straight to the superclass.
   */
  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView curLocation, TextView dontShowLocation, FrameLayout flBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.curLocation = curLocation;
    this.dontShowLocation = dontShowLocation;
    this.flBack = flBack;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * With a null root, attachToRoot has no parent to attach to; with a root and attachToRoot true,
   * the inflated tree is added to it.
   */
  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must place the root view in a
   * hierarchy itself.
   */
  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_select_location; the layout id is passed so
   * the superclass can map the existing views.
   */
  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
