/*
 * Declares the data-binding type for the dialog_mood_more layout, exposing two LinearLayouts and a
 * SuperTextView as final public fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind, which yields the concrete subclass. Overloads that take no component
 * supply DataBindingUtil.getDefaultComponent() instead. The view fields are set once, by the
 * subclass constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;

public abstract class DialogMoodMoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutModify;

  @NonNull
  public final SuperTextView stvCancel;

  /**
   * _localFieldCount is passed straight through to ViewDataBinding; the subclass passes 0.
   */
  protected DialogMoodMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutEnd, LinearLayout layoutModify, SuperTextView stvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEnd = layoutEnd;
    this.layoutModify = layoutModify;
    this.stvCancel = stvCancel;
  }

  @NonNull
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, so this call and the deprecated four-argument form
    // build the same binding whenever the default component is what would have been passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMoodMoreBinding>inflateInternal(inflater, R.layout.dialog_mood_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent-derived layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoodMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMoodMoreBinding>inflateInternal(inflater, R.layout.dialog_mood_more, null, false, component);
  }

  public static DialogMoodMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoodMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed on dialog_mood_more, so the cast holds only when the view was inflated
    // from that layout.
    return (DialogMoodMoreBinding)bind(component, view, R.layout.dialog_mood_more);
  }
}
