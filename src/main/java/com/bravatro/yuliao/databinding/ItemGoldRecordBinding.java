/*
 * Abstract data binding for the item_gold_record layout with one bindable BillRecordItemInfo. It
 * exposes no view fields; the subclass keeps its views private. The inflate and bind overloads go
 * through ViewDataBinding by layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;
import com.bravatro.yuliao.R;

public abstract class ItemGoldRecordBinding extends ViewDataBinding {
  /**
   * Set only by the subclass setter; it is null until a record is set, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected BillRecordItemInfo mBillRecordInfo;

  protected ItemGoldRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the record, mark it dirty and request a rebind; null is accepted.
   */
  public abstract void setBillRecordInfo(@Nullable BillRecordItemInfo billRecordInfo);

  @Nullable
  public BillRecordItemInfo getBillRecordInfo() {
    return mBillRecordInfo;
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded to inflateInternal; when it is true, root must be non-null.
    return ViewDataBinding.<ItemGoldRecordBinding>inflateInternal(inflater, R.layout.item_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoldRecordBinding>inflateInternal(inflater, R.layout.item_gold_record, null, false, component);
  }

  public static ItemGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for item_gold_record is this type.
    return (ItemGoldRecordBinding)bind(component, view, R.layout.item_gold_record);
  }
}
