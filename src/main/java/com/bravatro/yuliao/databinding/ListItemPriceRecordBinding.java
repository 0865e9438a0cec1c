/*
 * Declares the typed contract for the price-record list-item layout: six view references, among
 * them tvPrizeNum, tvTime and tvValue, plus a bindable PrizeInfo variable named prizeRecord.
 * Subclasses implement setPrizeRecord and fill the views; this class holds the references and the
 * current record. The static inflate and bind overloads all resolve to ViewDataBinding's
 * inflateInternal or bind for R.layout.list_item_price_record. When no component is given, they
 * use DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;
import com.bravatro.yuliao.R;

public abstract class ListItemPriceRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout avatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrizeNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValue;

  /**
   * Only the concrete setter assigns this field, and getPrizeRecord returns it unchanged. It stays
   * null until a record is set.
   */
  @Bindable
  protected PrizeInfo mPrizeRecord;

  protected ListItemPriceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout avatar, ImageView ivAvatar, TextView tvName, TextView tvPrizeNum, TextView tvTime,
      TextView tvValue) {
    // The view arguments arrive already located by the subclass. This constructor only stores
    // them, while the base class takes the root and the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPrizeNum = tvPrizeNum;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  public abstract void setPrizeRecord(@Nullable PrizeInfo prizeRecord);

  @Nullable
  public PrizeInfo getPrizeRecord() {
    return mPrizeRecord;
  }

  @NonNull
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so the default component is picked in one place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_price_record, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemPriceRecordBinding>inflateInternal(inflater, R.layout.list_item_price_record, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root has no parent until the
    // caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_price_record, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemPriceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemPriceRecordBinding>inflateInternal(inflater, R.layout.list_item_price_record, null, false, component);
  }

  public static ListItemPriceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as Object rather than DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemPriceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID lets the base bind choose the binding for this view, and the cast expects the
    // result to be of this type.
    return (ListItemPriceRecordBinding)bind(component, view, R.layout.list_item_price_record);
  }
}
