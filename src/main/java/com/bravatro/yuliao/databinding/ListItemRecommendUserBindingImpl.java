/*
 * Binds a user to a recommended-user card: an avatar with headwear and live state, a nickname, a
 * gender icon and two level badges. setUserInfo, or setVariable with id 109, marks bit 0x1 and
 * requests a rebind, and invalidateAll marks 0x2. executeBindings takes and clears the bits under
 * the lock, reads the user and its nested level and in-room objects with null checks, then writes
 * every view. The follow button and room tag are only exposed as fields; no value is bound to them
 * here.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ListItemRecommendUserBindingImpl extends ListItemRecommendUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // room_tag and follow_btn are found by id and placed in slots 6 and 7; the other views
        // fill slots 0 to 5 from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_tag, 6);
        sViewsWithIds.put(R.id.follow_btn, 7);
    }
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    /**
     * Gender icon in slot 3; slot 2 holds the nickname text.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * -1 marks everything pending until the constructor's invalidateAll replaces it with 0x2. All
     * access is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public ListItemRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, 0 to 7, so the highest id-mapped index 7 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VisitorStateButtonView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views that receive values have their tags cleared; the follow button and room
        // tag are left as they are.
        this.ivCharmLevel.setTag(null);
        this.ivLevel2.setTag(null);
        this.ivUserInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 109 is the id routed to the user; any other id leaves state untouched and returns false.
        if (109 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear together, so a setUserInfo that arrives mid-pass sets a new bit
            // and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoNick = null;
        android.graphics.drawable.Drawable userInfoGenderDrawable = null;
        int userInfoGender = 0;
        java.lang.String userLevelVoWealthUrl = null;
        java.lang.String userLevelVoCharmUrl = null;
        boolean userInfoGenderMale = false;
        boolean userLevelVoWealthUrlNotEmpty = false;
        boolean userLevelVoCharmUrlNotEmpty = false;
        int userInfoUserInRoomIsPermitRoom = 0;
        int userInfoIsFollowInRoom = 0;
        java.lang.String userInfoAvatar = null;
        long userInfoUserInRoomUid = 0;
        int userInfoOnline = 0;
        java.lang.String userInfoUserInRoomLiveStatus = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo userInfoUserInRoom = null;

        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null user, gender stays 0, the numeric fields stay 0, and every
                    // string and nested object stays null.
                    if (userInfo != null) {
                        // read userInfo.isFollowInRoom
                        userInfoIsFollowInRoom = userInfo.getIsFollowInRoom();
                        // read userInfo.gender
                        userInfoGender = userInfo.getGender();
                        // read userInfo.userHeadwear
                        userInfoUserHeadwear = userInfo.getUserHeadwear();
                        // read userInfo.userLevelVo
                        userInfoUserLevelVo = userInfo.getUserLevelVo();
                        // read userInfo.avatar
                        userInfoAvatar = userInfo.getAvatar();
                        // read userInfo.online
                        userInfoOnline = userInfo.getOnline();
                        // read userInfo.userInRoom
                        userInfoUserInRoom = userInfo.getUserInRoom();
                        // read userInfo.nick
                        userInfoNick = userInfo.getNick();
                    }


                    // read userInfo.gender == 1
                    userInfoGenderMale = userInfoGender == 1;
                // Bits 0x4 and 0x8 only record the branch taken; nothing later reads them.
                if((dirtyFlags & 0x3L) != 0) {
                    if(userInfoGenderMale) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // A null level object leaves both badge URLs null, which makes both not-empty
                    // flags below false.
                    if (userInfoUserLevelVo != null) {
                        // read userInfo.userLevelVo.wealthUrl
                        userLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                        // read userInfo.userLevelVo.charmUrl
                        userLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    }
                    // Without in-room info, a uid of 0, a permit value of 0 and a null live status
                    // are passed on to the avatar adapter.
                    if (userInfoUserInRoom != null) {
                        // read userInfo.userInRoom.uid
                        userInfoUserInRoomUid = userInfoUserInRoom.getUid();
                        // read userInfo.userInRoom.liveStatus
                        userInfoUserInRoomLiveStatus = userInfoUserInRoom.getLiveStatus();
                        // read userInfo.userInRoom.isPermitRoom
                        userInfoUserInRoomIsPermitRoom = userInfoUserInRoom.getIsPermitRoom();
                    }

                    // read userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
                    userInfoGenderDrawable = userInfoGenderMale?androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.tk_ic_circle_male):androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.tk_ic_circle_female);

                    // read !TextUtils.isEmpty(userInfo.userLevelVo.wealthUrl)
                    userLevelVoWealthUrlNotEmpty = !android.text.TextUtils.isEmpty(userLevelVoWealthUrl);
                    // read !TextUtils.isEmpty(userInfo.userLevelVo.charmUrl)
                    userLevelVoCharmUrlNotEmpty = !android.text.TextUtils.isEmpty(userLevelVoCharmUrl);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each badge gets two adapter calls: one with its not-empty flag and one with the URL
            // itself.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivCharmLevel, userLevelVoCharmUrlNotEmpty);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivCharmLevel, userLevelVoCharmUrl, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivLevel2, userLevelVoWealthUrlNotEmpty);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivLevel2, userLevelVoWealthUrl, false, null);
            // The avatar view likewise gets the plain avatar URL first, then one call with the
            // headwear, in-room uid, permit flag, gender, follow flag, online flag and live
            // status.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserInfo, userInfoAvatar);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.ivUserInfo, userInfoUserHeadwear, userInfoUserInRoomUid, userInfoUserInRoomIsPermitRoom, userInfoGender, userInfoIsFollowInRoom, userInfoOnline, userInfoUserInRoomLiveStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNick);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, userInfoGenderDrawable);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field ever reports a change.
        return false;
    }
}
