/*
 * Declares the BillRecordItemInfo variable for the item_black_gold_record layout, with no public
 * view fields. Static methods build the binding by inflating that layout or by attaching to a view
 * already inflated from it. Each overload ends in ViewDataBinding with
 * R.layout.item_black_gold_record. The subclass implements setBillRecordInfo to store the record
 * and refresh the row.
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

public abstract class ItemBlackGoldRecordBinding extends ViewDataBinding {
  /**
   * Last record given to setBillRecordInfo, null until the first call; getBillRecordInfo returns
   * it as stored.
   */
  @Bindable
  protected BillRecordItemInfo mBillRecordInfo;

  /**
   * Takes no view arguments, so any views the layout binds are held by the subclass, not here.
   */
  protected ItemBlackGoldRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBillRecordInfo(@Nullable BillRecordItemInfo billRecordInfo);

  @Nullable
  public BillRecordItemInfo getBillRecordInfo() {
    return mBillRecordInfo;
  }

  @NonNull
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_black_gold_record through the data binding machinery, so the result carries
    // binding state.
    return ViewDataBinding.<ItemBlackGoldRecordBinding>inflateInternal(inflater, R.layout.item_black_gold_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlackGoldRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached root that gets no layout parameters from a parent.
    return ViewDataBinding.<ItemBlackGoldRecordBinding>inflateInternal(inflater, R.layout.item_black_gold_record, null, false, component);
  }

  public static ItemBlackGoldRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlackGoldRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id, so the cast succeeds only for a view whose layout is
    // item_black_gold_record.
    return (ItemBlackGoldRecordBinding)bind(component, view, R.layout.item_black_gold_record);
  }
}
