/*
 * Declares typed handles to the older gift panel layout and the click listener variable that
 * layout binds, leaving setClick and the binding steps to the concrete subclass. The static
 * inflate and bind methods all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_gift_panel_old. The simpler overloads only add
 * DataBindingUtil.getDefaultComponent. Every view field is final and set once by the constructor,
 * so a binding keeps pointing at the views it was built over for its whole life.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.FadingEdgeEndRecyclerView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.GiftViewPager;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentGiftPanelOldBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxGift;

  @NonNull
  public final LinearLayout boxMembers;

  @NonNull
  public final AppCompatImageView icFirstChargeIcon;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGiftDesc;

  @NonNull
  public final FrameLayout layoutGiftFan;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FadingEdgeEndRecyclerView rvMember;

  @NonNull
  public final TextView tvAllMic;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final RTextView tvClickSend;

  @NonNull
  public final TextView tvExtDesc;

  @NonNull
  public final MarqueeTextView tvGiftDesc;

  @NonNull
  public final AppCompatTextView tvGiftFanTitle;

  @NonNull
  public final RTextView tvGoldNum;

  @NonNull
  public final SuperTextView tvJoinFan;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final RTextView tvNum;

  @NonNull
  public final TextView tvRedDiamon;

  @NonNull
  public final ImageView vOpenVipTip;

  @NonNull
  public final ConstraintLayout vgGiftDesc;

  @NonNull
  public final FrameLayout vgGiftPanelTop;

  @NonNull
  public final LinearLayout vgMemberEmpty;

  @NonNull
  public final GiftViewPager vpGift;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Receives the views in a fixed order that the subclass must match slot for slot.
   * _localFieldCount is passed on to ViewDataBinding unchanged.
   */
  protected FragmentGiftPanelOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxGift, LinearLayout boxMembers, AppCompatImageView icFirstChargeIcon,
      MagicIndicator indicator, CircleImageView ivAvatar, ImageView ivGiftDesc,
      FrameLayout layoutGiftFan, LinearLayout llNick, FrameLayout root,
      FadingEdgeEndRecyclerView rvMember, TextView tvAllMic, TextView tvCharge,
      RTextView tvClickSend, TextView tvExtDesc, MarqueeTextView tvGiftDesc,
      AppCompatTextView tvGiftFanTitle, RTextView tvGoldNum, SuperTextView tvJoinFan,
      TextView tvNick, RTextView tvNum, TextView tvRedDiamon, ImageView vOpenVipTip,
      ConstraintLayout vgGiftDesc, FrameLayout vgGiftPanelTop, LinearLayout vgMemberEmpty,
      GiftViewPager vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxGift = boxGift;
    this.boxMembers = boxMembers;
    this.icFirstChargeIcon = icFirstChargeIcon;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivGiftDesc = ivGiftDesc;
    this.layoutGiftFan = layoutGiftFan;
    this.llNick = llNick;
    this.root = root;
    this.rvMember = rvMember;
    this.tvAllMic = tvAllMic;
    this.tvCharge = tvCharge;
    this.tvClickSend = tvClickSend;
    this.tvExtDesc = tvExtDesc;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftFanTitle = tvGiftFanTitle;
    this.tvGoldNum = tvGoldNum;
    this.tvJoinFan = tvJoinFan;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvRedDiamon = tvRedDiamon;
    this.vOpenVipTip = vOpenVipTip;
    this.vgGiftDesc = vgGiftDesc;
    this.vgGiftPanelTop = vgGiftPanelTop;
    this.vgMemberEmpty = vgMemberEmpty;
    this.vpGift = vpGift;
  }

  /**
   * The subclass stores the value, marks it dirty and queues a rebind. The method is abstract
   * because the dirty bits live in the subclass.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentGiftPanelOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGiftPanelOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPanelOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding made here wraps a fragment_gift_panel_old tree.
    // component may be null.
    return ViewDataBinding.<FragmentGiftPanelOldBinding>inflateInternal(inflater, R.layout.fragment_gift_panel_old, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPanelOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPanelOldBinding>inflateInternal(inflater, R.layout.fragment_gift_panel_old, null, false, component);
  }

  @NonNull
  public static FragmentGiftPanelOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftPanelOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated fragment_gift_panel_old layout for the cast to this
    // type to hold.
    return (FragmentGiftPanelOldBinding)bind(component, view, R.layout.fragment_gift_panel_old);
  }
}
