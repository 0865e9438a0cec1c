/*
 * Declares the data-binding holder for the dialog_workbench_single_player layout, with its avatar,
 * OK and nickname views as final fields. Every inflate overload goes to
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload goes to the static
 * ViewDataBinding.bind. The overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). DialogWorkbenchSinglePlayerBindingImpl extends this class
 * and passes the three views through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class DialogWorkbenchSinglePlayerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvNick;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
   */
  protected DialogWorkbenchSinglePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, TextView tvDialogOk, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDialogOk = tvDialogOk;
    this.tvNick = tvNick;
  }

  @NonNull
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through unchanged, so with true the view is added to root, but the
    // binding is still what comes back.
    return ViewDataBinding.<DialogWorkbenchSinglePlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_single_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWorkbenchSinglePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is left detached and gets no layout params from a parent.
    return ViewDataBinding.<DialogWorkbenchSinglePlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_single_player, null, false, component);
  }

  public static DialogWorkbenchSinglePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWorkbenchSinglePlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (DialogWorkbenchSinglePlayerBinding)bind(component, view, R.layout.dialog_workbench_single_player);
  }
}
