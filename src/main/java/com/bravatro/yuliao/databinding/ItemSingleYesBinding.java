/*
 * Declares the views and the SingleYesRows variable of the item_single_yes layout, plus the static
 * entry points that inflate or bind it. Each overload without a component passes DataBindingUtil's
 * default component to the overload that takes one. Those overloads give the layout id to
 * ViewDataBinding, which builds the concrete binding. The view fields are set once by the subclass
 * constructor and never change; mData changes only through setData.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvavia.model.bean.SingleYesRows;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemSingleYesBinding extends ViewDataBinding {
  @NonNull
  public final View guideline3;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivOnlineTag;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvOnlineState;

  @NonNull
  public final TextView tvReceiveTime;

  @NonNull
  public final TextView tvToChat;

  @Bindable
  protected SingleYesRows mData;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already cast, in this parameter order.
   */
  protected ItemSingleYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View guideline3, CircleImageView ivAvatar, ImageView ivOnlineTag, TextView tvId,
      TextView tvOnlineState, TextView tvReceiveTime, TextView tvToChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline3 = guideline3;
    this.ivAvatar = ivAvatar;
    this.ivOnlineTag = ivOnlineTag;
    this.tvId = tvId;
    this.tvOnlineState = tvOnlineState;
    this.tvReceiveTime = tvReceiveTime;
    this.tvToChat = tvToChat;
  }

  public abstract void setData(@Nullable SingleYesRows data);

  @Nullable
  public SingleYesRows getData() {
    return mData;
  }

  @NonNull
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<ItemSingleYesBinding>inflateInternal(inflater, R.layout.item_single_yes, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSingleYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent-based layout parameters are applied
    // to the row.
    return ViewDataBinding.<ItemSingleYesBinding>inflateInternal(inflater, R.layout.item_single_yes, null, false, component);
  }

  public static ItemSingleYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSingleYesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an item_single_yes layout, since the layout id is
    // fixed here.
    return (ItemSingleYesBinding)bind(component, view, R.layout.item_single_yes);
  }
}
