/*
 * Binds a RecommendUserCircle to the recommend-user item views. setDynamicInfo stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. When the rebind runs,
 * executeBindings takes and clears the bits. If either bit is set, it reads the model and pushes
 * the avatar, headwear and live state, gender, nick, medal urls and the attention button style
 * into the views. The dirty bits are state shared by the setters and the binding pass, and every
 * access to them synchronizes on this.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.yuliao.R;

public class ItemRecentRecommendUserBindingImpl extends ItemRecentRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has an id but no bound expression, so this entry places it in slot 5
        // of the bindings array; slots 0 to 4 come from tagged views.
        sViewsWithIds.put(R.id.rv_recommend_circle_list, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRecentRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a 6-slot array: slot 0 is the root
        // ConstraintLayout, 1 to 4 are the bound views, and 5 is the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRecentRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // always returns false; the slot casts must stay in the super constructor's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate the bound views, so the views' tag slot is
        // free again.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsViewUserInfo.setTag(null);
        this.tagsViewUserMedal.setTag(null);
        this.tvAttention.setTag(null);
        // Links root to this binding; invalidateAll then forces a first full bind even before any
        // model is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping earlier bits; 0x2 alone still passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, for example 0x1 from a setter not yet bound, means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 28 is the only id this binding accepts; any other id returns false, so the caller learns
        // the variable is not handled here.
        if (28 == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking it dirty, so the rebind reads the new value;
     * notifyPropertyChanged uses the same id 28 that setVariable accepts.
     */
    public void setDynamicInfo(@Nullable RecommendUserCircle DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a setter running during a bind marks
        // the binding dirty again and causes another pass, so no update is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setter on another thread cannot swap the model halfway
        // through this pass.
        com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle dynamicInfo = mDynamicInfo;
        java.lang.String dynamicInfoUserInRoomLiveStatus = null;
        java.lang.String dynamicInfoUserLevelVoCharmUrl = null;
        int dynamicInfoGender = 0;
        int dynamicInfoIsLike = 0;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo dynamicInfoUserInRoom = null;
        java.lang.String dynamicInfoNick = null;
        java.lang.String dynamicInfoUserLevelVoToffUrl = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo dynamicInfoUserHeadwear = null;
        com.bravatro.xchat_android_core.level.UserLevelVo dynamicInfoUserLevelVo = null;
        long dynamicInfoUserInRoomUid = 0;
        int dynamicInfoIsFollowInRoom = 0;
        java.lang.String dynamicInfoUserLevelVoWealthUrl = null;
        java.lang.String dynamicInfoAvatar = null;
        int dynamicInfoOnline = 0;
        int dynamicInfoUserInRoomIsPermitRoom = 0;
        android.graphics.drawable.Drawable dynamicInfoIsLikeTvAttentionBackground = null;
        java.lang.String dynamicInfoIsLikeTvAttentionText = null;
        int dynamicInfoIsLikeTvAttentionColor8c8c8cTvAttentionColorAppColor = 0;
        int dynamicInfoIsLikeViewGONEViewVISIBLE = 0;
        boolean dynamicInfoIsLike1 = false;

        // Bits 0x1 and 0x2 are the only inputs, so this block runs on any pending change; with a
        // null model every local keeps its default of null, 0 or false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dynamicInfo != null) {
                    // read dynamicInfo.userInRoom
                    dynamicInfoUserInRoom = dynamicInfo.getUserInRoom();
                    // read dynamicInfo.isLike
                    dynamicInfoIsLike = dynamicInfo.isLike();
                    // read dynamicInfo.nick
                    dynamicInfoNick = dynamicInfo.getNick();
                    // read dynamicInfo.isFollowInRoom
                    dynamicInfoIsFollowInRoom = dynamicInfo.isFollowInRoom();
                    // read dynamicInfo.gender
                    dynamicInfoGender = dynamicInfo.getGender();
                    // read dynamicInfo.userHeadwear
                    dynamicInfoUserHeadwear = dynamicInfo.getUserHeadwear();
                    // read dynamicInfo.userLevelVo
                    dynamicInfoUserLevelVo = dynamicInfo.getUserLevelVo();
                    // read dynamicInfo.avatar
                    dynamicInfoAvatar = dynamicInfo.getAvatar();
                    // read dynamicInfo.online
                    dynamicInfoOnline = dynamicInfo.getOnline();
                }

                // userInRoom can be null even when a model exists; the uid and permit flag then
                // stay 0 and the live status stays null.
                if (dynamicInfoUserInRoom != null) {
                    // read dynamicInfo.userInRoom.liveStatus
                    dynamicInfoUserInRoomLiveStatus = dynamicInfoUserInRoom.getLiveStatus();
                    // read dynamicInfo.userInRoom.isPermitRoom
                    dynamicInfoUserInRoomIsPermitRoom = dynamicInfoUserInRoom.getIsPermitRoom();
                    // read dynamicInfo.userInRoom.uid
                    dynamicInfoUserInRoomUid = dynamicInfoUserInRoom.getUid();
                }
                // read dynamicInfo.isLike == 1
                dynamicInfoIsLike1 = (dynamicInfoIsLike) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicInfoIsLike1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // The medal urls stay null without a level object. The attention values below
                // depend only on isLike == 1. When isLike is 1, they give color_8c8c8c text, the
                // shape_f5f5f5_radius_12 background, label_had_attention and GONE. Any other
                // value, including the 0 left by a null model, gives appColor, the stroked
                // app-color shape, label_attention and VISIBLE.
                if (dynamicInfoUserLevelVo != null) {
                    // read dynamicInfo.userLevelVo.charmUrl
                    dynamicInfoUserLevelVoCharmUrl = dynamicInfoUserLevelVo.getCharmUrl();
                    // read dynamicInfo.userLevelVo.toffUrl
                    dynamicInfoUserLevelVoToffUrl = dynamicInfoUserLevelVo.getToffUrl();
                    // read dynamicInfo.userLevelVo.wealthUrl
                    dynamicInfoUserLevelVoWealthUrl = dynamicInfoUserLevelVo.getWealthUrl();
                }

                // read dynamicInfo.isLike == 1 ? @color/color_8c8c8c : @color/appColor
                dynamicInfoIsLikeTvAttentionColor8c8c8cTvAttentionColorAppColor = ((dynamicInfoIsLike1) ? (getColorFromResource(tvAttention, R.color.color_8c8c8c)) : (getColorFromResource(tvAttention, R.color.appColor)));
                // read dynamicInfo.isLike == 1 ? View.GONE : View.VISIBLE
                dynamicInfoIsLikeViewGONEViewVISIBLE = ((dynamicInfoIsLike1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read dynamicInfo.isLike == 1 ? @drawable/shape_f5f5f5_radius_12 : @drawable/shape_stroke_1_app_color_radius_12
                dynamicInfoIsLikeTvAttentionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), ((dynamicInfoIsLike1) ? (R.drawable.shape_f5f5f5_radius_12) : (R.drawable.shape_stroke_1_app_color_radius_12)));
                // read dynamicInfo.isLike == 1 ? @string/label_had_attention : @string/label_attention
                dynamicInfoIsLikeTvAttentionText = tvAttention.getResources().getString(((dynamicInfoIsLike1) ? (R.string.label_had_attention) : (R.string.label_attention)));
        }

        // Same test as the compute block, so the views are only written in a pass that computed
        // their values; every view is rewritten, even when only one model field changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoAvatar);
            // Passes the raw ints from the model and the room info unchanged; their meaning is
            // left to ViewAdapter.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, dynamicInfoUserHeadwear, dynamicInfoUserInRoomUid, dynamicInfoUserInRoomIsPermitRoom, dynamicInfoGender, dynamicInfoIsFollowInRoom, dynamicInfoOnline, dynamicInfoUserInRoomLiveStatus);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGender(this.tagsViewUserInfo, dynamicInfoGender);
            // The nick colour is fixed at color_262626 whatever the model holds.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsViewUserInfo, dynamicInfoNick, getColorFromResource(tagsViewUserInfo, R.color.color_262626), 0f);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setCharm(this.tagsViewUserMedal, dynamicInfoUserLevelVoCharmUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setConsortium(this.tagsViewUserMedal, dynamicInfoUserLevelVoToffUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setWealth(this.tagsViewUserMedal, dynamicInfoUserLevelVoWealthUrl);

            // All four attention properties come from the same isLike test, so the button never
            // mixes followed and unfollowed styling.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAttention, dynamicInfoIsLikeTvAttentionBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, dynamicInfoIsLikeTvAttentionText);
            this.tvAttention.setTextColor(dynamicInfoIsLikeTvAttentionColor8c8c8cTvAttentionColorAppColor);
            this.tvAttention.setVisibility(dynamicInfoIsLikeViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
