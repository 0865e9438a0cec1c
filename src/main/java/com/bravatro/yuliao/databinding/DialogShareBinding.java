/*
 * Abstract data binding for the dialog_share layout that exposes its 6 id views (3 RecyclerViews, 1
 * included share item, 1 View, 1 LinearLayout) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.dialog_share, which build the generated
 * DialogShareBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final ItemShareBinding layoutMore;

  @NonNull
  public final View lineOther;

  @NonNull
  public final LinearLayout llApp;

  @NonNull
  public final RecyclerView rvOtherList;

  @NonNull
  public final RecyclerView rvShareFriendsList;

  @NonNull
  public final RecyclerView rvSharePlatformList;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemShareBinding layoutMore, View lineOther, LinearLayout llApp, RecyclerView rvOtherList,
      RecyclerView rvShareFriendsList, RecyclerView rvSharePlatformList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMore = layoutMore;
    this.lineOther = lineOther;
    this.llApp = llApp;
    this.rvOtherList = rvOtherList;
    this.rvShareFriendsList = rvShareFriendsList;
    this.rvSharePlatformList = rvSharePlatformList;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_share, because the library picks the
    // implementation by this layout id.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
