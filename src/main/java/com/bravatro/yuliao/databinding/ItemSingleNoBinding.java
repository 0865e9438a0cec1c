/*
 * Abstract data binding for the item_single_no layout that exposes its 7 id views (4 TextViews, 1
 * View, 1 CircleImageView, 1 ImageView) as final fields and holds the bound data variable. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.item_single_no, which build the generated ItemSingleNoBindingImpl that fills these
 * fields.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.galvavia.model.bean.SingleNoRows;

public abstract class ItemSingleNoBinding extends ViewDataBinding {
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
  protected SingleNoRows mData;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ItemSingleNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setData(@Nullable SingleNoRows data);

  @Nullable
  public SingleNoRows getData() {
    return mData;
  }

  @NonNull
  public static ItemSingleNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSingleNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleNoBinding>inflateInternal(inflater, R.layout.item_single_no, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSingleNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ItemSingleNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleNoBinding>inflateInternal(inflater, R.layout.item_single_no, null, false, component);
  }

  public static ItemSingleNoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ItemSingleNoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_single_no, because the library picks the
    // implementation by this layout id.
    return (ItemSingleNoBinding)bind(component, view, R.layout.item_single_no);
  }
}
