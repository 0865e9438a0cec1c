/*
 * Abstract data binding for the gift_red_packet_result layout that exposes its 10 id views (3
 * TextViews, 2 AppCompatTextViews, 1 FrameLayout, 1 ImageButton and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.gift_red_packet_result, which build the generated GiftRedPacketResultBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class GiftRedPacketResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout collapsingToolbarLayout;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final AppCompatTextView tvGiftName;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected GiftRedPacketResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout collapsingToolbarLayout, ImageButton ibClose, CircleImageView ivAvatar,
      ImageView ivGift, RecyclerView rvList, AppCompatTextView tv1, TextView tvContent,
      TextView tvCount, AppCompatTextView tvGiftName, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ibClose = ibClose;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.rvList = rvList;
    this.tv1 = tv1;
    this.tvContent = tvContent;
    this.tvCount = tvCount;
    this.tvGiftName = tvGiftName;
    this.tvName = tvName;
  }

  @NonNull
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GiftRedPacketResultBinding>inflateInternal(inflater, R.layout.gift_red_packet_result, root, attachToRoot, component);
  }

  @NonNull
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static GiftRedPacketResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GiftRedPacketResultBinding>inflateInternal(inflater, R.layout.gift_red_packet_result, null, false, component);
  }

  public static GiftRedPacketResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static GiftRedPacketResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from gift_red_packet_result, because the library picks the
    // implementation by this layout id.
    return (GiftRedPacketResultBinding)bind(component, view, R.layout.gift_red_packet_result);
  }
}
