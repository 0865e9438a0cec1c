/*
 * Fills one rank row from a BoxRankInfo.Item: the avatar with headwear and live state, the charm,
 * name plate and wealth tags, the VIP logo and nickname, and the amount. It uses the same
 * dirty-bit scheme as the other bindings: setRankInfoItem sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the bits under the lock. executeBindings reads the item and its
 * nested userVipInfo and userInRoomVo before calling the ViewAdapter setters. No observable fields
 * are tracked, so only setting the item or invalidating causes a rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemBoxRankBindingImpl extends ItemBoxRankBinding {

    /**
     * With no included layouts and no id-only views, mapBindings resolves just the five bound
     * views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemBoxRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array order is 0 container, 1 avatar, 2 tagsName, 3 tagsLevel, 4 tvAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBoxRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its arguments in name order, not array order, so slot 3 goes to
        // tagsLevel and slot 2 to tagsName. Swapping them would send the name and level setters to
        // the wrong row.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[3]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The tag each bound view carried in the inflated layout is reset to null, and the root is
        // then tagged with this binding.
        this.avatar.setTag(null);
        this.container.setTag(null);
        this.tagsLevel.setTag(null);
        this.tagsName.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // The first full bind is forced, so the row is cleared or filled even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops the initial all-ones value and leaves only bit 0x2, which
                // the 0x3 mask still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is handled. Any other id returns false without touching the item.
        if (81 == variableId) {
            setRankInfoItem((com.bravatro.xchat_android_core.bean.BoxRankInfo.Item) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setRankInfoItem(@Nullable com.bravatro.xchat_android_core.bean.BoxRankInfo.Item RankInfoItem) {
        // The item is stored before the dirty bit is raised, so the pass that sees bit 0x1 also
        // reads the new item.
        this.mRankInfoItem = RankInfoItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 81 are told before the rebind is requested.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed together under the lock. A new item set during the
            // pass sets bit 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zeros and nulls are what the adapters receive when the item, or one of its nested
        // objects, is absent.
        java.lang.String rankInfoItemAmount = null;
        int rankInfoItemGender = 0;
        java.lang.String userVipInfoLogo = null;
        int rankInfoItemOnline = 0;
        com.bravatro.xchat_android_core.bean.BoxRankInfo.Item rankInfoItem = mRankInfoItem;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo rankInfoItemUserNamePlate = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo rankInfoItemUserHeadwear = null;
        java.lang.String rankInfoItemCharmUrl = null;
        int rankInfoItemIsFollowInRoom = 0;
        java.lang.String rankInfoItemWealthUrl = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo rankInfoItemUserInRoomVo = null;
        java.lang.String rankInfoItemNick = null;
        java.lang.String rankInfoItemAvatar = null;
        java.lang.String stringValueOfRankInfoItemAmount2 = null;
        long rankInfoItemUserInRoomVoUid = 0;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo rankInfoItemUserVipInfo = null;
        int rankInfoItemUserInRoomVoIsPermitRoom = 0;
        java.lang.String rankInfoItemUserInRoomVoLiveStatus = null;

        // Bit 0x1 or bit 0x2 is enough to recompute every value, because all of them depend on the
        // single item.
        if ((dirtyFlags & 0x3L) != 0) {



                if (rankInfoItem != null) {
                    // read rankInfoItem.amount
                    rankInfoItemAmount = rankInfoItem.getAmount();
                    // read rankInfoItem.gender
                    rankInfoItemGender = rankInfoItem.getGender();
                    // read rankInfoItem.userNamePlate
                    rankInfoItemUserNamePlate = rankInfoItem.getUserNamePlate();
                    // read rankInfoItem.userVipInfo
                    rankInfoItemUserVipInfo = rankInfoItem.getUserVipInfo();
                    // read rankInfoItem.online
                    rankInfoItemOnline = rankInfoItem.getOnline();
                    // read rankInfoItem.userInRoomVo
                    rankInfoItemUserInRoomVo = rankInfoItem.getUserInRoomVo();
                    // read rankInfoItem.charmUrl
                    rankInfoItemCharmUrl = rankInfoItem.getCharmUrl();
                    // read rankInfoItem.wealthUrl
                    rankInfoItemWealthUrl = rankInfoItem.getWealthUrl();
                    // read rankInfoItem.nick
                    rankInfoItemNick = rankInfoItem.getNick();
                    // read rankInfoItem.avatar
                    rankInfoItemAvatar = rankInfoItem.getAvatar();
                    // read rankInfoItem.userHeadwear
                    rankInfoItemUserHeadwear = rankInfoItem.getUserHeadwear();
                    // read rankInfoItem.isFollowInRoom
                    rankInfoItemIsFollowInRoom = rankInfoItem.getIsFollowInRoom();
                }


                // read String.valueOf(rankInfoItem.amount)
                stringValueOfRankInfoItemAmount2 = String.valueOf(rankInfoItemAmount);


                // Each nested object is checked on its own. An item whose userVipInfo is null
                // still binds everything else and only leaves the logo null.
                if (rankInfoItemUserVipInfo != null) {
                    // read rankInfoItem.userVipInfo.logo
                    userVipInfoLogo = rankInfoItemUserVipInfo.getLogo();
                }


                // Without userInRoomVo, setHeadWearAndLive gets uid 0, isPermitRoom 0 and a null
                // liveStatus.
                if (rankInfoItemUserInRoomVo != null) {
                    // read rankInfoItem.userInRoomVo.uid
                    rankInfoItemUserInRoomVoUid = rankInfoItemUserInRoomVo.getUid();
                    // read rankInfoItem.userInRoomVo.isPermitRoom
                    rankInfoItemUserInRoomVoIsPermitRoom = rankInfoItemUserInRoomVo.getIsPermitRoom();
                    // read rankInfoItem.userInRoomVo.liveStatus
                    rankInfoItemUserInRoomVoLiveStatus = rankInfoItemUserInRoomVo.getLiveStatus();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar image URL is set first. The headwear and live state follow, with gender,
            // follow state and online flag taken from the item itself.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, rankInfoItemAvatar);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, rankInfoItemUserHeadwear, rankInfoItemUserInRoomVoUid, rankInfoItemUserInRoomVoIsPermitRoom, rankInfoItemGender, rankInfoItemIsFollowInRoom, rankInfoItemOnline, rankInfoItemUserInRoomVoLiveStatus);
            // The charm, name plate and wealth setters all write to the same tagsLevel view, one
            // after another.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setCharm(this.tagsLevel, rankInfoItemCharmUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlate(this.tagsLevel, rankInfoItemUserNamePlate);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setWealth(this.tagsLevel, rankInfoItemWealthUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setVip(this.tagsName, userVipInfoLogo);
            // The nickname colour is resolved from R.color.color_262626 against tagsName on every
            // pass, and the size is fixed at 13.0f.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsName, rankInfoItemNick, getColorFromResource(this.tagsName, R.color.color_262626), 13.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, stringValueOfRankInfoItemAmount2);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never reports a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rankInfoItem
        flag 1 (0x2L): null
    flag mapping end*/
}
