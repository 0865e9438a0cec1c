/*
 * Exposes the views of the fragment_gift_panel layout as typed final fields, together with one
 * bindable click listener. An instance comes only from the static inflate or bind methods, which
 * pass R.layout.fragment_gift_panel to ViewDataBinding. ViewDataBinding builds the concrete
 * subclass, which calls the protected constructor with every view. Callers then reach the views
 * through the public fields and set the listener with setClick. A subclass implements setClick by
 * writing mClick, which getClick reads back.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLFrameLayout;
import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.gift.CustomShapeBlurView;
import com.bravatro.yuliao.avroom.widget.FadingEdgeEndRecyclerView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.GiftViewPager;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class FragmentGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final CustomShapeBlurView blGitBottomBlurBg;

  @NonNull
  public final CustomShapeBlurView blGitTopBlurBg;

  @NonNull
  public final BLConstraintLayout blGold;

  @NonNull
  public final BLConstraintLayout blSendGold;

  @NonNull
  public final AppCompatImageView blSpecial1;

  @NonNull
  public final AppCompatImageView blSpecial1Tips;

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
  public final AppCompatImageView ivLuckyGiftRules;

  @NonNull
  public final FrameLayout layoutGiftFan;

  @NonNull
  public final LinearLayoutCompat llBackpack;

  @NonNull
  public final LinearLayout llNick;

  /**
   * This field is filled from its own constructor argument, separate from _root, so it need not be
   * the view that getRoot returns. Inside the constructor a parameter of the same name hides it,
   * which is why the assignment uses this.root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FadingEdgeEndRecyclerView rvMember;

  @NonNull
  public final BLTextView tvAllMic;

  @NonNull
  public final BLTextView tvAllSend;

  @NonNull
  public final RTextView tvBackpackNum;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final BLTextView tvClickSend;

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
  public final RTextView tvTrickNum;

  @NonNull
  public final ImageView vOpenVipTip;

  @NonNull
  public final ConstraintLayout vgGiftDesc;

  @NonNull
  public final BLFrameLayout vgGiftPanelTop;

  @NonNull
  public final LinearLayout vgMemberEmpty;

  @NonNull
  public final View viewLine;

  @NonNull
  public final GiftViewPager vpGift;

  /**
   * Stored in this base class so getClick can return it; it stays null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The 37 view arguments are sorted by field name, and a subclass must pass each view in its
   * matching position. Views of the same type, such as tvBackpackNum, tvGoldNum, tvNum and
   * tvTrickNum, could be swapped and still compile, yet each field would then hold the wrong
   * widget. _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShapeBlurView blGitBottomBlurBg, CustomShapeBlurView blGitTopBlurBg,
      BLConstraintLayout blGold, BLConstraintLayout blSendGold, AppCompatImageView blSpecial1,
      AppCompatImageView blSpecial1Tips, LinearLayout boxGift, LinearLayout boxMembers,
      AppCompatImageView icFirstChargeIcon, MagicIndicator indicator, CircleImageView ivAvatar,
      ImageView ivGiftDesc, AppCompatImageView ivLuckyGiftRules, FrameLayout layoutGiftFan,
      LinearLayoutCompat llBackpack, LinearLayout llNick, FrameLayout root,
      FadingEdgeEndRecyclerView rvMember, BLTextView tvAllMic, BLTextView tvAllSend,
      RTextView tvBackpackNum, TextView tvCharge, BLTextView tvClickSend, TextView tvExtDesc,
      MarqueeTextView tvGiftDesc, AppCompatTextView tvGiftFanTitle, RTextView tvGoldNum,
      SuperTextView tvJoinFan, TextView tvNick, RTextView tvNum, RTextView tvTrickNum,
      ImageView vOpenVipTip, ConstraintLayout vgGiftDesc, BLFrameLayout vgGiftPanelTop,
      LinearLayout vgMemberEmpty, View viewLine, GiftViewPager vpGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blGitBottomBlurBg = blGitBottomBlurBg;
    this.blGitTopBlurBg = blGitTopBlurBg;
    this.blGold = blGold;
    this.blSendGold = blSendGold;
    this.blSpecial1 = blSpecial1;
    this.blSpecial1Tips = blSpecial1Tips;
    this.boxGift = boxGift;
    this.boxMembers = boxMembers;
    this.icFirstChargeIcon = icFirstChargeIcon;
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivGiftDesc = ivGiftDesc;
    this.ivLuckyGiftRules = ivLuckyGiftRules;
    this.layoutGiftFan = layoutGiftFan;
    this.llBackpack = llBackpack;
    this.llNick = llNick;
    this.root = root;
    this.rvMember = rvMember;
    this.tvAllMic = tvAllMic;
    this.tvAllSend = tvAllSend;
    this.tvBackpackNum = tvBackpackNum;
    this.tvCharge = tvCharge;
    this.tvClickSend = tvClickSend;
    this.tvExtDesc = tvExtDesc;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftFanTitle = tvGiftFanTitle;
    this.tvGoldNum = tvGoldNum;
    this.tvJoinFan = tvJoinFan;
    this.tvNick = tvNick;
    this.tvNum = tvNum;
    this.tvTrickNum = tvTrickNum;
    this.vOpenVipTip = vOpenVipTip;
    this.vgGiftDesc = vgGiftDesc;
    this.vgGiftPanelTop = vgGiftPanelTop;
    this.vgMemberEmpty = vgMemberEmpty;
    this.viewLine = viewLine;
    this.vpGift = vpGift;
  }

  /**
   * Implemented by the concrete subclass, which is where mClick gets written.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters;
   * with true, the inflated view is also added to root.
   */
  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed to inflateInternal together with the
   * fragment_gift_panel layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_gift_panel layout; the result is cast to
   * this type.
   */
  public static FragmentGiftPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGiftPanelBinding)bind(component, view, R.layout.fragment_gift_panel);
  }
}
