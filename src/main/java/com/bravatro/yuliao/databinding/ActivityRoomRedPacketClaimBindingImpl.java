/*
 * Binds the red-packet claim screen's views to one user info object and one click listener. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes those bits and writes only the affected values into the views. Bit 0x1 marks the user
 * info, 0x2 the listener and 0x4 a full refresh, so the constructor's call to invalidateAll makes
 * the first pass write everything. Every read and write of mDirtyFlags happens under the binding's
 * own lock, so a setter that overlaps a pass is not lost.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityRoomRedPacketClaimBindingImpl extends ActivityRoomRedPacketClaimBinding  {

    /**
     * No included layouts are mapped for this screen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, keyed by id and placed in slots 11 to 16 of
     * the bindings array. The views that do carry expressions fill slots 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.open_red_packet, 11);
        sViewsWithIds.put(R.id.iv_avatar_bg, 12);
        sViewsWithIds.put(R.id.ll_tag, 13);
        sViewsWithIds.put(R.id.text, 14);
        sViewsWithIds.put(R.id.check_red_packet, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
    }
    /**
     * These three image views have expressions but no id, so they are reachable only through these
     * private fields. From executeBindings: 4 shows the name plate, 5 the wealth level and 6 the
     * charm level.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView6;

    /**
     * mapBindings walks the root once and returns a 17-slot array. The ids in sViewsWithIds decide
     * slots 11 to 16, and the binding tags in the layout decide the rest.
     */
    public ActivityRoomRedPacketClaimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The views go to the parent in the parent's parameter order. The 0 is the number of
     * observable local fields, which fits onFieldChange always returning false.
     */
    private ActivityRoomRedPacketClaimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.view.View) bindings[7]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Each binding tag is cleared once its view has been captured, so the tag is free for
        // other use.
        this.imgClose.setTag(null);
        this.imgCloseList.setTag(null);
        this.imgOpen.setTag(null);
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
        // setRootTag ties the root view to this binding so the binding can be found from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are overwritten rather than ORed. 0x4 on its own passes both the 0x5 test and the
     * 0x6 test in executeBindings, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including from construction until the first pass has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 109 goes to setUserInfo and id 20 goes to setClick, each with a cast, so a value of the
     * wrong type throws ClassCastException. Any other id stores nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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

    /**
     * A null user is allowed. The next pass then clears the avatar and nick and, because gender
     * stays 0, shows the female icon. Listeners are notified before the rebind is requested.
     */
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    /**
     * Only bit 0x2 is set here. The next pass therefore reattaches the listener to its four views
     * without rereading the user info.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * No observable fields are registered. Changing a UserInfo after it has been set does not
     * update the views; setUserInfo has to be called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock. A setter called during this pass
        // then sets a fresh bit for the next pass instead of having it wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        java.lang.String userInfoUserNamePlatePic = null;
        int userInfoGender = 0;
        boolean androidKotlinStringsIsNullOrEmptyUserInfoUserNamePlatePic = false;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        android.view.View.OnClickListener click = mClick;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        android.graphics.drawable.Drawable ivSexAndroidDrawableTkIcCircleMaleIvSexAndroidDrawableTkIcCircleFemale = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        boolean userInfoGenderEqual1 = false;

        // 0x5 matches either a new user (0x1) or a full refresh (0x4). Each nested read is
        // guarded, so a null userInfo, userLevelVo or name plate leaves the matching string null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                }


                // read userInfo.gender == 1
                userInfoGenderEqual1 = (userInfoGender) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                // Gender 1 picks the male icon. Any other value, such as 2 or the 0 left by a null
                // user, picks the female icon.
                if(userInfoGenderEqual1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // With no level object, both level URLs stay null and are passed as null to their
                // image views below.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }

                // TextUtils.isEmpty treats null and "" alike, so a missing plate and an empty pic
                // both produce false for the check below.
                if (userInfoUserNamePlate != null) {
                    // read userInfo.userNamePlate.pic
                    userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
                }

            // read !TextUtils.isEmpty(userInfo.userNamePlate.pic)
            androidKotlinStringsIsNullOrEmptyUserInfoUserNamePlatePic = !TextUtils.isEmpty(userInfoUserNamePlatePic);

            // read userInfo.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
            ivSexAndroidDrawableTkIcCircleMaleIvSexAndroidDrawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSex.getContext(), userInfoGenderEqual1 ? R.drawable.tk_ic_circle_male : R.drawable.tk_ic_circle_female);
        }
        // 0x6 matches a new listener or a full refresh. A null listener detaches clicks from all
        // four views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClose.setOnClickListener(click);
            this.imgCloseList.setOnClickListener(click);
            this.imgOpen.setOnClickListener(click);
            this.tvRecord.setOnClickListener(click);
        }
        // All user-derived values are written together even if only one changed, because a single
        // bit (0x1) covers the whole user object.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, userInfoAvatar);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSex, ivSexAndroidDrawableTkIcCircleMaleIvSexAndroidDrawableTkIcCircleFemale);
            // mboundView4 receives two adapter calls in this order: first the boolean from the
            // name-plate check, then the plate URL itself.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView4, androidKotlinStringsIsNullOrEmptyUserInfoUserNamePlatePic);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView4, userInfoUserNamePlatePic, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView5, userInfoUserLevelVoWealthUrl, false, null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, userInfoUserLevelVoCharmUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4 before
     * any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
