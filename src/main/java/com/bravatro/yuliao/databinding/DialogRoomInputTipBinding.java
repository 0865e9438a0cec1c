/*
 * Abstract data binding for the dialog_room_input_tip layout that exposes its 3 id views (2
 * AppCompatTextViews, 1 TextView) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_room_input_tip, which build the generated
 * DialogRoomInputTipBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogRoomInputTipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final TextView tvOpen;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRoomInputTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tv1, AppCompatTextView tv2, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvOpen = tvOpen;
  }

  @NonNull
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomInputTipBinding>inflateInternal(inflater, R.layout.dialog_room_input_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomInputTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomInputTipBinding>inflateInternal(inflater, R.layout.dialog_room_input_tip, null, false, component);
  }

  public static DialogRoomInputTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomInputTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_room_input_tip, because the library picks the
    // implementation by this layout id.
    return (DialogRoomInputTipBinding)bind(component, view, R.layout.dialog_room_input_tip);
  }
}
