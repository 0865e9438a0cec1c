/*
 * Concrete binding for the selectable consortium row: it maps the layout's views into the base
 * fields, and on each binding pass spreads one RoomRankingsInfo over the avatar, the two TagsView
 * rows and the count text. setRoomRankingsInfo and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and reads every needed value
 * with null guards. It then hands those values to ViewAdapter setters. The checkbox, index text
 * and inner LinearLayout are only looked up, never written here.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.yuliao.R;

public class ItemRoomConsortiumSelectListBindingImpl extends ItemRoomConsortiumSelectListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    // Views that have ids but no bound expressions get fixed slots 5, 6 and 7 after the tagged
    // views in slots 0 to 4, giving eight slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_index, 5);
    sViewsWithIds.put(R.id.checkbox, 6);
    sViewsWithIds.put(R.id.linearLayout, 7);
  }

  public ItemRoomConsortiumSelectListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the size of the bindings array: slots 0 to 4 hold the tagged views and slots 5 to 7
    // come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemRoomConsortiumSelectListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because no observable fields are tracked. The slot order must
    // match the base constructor's parameter order; for example, slot 3 goes to tagsLevel and slot
    // 2 to tagsUserName.
    super(bindingComponent, root, 0
      , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
      , (android.widget.CheckBox) bindings[6]
      , (ConstraintLayout) bindings[0]
      , (android.widget.LinearLayout) bindings[7]
      , (com.bravatro.yuliao.ui.widget.TagsView) bindings[3]
      , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    // Only the tagged views have their tags cleared; checkbox, tvIndex and linearLayout are found
    // by id and keep their tags.
    this.avatarView.setTag(null);
    this.itemRootView.setTag(null);
    this.tagsLevel.setTag(null);
    this.tagsUserName.setTag(null);
    this.tvNum.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 0x2 alone marks everything for rebinding, and the 0x3 mask in executeBindings
      // covers it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows this binding has no such variable.
    if (88 == variableId) {
      setRoomRankingsInfo((com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setRoomRankingsInfo(@Nullable RoomRankingsInfo RoomRankingsInfo) {
    this.mRoomRankingsInfo = RoomRankingsInfo;
    synchronized(this) {
      // Bit 0x1 is the roomRankingsInfo flag: after a pass leaves flags at 0, this makes them 0x1,
      // and the next pass rewrites all views.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(88);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo roomRankingsInfo = mRoomRankingsInfo;
    java.lang.String roomRankingsInfoUserNick = null;
    java.lang.String roomRankingsInfoUserAvatar = null;
    com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo roomRankingsInfoUserUserHeadwear = null;
    com.bravatro.xchat_android_core.user.bean.UserVipInfo roomRankingsInfoUserUserVipInfo = null;
    // These defaults are what the views get when roomRankingsInfo is null: nulls, gender 0 and
    // amount 0.
    int roomRankingsInfoGender = 0;
    java.lang.String roomRankingsInfoUserUserVipInfoLogo = null;
    com.bravatro.xchat_android_core.level.UserLevelVo roomRankingsInfoUserUserLevelVo = null;
    java.lang.String roomRankingsInfoUserUserLevelVoWealthUrl = null;
    com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo roomRankingsInfoUserUserNamePlate = null;
    long roomRankingsInfoUserAmount = 0;
    java.lang.String roomRankingsInfoAmountText = null;
    java.lang.String roomRankingsInfoUserUserLevelVoToffUrl = null;
    com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo roomRankingsInfoUserUserGuestCard = null;
    com.bravatro.xchat_android_core.user.bean.GuestCardInfo roomRankingsInfoUserUserGuestCardGuestCard = null;
    java.lang.String roomRankingsInfoUserUserGuestCardGuestCardBigImg = null;
    java.lang.String roomRankingsInfoUserUserLevelVoCharmUrl = null;

    // Each nested value is guarded separately: a missing userLevelVo gives null for all three
    // level URLs, and a missing guest card gives a null bigImg without calling getBigImg.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null roomRankingsInfo the amount stays 0 and is still formatted, so tvNum is set
        // to that formatted 0 rather than left unchanged.
        if (roomRankingsInfo != null) {
          // read roomRankingsInfo.nick
          roomRankingsInfoUserNick = roomRankingsInfo.getNick();
          // read roomRankingsInfo.gender
          roomRankingsInfoGender = roomRankingsInfo.getGender();
          // read roomRankingsInfo.avatar
          roomRankingsInfoUserAvatar = roomRankingsInfo.getAvatar();
          // read roomRankingsInfo.userVipInfo
          roomRankingsInfoUserUserVipInfo = roomRankingsInfo.getUserVipInfo();
          // read roomRankingsInfo.userLevelVo
          roomRankingsInfoUserUserLevelVo = roomRankingsInfo.getUserLevelVo();
          // read roomRankingsInfo.userHeadwear
          roomRankingsInfoUserUserHeadwear = roomRankingsInfo.getUserHeadwear();
          // read roomRankingsInfo.userNamePlate
          roomRankingsInfoUserUserNamePlate = roomRankingsInfo.getUserNamePlate();
          // read roomRankingsInfo.userGuestCard
          roomRankingsInfoUserUserGuestCard = roomRankingsInfo.getUserGuestCard();
          // read roomRankingsInfo.amount
          roomRankingsInfoUserAmount = roomRankingsInfo.getAmount();
        }


          // read StringUtils.formatCirclePlazaGiftCount(roomRankingsInfo.amount)
          roomRankingsInfoAmountText = com.tordarel.utils.StringUtils.formatCirclePlazaGiftCount(roomRankingsInfoUserAmount);


          // read (roomRankingsInfo.userVipInfo) == (null) ? (null) : (roomRankingsInfo.userVipInfo.logo)
          roomRankingsInfoUserUserVipInfoLogo = ((roomRankingsInfoUserUserVipInfo) == (null)) ? (null) : (roomRankingsInfoUserUserVipInfo.getLogo());


          // read (roomRankingsInfo.userLevelVo) == (null) ? (null) : (roomRankingsInfo.userLevelVo.wealthUrl)
          roomRankingsInfoUserUserLevelVoWealthUrl = ((roomRankingsInfoUserUserLevelVo) == (null)) ? (null) : (roomRankingsInfoUserUserLevelVo.getWealthUrl());
          // read (roomRankingsInfo.userLevelVo) == (null) ? (null) : (roomRankingsInfo.userLevelVo.toffUrl)
          roomRankingsInfoUserUserLevelVoToffUrl = ((roomRankingsInfoUserUserLevelVo) == (null)) ? (null) : (roomRankingsInfoUserUserLevelVo.getToffUrl());
          // read (roomRankingsInfo.userLevelVo) == (null) ? (null) : (roomRankingsInfo.userLevelVo.charmUrl)
          roomRankingsInfoUserUserLevelVoCharmUrl = ((roomRankingsInfoUserUserLevelVo) == (null)) ? (null) : (roomRankingsInfoUserUserLevelVo.getCharmUrl());


          // read roomRankingsInfo.userGuestCard.guestCard
          roomRankingsInfoUserUserGuestCardGuestCard = ((roomRankingsInfoUserUserGuestCard) == (null)) ? (null) : (roomRankingsInfoUserUserGuestCard.getGuestCard());


          // read roomRankingsInfo.userGuestCard.guestCard.bigImg
          roomRankingsInfoUserUserGuestCardGuestCardBigImg = ((roomRankingsInfoUserUserGuestCardGuestCard) == (null)) ? (null) : (roomRankingsInfoUserUserGuestCardGuestCard.getBigImg());
    }
    // All adapters run on any dirty bit, so one set rewrites every field. tagsLevel receives
    // charm, consortium, name plate and wealth, in that order. tagsUserName receives gender, guest
    // card, VIP and name, the name with color_1E2126 resolved from resources and 0.0F as the last
    // argument.
    if ((dirtyFlags & 0x3L) != 0) {

      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, roomRankingsInfoUserAvatar);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, roomRankingsInfoUserUserHeadwear, 0L, 0, 0, 0, 0, null);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setCharm(this.tagsLevel, roomRankingsInfoUserUserLevelVoCharmUrl);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setConsortium(this.tagsLevel, roomRankingsInfoUserUserLevelVoToffUrl);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlate(this.tagsLevel, roomRankingsInfoUserUserNamePlate);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setWealth(this.tagsLevel, roomRankingsInfoUserUserLevelVoWealthUrl);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.tagsUserName, roomRankingsInfoGender);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setGuestCard(this.tagsUserName, roomRankingsInfoUserUserGuestCardGuestCardBigImg);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setVip(this.tagsUserName, roomRankingsInfoUserUserVipInfoLogo);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsUserName, roomRankingsInfoUserNick, getColorFromResource(this.tagsUserName, R.color.color_1E2126), 0.0F);
      // The amount string goes through TextViewBindingAdapter.setText, which skips the update when
      // the text content is unchanged.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, roomRankingsInfoAmountText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): roomRankingsInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
