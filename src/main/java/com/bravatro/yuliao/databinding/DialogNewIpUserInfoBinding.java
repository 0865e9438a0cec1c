/*
 * Declares the typed view fields and the factory methods for the dialog_new_ip_user_info layout,
 * along with one bindable click listener. Callers get an instance from inflate, which inflates the
 * layout and builds the binding, or from bind, which wraps a view already inflated from that
 * layout. Either way the constructor receives every view and stores it in a final field. setClick
 * is left to the subclass, which stores the listener in mClick and schedules a rebind that
 * attaches it to the clickable views; getClick only reads mClick back.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.GiftNamingStarView;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.RImageView;

public abstract class DialogNewIpUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clAvatar1;

  @NonNull
  public final ConstraintLayout clAvatar2;

  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clGiftExhibitionHall;

  @NonNull
  public final ConstraintLayout clGiftNaming;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Typed as the app's own GiftNamingStarView, so the subclass must cast its slot to that class or
   * construction fails.
   */
  @NonNull
  public final GiftNamingStarView giftNamingStarView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final BLTextView ivAt;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBg1;

  @NonNull
  public final AppCompatImageView ivAvatarBg2;

  @NonNull
  public final AppCompatImageView ivAvatarBg3;

  @NonNull
  public final AppCompatImageView ivCharm;

  @NonNull
  public final BLTextView ivChat;

  @NonNull
  public final BLTextView ivChatSmall;

  @NonNull
  public final BLTextView ivGift;

  @NonNull
  public final BLImageView ivGiftNamingAvatar;

  @NonNull
  public final AppCompatImageView ivGiftNamingBg;

  @NonNull
  public final AppCompatImageView ivGiftNamingIcon;

  @NonNull
  public final AppCompatImageView ivGuestCardMedal;

  @NonNull
  public final BLTextView ivLike;

  @NonNull
  public final AppCompatImageView ivMore;

  /**
   * RvSVGAImageView and SVGAImageView are separate field types here, and each is cast from its own
   * slot.
   */
  @NonNull
  public final RvSVGAImageView ivNameplateLevel;

  @NonNull
  public final BLTextView ivPlayPranks;

  @NonNull
  public final AppCompatImageView ivRoleType;

  @NonNull
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final AppCompatImageView ivWealth;

  @NonNull
  public final LinearLayoutCompat llMedal;

  @NonNull
  public final LinearLayoutCompat llStar;

  /**
   * Exposed so callers can attach an adapter and a layout manager; this class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewGiftExhibitionHall;

  @NonNull
  public final SVGAImageView svgIp;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tvFans;

  @NonNull
  public final AppCompatTextView tvGiftLightenNumber;

  @NonNull
  public final AppCompatTextView tvGiftNamingNickname;

  @NonNull
  public final AppCompatTextView tvSexAge;

  @NonNull
  public final AppCompatTextView tvSign;

  @NonNull
  public final AppCompatTextView tvUserId;

  @NonNull
  public final AppCompatTextView tvUserName;

  @NonNull
  public final BLView viewBg;

  @NonNull
  public final View viewBottom;

  /**
   * Holds the listener last passed to setClick. It stays null until then and is read back by
   * getClick and by the subclass when it rebinds.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Every argument is stored unchanged in the field of the same name. The subclass passes the
   * views in exactly this order, so adding or reordering a parameter must be matched there.
   * _localFieldCount is the number of observable fields the base class tracks, and it is given as
   * 0.
   */
  protected DialogNewIpUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAvatar, ConstraintLayout clAvatar1, ConstraintLayout clAvatar2,
      LinearLayout clBottom, ConstraintLayout clGiftExhibitionHall,
      ConstraintLayout clGiftNaming, ConstraintLayout clRoot, GiftNamingStarView giftNamingStarView,
      Guideline guideline1, BLTextView ivAt, RImageView ivAvatar, AppCompatImageView ivAvatarBg1,
      AppCompatImageView ivAvatarBg2, AppCompatImageView ivAvatarBg3, AppCompatImageView ivCharm,
      BLTextView ivChat, BLTextView ivChatSmall, BLTextView ivGift, BLImageView ivGiftNamingAvatar,
      AppCompatImageView ivGiftNamingBg, AppCompatImageView ivGiftNamingIcon,
      AppCompatImageView ivGuestCardMedal, BLTextView ivLike, AppCompatImageView ivMore,
      RvSVGAImageView ivNameplateLevel, BLTextView ivPlayPranks, AppCompatImageView ivRoleType,
      AppCompatImageView ivSwitch, AppCompatImageView ivVip, AppCompatImageView ivWealth,
      LinearLayoutCompat llMedal, LinearLayoutCompat llStar,
      RecyclerView recyclerViewGiftExhibitionHall, SVGAImageView svgIp, AppCompatTextView tv1,
      AppCompatTextView tvFans, AppCompatTextView tvGiftLightenNumber,
      AppCompatTextView tvGiftNamingNickname, AppCompatTextView tvSexAge,
      AppCompatTextView tvSign, AppCompatTextView tvUserId, AppCompatTextView tvUserName,
      BLView viewBg, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAvatar = clAvatar;
    this.clAvatar1 = clAvatar1;
    this.clAvatar2 = clAvatar2;
    this.clBottom = clBottom;
    this.clGiftExhibitionHall = clGiftExhibitionHall;
    this.clGiftNaming = clGiftNaming;
    this.clRoot = clRoot;
    this.giftNamingStarView = giftNamingStarView;
    this.guideline1 = guideline1;
    this.ivAt = ivAt;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg1 = ivAvatarBg1;
    this.ivAvatarBg2 = ivAvatarBg2;
    this.ivAvatarBg3 = ivAvatarBg3;
    this.ivCharm = ivCharm;
    this.ivChat = ivChat;
    this.ivChatSmall = ivChatSmall;
    this.ivGift = ivGift;
    this.ivGiftNamingAvatar = ivGiftNamingAvatar;
    this.ivGiftNamingBg = ivGiftNamingBg;
    this.ivGiftNamingIcon = ivGiftNamingIcon;
    this.ivGuestCardMedal = ivGuestCardMedal;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivNameplateLevel = ivNameplateLevel;
    this.ivPlayPranks = ivPlayPranks;
    this.ivRoleType = ivRoleType;
    this.ivSwitch = ivSwitch;
    this.ivVip = ivVip;
    this.ivWealth = ivWealth;
    this.llMedal = llMedal;
    this.llStar = llStar;
    this.recyclerViewGiftExhibitionHall = recyclerViewGiftExhibitionHall;
    this.svgIp = svgIp;
    this.tv1 = tv1;
    this.tvFans = tvFans;
    this.tvGiftLightenNumber = tvGiftLightenNumber;
    this.tvGiftNamingNickname = tvGiftNamingNickname;
    this.tvSexAge = tvSexAge;
    this.tvSign = tvSign;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
  }

  /**
   * An implementation stores the listener in mClick and requests a rebind. Passing null detaches
   * the listener from the bound views on the next rebind.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored field directly, so it reflects setClick at once, even before the rebind
    // has applied the listener to the views.
    return mClick;
  }

  @NonNull
  public static DialogNewIpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewIpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_new_ip_user_info, attaching it to root only when attachToRoot is true, and
    // returns the binding created for the inflated root view.
    return ViewDataBinding.<DialogNewIpUserInfoBinding>inflateInternal(inflater, R.layout.dialog_new_ip_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewIpUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and the caller must add the root view to
    // a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewIpUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout params of the root view are not resolved
    // against any container.
    return ViewDataBinding.<DialogNewIpUserInfoBinding>inflateInternal(inflater, R.layout.dialog_new_ip_user_info, null, false, component);
  }

  @NonNull
  public static DialogNewIpUserInfoBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewIpUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is a DialogNewIpUserInfoBinding.
    return (DialogNewIpUserInfoBinding)bind(component, view, R.layout.dialog_new_ip_user_info);
  }
}
