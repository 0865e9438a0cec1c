/*
 * Declares the data-binding holder for the dialog_xjas_game_notify layout, with its RectLayout
 * root, AnimEffectView banner and ScrollTextView content as fields. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through the static ViewDataBinding.bind, both keyed
 * by that layout id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). DialogXjasGameNotifyBindingImpl extends this class and
 * fills the three fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogXjasGameNotifyBinding extends ViewDataBinding {
  /**
   * The layout's top view, which the Impl takes from slot 0 of the mapped array. It is a field
   * separate from the _root constructor argument.
   */
  @NonNull
  public final RectLayout root;

  @NonNull
  public final AnimEffectView svgBanner;

  @NonNull
  public final ScrollTextView tvContent;

  /**
   * _root is the View handed to ViewDataBinding, while root is the typed field value; the Impl
   * passes the inflated root view as both.
   */
  protected DialogXjasGameNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RectLayout root, AnimEffectView svgBanner, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.svgBanner = svgBanner;
    this.tvContent = tvContent;
  }

  @NonNull
  public static DialogXjasGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXjasGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through as given; even when the view is attached, the binding is
    // returned rather than the parent.
    return ViewDataBinding.<DialogXjasGameNotifyBinding>inflateInternal(inflater, R.layout.dialog_xjas_game_notify, root, attachToRoot, component);
  }

  @NonNull
  public static DialogXjasGameNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogXjasGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<DialogXjasGameNotifyBinding>inflateInternal(inflater, R.layout.dialog_xjas_game_notify, null, false, component);
  }

  public static DialogXjasGameNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogXjasGameNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class for the view; the result is cast to this abstract
    // type.
    return (DialogXjasGameNotifyBinding)bind(component, view, R.layout.dialog_xjas_game_notify);
  }
}
