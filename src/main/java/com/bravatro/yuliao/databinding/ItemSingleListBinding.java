/*
 * Abstract data binding for the item_single_list layout that exposes its id views (ivAvatar, tvGet,
 * tvNick) as final fields and holds the bound SingleListRows (single-list entry) in the data variable. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_single_list, which build the generated ItemSingleListBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.galvavia.model.bean.SingleListRows;

public abstract class ItemSingleListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNick;

  @Bindable
  protected SingleListRows mData;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemSingleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, TextView tvGet, TextView tvNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvGet = tvGet;
    this.tvNick = tvNick;
  }

  public abstract void setData(@Nullable SingleListRows data);

  @Nullable
  public SingleListRows getData() {
    return mData;
  }

  @NonNull
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleListBinding>inflateInternal(inflater, R.layout.item_single_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSingleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleListBinding>inflateInternal(inflater, R.layout.item_single_list, null, false, component);
  }

  public static ItemSingleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSingleListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_single_list, because the library picks the
    // implementation by this layout id.
    return (ItemSingleListBinding)bind(component, view, R.layout.item_single_list);
  }
}
