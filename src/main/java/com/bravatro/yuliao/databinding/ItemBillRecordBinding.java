/*
 * Declares the BillRecordItemInfo variable for the item_bill_record layout, with no public view
 * fields. Static methods create the binding by inflating that layout or by attaching to a view
 * already inflated from it. Every path ends in ViewDataBinding with R.layout.item_bill_record. The
 * subclass implements setBillRecordInfo, which fills mBillRecordInfo and schedules the text views
 * to refresh.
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

public abstract class ItemBillRecordBinding extends ViewDataBinding {
  /**
   * Last record passed to setBillRecordInfo, null until then; getBillRecordInfo returns it as
   * stored.
   */
  @Bindable
  protected BillRecordItemInfo mBillRecordInfo;

  /**
   * Takes no view arguments because every view the layout binds is kept privately by the subclass.
   */
  protected ItemBillRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBillRecordInfo(@Nullable BillRecordItemInfo billRecordInfo);

  @Nullable
  public BillRecordItemInfo getBillRecordInfo() {
    return mBillRecordInfo;
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bill_record through the data binding machinery, so the result carries binding
    // state.
    return ViewDataBinding.<ItemBillRecordBinding>inflateInternal(inflater, R.layout.item_bill_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBillRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root with no layout parameters from a parent.
    return ViewDataBinding.<ItemBillRecordBinding>inflateInternal(inflater, R.layout.item_bill_record, null, false, component);
  }

  public static ItemBillRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBillRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is item_bill_record.
    return (ItemBillRecordBinding)bind(component, view, R.layout.item_bill_record);
  }
}
