/*
 * Abstract data binding for the dialog_workbench_blind_player layout that exposes its 4 id views (3
 * TextViews, 1 CircleImageView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_workbench_blind_player, which build the
 * generated DialogWorkbenchBlindPlayerBindingImpl that fills these fields.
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

public abstract class DialogWorkbenchBlindPlayerBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvDialogOk;

  @NonNull
  public final TextView tvNick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogWorkbenchBlindPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivAvatar, TextView tvDialogCancel, TextView tvDialogOk,
      TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvDialogCancel = tvDialogCancel;
    this.tvDialogOk = tvDialogOk;
    this.tvNick = tvNick;
  }

  @NonNull
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWorkbenchBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_blind_player, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogWorkbenchBlindPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWorkbenchBlindPlayerBinding>inflateInternal(inflater, R.layout.dialog_workbench_blind_player, null, false, component);
  }

  public static DialogWorkbenchBlindPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogWorkbenchBlindPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_workbench_blind_player, because the library picks the
    // implementation by this layout id.
    return (DialogWorkbenchBlindPlayerBinding)bind(component, view, R.layout.dialog_workbench_blind_player);
  }
}
