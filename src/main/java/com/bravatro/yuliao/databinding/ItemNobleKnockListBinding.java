/*
 * Abstract data binding for the item_noble_knock_list layout that exposes its 2 id views (2
 * SuperTextViews) as final fields, and holds the knock shown (nobleInfo), whose knocker's nick the
 * row binds. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.item_noble_knock_list, which build the generated
 * ItemNobleKnockListBindingImpl that fills these fields.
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

import com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean;
import com.bravatro.yuliao.R;
import com.coorchice.library.SuperTextView;

public abstract class ItemNobleKnockListBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView tvAgree;

  @NonNull
  public final SuperTextView tvRefuse;

  @Bindable
  protected NobleKnockListBean mNobleInfo;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemNobleKnockListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView tvAgree, SuperTextView tvRefuse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvRefuse = tvRefuse;
  }

  public abstract void setNobleInfo(@Nullable NobleKnockListBean nobleInfo);

  @Nullable
  public NobleKnockListBean getNobleInfo() {
    return mNobleInfo;
  }

  @NonNull
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNobleKnockListBinding>inflateInternal(inflater, R.layout.item_noble_knock_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemNobleKnockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNobleKnockListBinding>inflateInternal(inflater, R.layout.item_noble_knock_list, null, false, component);
  }

  public static ItemNobleKnockListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemNobleKnockListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_noble_knock_list, because the library picks the
    // implementation by this layout id.
    return (ItemNobleKnockListBinding)bind(component, view, R.layout.item_noble_knock_list);
  }
}
