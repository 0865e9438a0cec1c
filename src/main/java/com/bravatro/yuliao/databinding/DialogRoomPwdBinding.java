/*
 * Abstract data binding for the dialog_room_pwd layout that exposes its 5 id views (1 EditText, 1
 * ImageView, 1 AppCompatTextView, 1 BLTextView and others) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.dialog_room_pwd, which build
 * the generated DialogRoomPwdBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLTextView;

public abstract class DialogRoomPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final BLTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRoomPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivClearPhone, AppCompatTextView tvNum, BLTextView tvSure,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivClearPhone = ivClearPhone;
    this.tvNum = tvNum;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_room_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRoomPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomPwdBinding>inflateInternal(inflater, R.layout.dialog_room_pwd, null, false, component);
  }

  public static DialogRoomPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRoomPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_room_pwd, because the library picks the
    // implementation by this layout id.
    return (DialogRoomPwdBinding)bind(component, view, R.layout.dialog_room_pwd);
  }
}
