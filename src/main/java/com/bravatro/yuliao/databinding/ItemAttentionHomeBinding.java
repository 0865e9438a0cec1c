/*
 * Declares the data-binding class for the item_attention_home layout: eight view fields plus two
 * bindable variables, an AttentionRoomInfo and a click listener. A concrete subclass supplies
 * setRoomInfo and setClick, which store the values that the layout's binding expressions read. The
 * getters here return whatever was last stored, or null before any set. All inflate and bind
 * overloads route through ViewDataBinding with a binding component, and the non-deprecated ones
 * use DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.yuliao.R;

public abstract class ItemAttentionHomeBinding extends ViewDataBinding {
  @NonNull
  public final RTextView ivValid;

  @NonNull
  public final ImageView live;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomUserNick;

  /**
   * Written by the subclass's setRoomInfo and returned by getRoomInfo; it is null until set.
   */
  @Bindable
  protected AttentionRoomInfo mRoomInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already found in the inflated tree, while the component, root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected ItemAttentionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView ivValid, ImageView live, RelativeLayout rlLeft, TextView tvCancel, TextView tvRoomId,
      TextView tvRoomOnline, TextView tvRoomTitle, TextView tvRoomUserNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivValid = ivValid;
    this.live = live;
    this.rlLeft = rlLeft;
    this.tvCancel = tvCancel;
    this.tvRoomId = tvRoomId;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomUserNick = tvRoomUserNick;
  }

  public abstract void setRoomInfo(@Nullable AttentionRoomInfo roomInfo);

  @Nullable
  public AttentionRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_attention_home and returns its binding cast to this
    // type. With attachToRoot true, the view is added to root.
    return ViewDataBinding.<ItemAttentionHomeBinding>inflateInternal(inflater, R.layout.item_attention_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Performs the same inflation with no parent and no attaching, for views the caller will place
    // itself.
    return ViewDataBinding.<ItemAttentionHomeBinding>inflateInternal(inflater, R.layout.item_attention_home, null, false, component);
  }

  @NonNull
  public static ItemAttentionHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttentionHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.item_attention_home on an existing
    // view, and the cast gives it this type.
    return (ItemAttentionHomeBinding)bind(component, view, R.layout.item_attention_home);
  }
}
