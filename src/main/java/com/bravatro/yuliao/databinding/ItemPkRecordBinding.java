/*
 * Abstract data binding for the item_pk_record layout whose views its callers reach only through
 * the root, holding the bound headLinesInfo variable. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.item_pk_record, which build the generated
 * ItemPkRecordBindingImpl that fills these fields.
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

import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;
import com.bravatro.yuliao.R;

public abstract class ItemPkRecordBinding extends ViewDataBinding {
  @Bindable
  protected FunHeadlinesInfo mHeadLinesInfo;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPkRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHeadLinesInfo(@Nullable FunHeadlinesInfo headLinesInfo);

  @Nullable
  public FunHeadlinesInfo getHeadLinesInfo() {
    return mHeadLinesInfo;
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkRecordBinding>inflateInternal(inflater, R.layout.item_pk_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkRecordBinding>inflateInternal(inflater, R.layout.item_pk_record, null, false, component);
  }

  public static ItemPkRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPkRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_pk_record, because the library picks the
    // implementation by this layout id.
    return (ItemPkRecordBinding)bind(component, view, R.layout.item_pk_record);
  }
}
