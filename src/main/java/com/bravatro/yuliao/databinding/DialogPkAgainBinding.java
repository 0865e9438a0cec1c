/*
 * Declares typed view handles for the dialog_pk_again layout and the static ways to obtain them.
 * The inflate overloads all reach ViewDataBinding.inflateInternal with R.layout.dialog_pk_again,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the final view fields through
 * the protected constructor, so callers reach the cancel, ok, close and message views without
 * findViewById.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogPkAgainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout cvDialog;

  @NonNull
  public final FrameLayout llPicker;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Stores each view exactly as passed, so the subclass must supply them in this parameter order;
   * the same-typed TextViews btnCancel, btnOk and message would otherwise be swapped with no
   * error.
   */
  protected DialogPkAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnOk, ImageView close, LinearLayout cvDialog,
      FrameLayout llPicker, TextView message, ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.close = close;
    this.cvDialog = cvDialog;
    this.llPicker = llPicker;
    this.message = message;
    this.rootView = rootView;
  }

  @NonNull
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true the inflated tree is added to root, and
    // when false root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPkAgainBinding>inflateInternal(inflater, R.layout.dialog_pk_again, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a dialog or container.
    return ViewDataBinding.<DialogPkAgainBinding>inflateInternal(inflater, R.layout.dialog_pk_again, null, false, component);
  }

  public static DialogPkAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a dialog_pk_again layout.
    return (DialogPkAgainBinding)bind(component, view, R.layout.dialog_pk_again);
  }
}
