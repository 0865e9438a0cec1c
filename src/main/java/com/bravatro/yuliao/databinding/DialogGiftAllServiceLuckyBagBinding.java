/*
 * Abstract data binding for the dialog_gift_all_service_lucky_bag layout that exposes its 2 id
 * views (1 ImageView, 1 ScrollTextView) as final fields and holds the bound giftBean variable.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_gift_all_service_lucky_bag, which build the generated
 * DialogGiftAllServiceLuckyBagBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogGiftAllServiceLuckyBagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ScrollTextView tvContent;

  @Bindable
  protected AllServiceGiftProtocol.DataBean mGiftBean;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogGiftAllServiceLuckyBagBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ScrollTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.tvContent = tvContent;
  }

  public abstract void setGiftBean(@Nullable AllServiceGiftProtocol.DataBean giftBean);

  @Nullable
  public AllServiceGiftProtocol.DataBean getGiftBean() {
    return mGiftBean;
  }

  @NonNull
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftAllServiceLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_lucky_bag, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGiftAllServiceLuckyBagBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service_lucky_bag, null, false, component);
  }

  public static DialogGiftAllServiceLuckyBagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogGiftAllServiceLuckyBagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_gift_all_service_lucky_bag, because the library picks the
    // implementation by this layout id.
    return (DialogGiftAllServiceLuckyBagBinding)bind(component, view, R.layout.dialog_gift_all_service_lucky_bag);
  }
}
