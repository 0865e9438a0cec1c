/*
 * Declares the abstract data-binding type for the item_car_shop layout. It exposes eight child
 * views and one bindable CarInfo variable. The inflate overloads and bind all resolve the concrete
 * binding through ViewDataBinding for this layout id. Subclasses supply setCarInfo and write
 * mCarInfo, which getCarInfo then returns. The overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.car.bean.CarInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class ItemCarShopBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivCarCover;

  @NonNull
  public final CircleImageView ivTagUrl;

  @NonNull
  public final CardView rlRoot;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final DMTextView tvCarPrice;

  /**
   * tvTryDrive is an ImageView despite its tv prefix; code that casts it to a text view will fail.
   */
  @NonNull
  public final ImageView tvTryDrive;

  @NonNull
  public final View view;

  /**
   * Current bound item, written only by the subclass's setCarInfo. It stays null until set, and
   * the bound views then show empty or zero values.
   */
  @Bindable
  protected CarInfo mCarInfo;

  protected ItemCarShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageView ivCarCover, CircleImageView ivTagUrl, CardView rlRoot,
      TextView tvCarName, DMTextView tvCarPrice, ImageView tvTryDrive, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.ivCarCover = ivCarCover;
    this.ivTagUrl = ivTagUrl;
    this.rlRoot = rlRoot;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvTryDrive = tvTryDrive;
    this.view = view;
  }

  /**
   * Implemented by ItemCarShopBindingImpl, which stores the value and schedules a rebind.
   */
  public abstract void setCarInfo(@Nullable CarInfo carInfo);

  @Nullable
  public CarInfo getCarInfo() {
    return mCarInfo;
  }

  @NonNull
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_car_shop into root (attaching if asked) and returns
    // the binding created for that layout.
    return ViewDataBinding.<ItemCarShopBinding>inflateInternal(inflater, R.layout.item_car_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCarShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the overload above, but never attaches and uses no parent.
    return ViewDataBinding.<ItemCarShopBinding>inflateInternal(inflater, R.layout.item_car_shop, null, false, component);
  }

  public static ItemCarShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCarShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class registered for R.layout.item_car_shop; the cast relies
    // on that class extending ItemCarShopBinding.
    return (ItemCarShopBinding)bind(component, view, R.layout.item_car_shop);
  }
}
