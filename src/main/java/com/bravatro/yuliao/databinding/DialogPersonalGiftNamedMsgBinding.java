/*
 * Abstract data binding for the dialog_personal_gift_named_msg layout that exposes its 7 id views
 * (4 TextViews, 1 BLButton, 1 ImageView and others) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_personal_gift_named_msg, which build the generated
 * DialogPersonalGiftNamedMsgBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.noober.background.view.BLButton;

public abstract class DialogPersonalGiftNamedMsgBinding extends ViewDataBinding {
  @NonNull
  public final BLButton btnSubmit;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageExit;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogPersonalGiftNamedMsgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLButton btnSubmit, TextView desc, ImageView ivDetail, TextView msg,
      RecyclerView recyclerView, TextView tvManage, TextView tvManageExit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.desc = desc;
    this.ivDetail = ivDetail;
    this.msg = msg;
    this.recyclerView = recyclerView;
    this.tvManage = tvManage;
    this.tvManageExit = tvManageExit;
  }

  @NonNull
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPersonalGiftNamedMsgBinding>inflateInternal(inflater, R.layout.dialog_personal_gift_named_msg, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogPersonalGiftNamedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPersonalGiftNamedMsgBinding>inflateInternal(inflater, R.layout.dialog_personal_gift_named_msg, null, false, component);
  }

  public static DialogPersonalGiftNamedMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogPersonalGiftNamedMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_personal_gift_named_msg, because the library picks the
    // implementation by this layout id.
    return (DialogPersonalGiftNamedMsgBinding)bind(component, view, R.layout.dialog_personal_gift_named_msg);
  }
}
