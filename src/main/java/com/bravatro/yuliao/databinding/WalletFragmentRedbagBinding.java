/*
 * Declares the typed handle for the wallet_fragment_redbag layout: twenty final view references
 * plus two bindable variables, a RedPacketInfo and one click listener. The setters are abstract,
 * so the concrete subclass stores each new value and pushes it into the views; the getters here
 * only return whatever was last set. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import com.bravatro.xchat_android_core.redPacket.bean.RedPacketInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.bravatro.yuliao.ui.widget.marqueeview.MarqueeView;

public abstract class WalletFragmentRedbagBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTrumpet;

  @NonNull
  public final TextView imgUnWithdraw;

  @NonNull
  public final TextView imgWithdraw;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final LinearLayout rlyPeople;

  @NonNull
  public final TextView rlyRedMethod;

  @NonNull
  public final TextView rlyRedRank;

  @NonNull
  public final TextView rlyRedRule;

  @NonNull
  public final LinearLayout rlyShareBonus;

  @NonNull
  public final TextView stvShare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final DMTextView tvRedMoney;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final DMTextView tvShare;

  @NonNull
  public final TextView tvShareCode;

  @NonNull
  public final DMTextView tvShareCount;

  @NonNull
  public final TextView tvShareTv;

  /**
   * Last value given to setRedPacketInfo; null until one is set, and getRedPacketInfo returns it
   * unchanged.
   */
  @Bindable
  protected RedPacketInfo mRedPacketInfo;

  /**
   * Last listener given to setClick; null until one is set, and getClick returns it unchanged.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives every view already found by the subclass, so none of these fields is looked up here.
   * _localFieldCount tells ViewDataBinding how many observable local fields to track.
   */
  protected WalletFragmentRedbagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTrumpet, TextView imgUnWithdraw, TextView imgWithdraw, ImageView ivBack,
      MarqueeView marqueeView, LinearLayout rlyPeople, TextView rlyRedMethod, TextView rlyRedRank,
      TextView rlyRedRule, LinearLayout rlyShareBonus, TextView stvShare, TitleBar titleBar,
      TextView tvCopy, TextView tvPeople, DMTextView tvRedMoney, TextView tvS, DMTextView tvShare,
      TextView tvShareCode, DMTextView tvShareCount, TextView tvShareTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTrumpet = imgTrumpet;
    this.imgUnWithdraw = imgUnWithdraw;
    this.imgWithdraw = imgWithdraw;
    this.ivBack = ivBack;
    this.marqueeView = marqueeView;
    this.rlyPeople = rlyPeople;
    this.rlyRedMethod = rlyRedMethod;
    this.rlyRedRank = rlyRedRank;
    this.rlyRedRule = rlyRedRule;
    this.rlyShareBonus = rlyShareBonus;
    this.stvShare = stvShare;
    this.titleBar = titleBar;
    this.tvCopy = tvCopy;
    this.tvPeople = tvPeople;
    this.tvRedMoney = tvRedMoney;
    this.tvS = tvS;
    this.tvShare = tvShare;
    this.tvShareCode = tvShareCode;
    this.tvShareCount = tvShareCount;
    this.tvShareTv = tvShareTv;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so views change on
   * the next binding pass and not during this call.
   */
  public abstract void setRedPacketInfo(@Nullable RedPacketInfo redPacketInfo);

  @Nullable
  public RedPacketInfo getRedPacketInfo() {
    return mRedPacketInfo;
  }

  /**
   * A single listener serves every clickable view, so a handler has to tell clicks apart by the
   * View it receives.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id lets inflateInternal create the binding that belongs to wallet_fragment_redbag.
   * component supplies the DataBindingComponent used for binding adapters.
   */
  @Deprecated
  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletFragmentRedbagBinding>inflateInternal(inflater, R.layout.wallet_fragment_redbag, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so no parent layout params apply to the root.
   */
  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletFragmentRedbagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WalletFragmentRedbagBinding>inflateInternal(inflater, R.layout.wallet_fragment_redbag, null, false, component);
  }

  /**
   * view must already be the root of an inflated wallet_fragment_redbag.
   */
  @NonNull
  public static WalletFragmentRedbagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletFragmentRedbagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding created for this layout id.
    return (WalletFragmentRedbagBinding)bind(component, view, R.layout.wallet_fragment_redbag);
  }
}
