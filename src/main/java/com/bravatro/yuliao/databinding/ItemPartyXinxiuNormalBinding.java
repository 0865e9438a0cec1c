/*
 * Abstract data binding for the item_party_xinxiu_normal layout that exposes its 4 id views (2
 * ConstraintLayouts, 2 Views) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.item_party_xinxiu_normal, which build the
 * generated ItemPartyXinxiuNormalBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ItemPartyXinxiuNormalBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHomePk;

  @NonNull
  public final ConstraintLayout clNormal;

  @NonNull
  public final View leftView;

  @NonNull
  public final View rightView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemPartyXinxiuNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHomePk, ConstraintLayout clNormal, View leftView, View rightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomePk = clHomePk;
    this.clNormal = clNormal;
    this.leftView = leftView;
    this.rightView = rightView;
  }

  @NonNull
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPartyXinxiuNormalBinding>inflateInternal(inflater, R.layout.item_party_xinxiu_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemPartyXinxiuNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPartyXinxiuNormalBinding>inflateInternal(inflater, R.layout.item_party_xinxiu_normal, null, false, component);
  }

  public static ItemPartyXinxiuNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemPartyXinxiuNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_party_xinxiu_normal, because the library picks the
    // implementation by this layout id.
    return (ItemPartyXinxiuNormalBinding)bind(component, view, R.layout.item_party_xinxiu_normal);
  }
}
