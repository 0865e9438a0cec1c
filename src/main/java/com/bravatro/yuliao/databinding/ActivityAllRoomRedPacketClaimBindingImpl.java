/*
 * Pushes the fields of a UserInfo object and one click listener into a fixed set of views, and
 * rebinds only the groups whose inputs changed. Each setter stores its value, raises its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock. When the user bit is set it refreshes the avatar, gender icon, nameplate, level badges and
 * nickname, and when the click bit is set it refreshes the three listeners. The constructor maps
 * 19 views out of the inflated tree and ends with invalidateAll, so the first pass fills every
 * view.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityAllRoomRedPacketClaimBindingImpl extends ActivityAllRoomRedPacketClaimBinding  {

    /**
     * No included layouts exist, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into slots 10 to 18 of the bindings
        // array; slots 0 to 9 hold the views that carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_red_packet, 10);
        sViewsWithIds.put(R.id.iv_bottom, 11);
        sViewsWithIds.put(R.id.ll_tag, 12);
        sViewsWithIds.put(R.id.text, 13);
        sViewsWithIds.put(R.id.img_open, 14);
        sViewsWithIds.put(R.id.check_red_packet, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.fl_enter_room, 17);
        sViewsWithIds.put(R.id.tv_enter_room, 18);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    public ActivityAllRoomRedPacketClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: ten tagged views (0 to 9) plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityAllRoomRedPacketClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, each taking a fixed
        // slot, for example 15 for check_red_packet and 0 for the root layout; the 0 before them
        // says no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.noober.background.view.BLFrameLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.noober.background.view.BLImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Once mapBindings has placed the tagged views, their binding tags are cleared so the
        // views carry no leftover marker.
        this.imgClose.setTag(null);
        this.imgCloseList.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivSex.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.root.setTag(null);
        this.tvNick.setTag(null);
        this.tvRecord.setTag(null);
        // Stores this binding on the root view so that a later lookup of the root's binding
        // returns this object.
        setRootTag(root);
        // Sets bit 0x4, which both the 0x5 and the 0x6 masks in executeBindings include, so the
        // first pass writes both the user data and the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so bits 0x1 and 0x2 can be dropped; that is
                // harmless because 0x4 alone already selects every block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, and only executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 109 and 20 are the ids this layout uses for userInfo and click, the same numbers the
        // setters pass to notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false.
        if (109 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        // Views are not touched here; they change on the next rebind, which reads mUserInfo again
        // and refreshes only the 0x1 group.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Same pattern as setUserInfo but with bit 0x2, so only the listener group reruns.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter that runs during this
        // pass raises a fresh bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        android.view.View.OnClickListener click = mClick;
        boolean userInfoIsMale = false;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        java.lang.String userInfoNick = null;
        int userInfoGender = 0;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        boolean hasNamePlatePic = false;
        java.lang.String userInfoUserNamePlatePic = null;
        android.graphics.drawable.Drawable ivSexGetContextGetDrawableUserInfoIsMaleIvSexGetContextGetDraw = null;

        // Runs when bit 0x1 (userInfo) or bit 0x4 (invalidateAll) is set.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null userInfo every local keeps its default. Gender stays 0, so
                // userInfoIsMale is false and ivSex gets the female drawable, while the avatar,
                // nick and all URLs stay null.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
            // read (userInfo.gender) == (1)
            userInfoIsMale = (userInfoGender) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoIsMale) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A missing level object leaves both badge URLs null, and a missing nameplate
                // leaves its picture null.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                }
                if (userInfoUserNamePlate != null) {
                    // read userInfo.userNamePlate.pic
                    userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
                }
            // read !TextUtils.isEmpty(userInfo.userNamePlate.pic)
            hasNamePlatePic = !android.text.TextUtils.isEmpty(userInfoUserNamePlatePic);


                // read AppCompatResources.getDrawable(ivSex.getContext(), userInfo.gender == 1 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female)
                ivSexGetContextGetDrawableUserInfoIsMaleIvSexGetContextGetDraw = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSex.getContext(), userInfoIsMale ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
        }

        // Runs on bit 0x2 or bit 0x4; a null click removes the listeners from all three views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClose.setOnClickListener(click);
            this.imgCloseList.setOnClickListener(click);
            this.tvRecord.setOnClickListener(click);
        }

        // mboundView4 gets two adapter calls in this order: first the hasNamePlatePic flag, then
        // the picture URL.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, userInfoAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexGetContextGetDrawableUserInfoIsMaleIvSexGetContextGetDraw);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView4, hasNamePlatePic);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView4, userInfoUserNamePlatePic, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView5, userInfoUserLevelVoWealthUrl, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, userInfoUserLevelVoCharmUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
        flag 4 (0x10L): userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
    flag mapping end*/
}
