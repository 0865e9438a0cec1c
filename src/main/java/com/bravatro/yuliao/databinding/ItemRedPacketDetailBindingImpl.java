/*
 * Implements the red packet detail binding with a bit mask of dirty variables: each setter stores
 * its value, sets one bit and requests a rebind, and executeBindings later snapshots the mask and
 * pushes only the outputs whose inputs changed. Bit 0x8 stands for a full refresh and is part of
 * every test, so invalidateAll redraws everything. User properties are read with a null check at
 * each level, so missing user, vip or level data reaches the adapters as null instead of throwing.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public class ItemRedPacketDetailBindingImpl extends ItemRedPacketDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRedPacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots by binding position: slot 0 is the root ConstraintLayout,
        // and slots 1 to 5 feed the base constructor as imageView, tagsUserName, tagsLevel, tvTime
        // and redPacketAmount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedPacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[3]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that served to locate each view during mapping.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPacketAmount.setTag(null);
        this.tagsLevel.setTag(null);
        this.tagsUserName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Must come last: it replaces the all-ones starting mask with 0x8 and requests the first
        // full pass once every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x8 alone matches every mask executeBindings
                // tests (0x9, 0xa, 0xc).
                mDirtyFlags = 0x8L;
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
        // Routes a numeric variable id to its typed setter and returns false for ids this layout
        // does not declare; a value of the wrong type fails at the cast.
        if (109 == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (9 == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (102 == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfo UserInfo) {
        // Store first, then set bit 0x1 under the lock, so a pass that sees the bit also sees the
        // new object; the same id 109 goes to property listeners before the rebind is requested.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable String Time) {
        // Bit 0x4 is tested only by the tvTime branch (mask 0xc), so a time change leaves the
        // other views alone.
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs during the pass re-marks
        // its bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String amount = mAmount;
        java.lang.String time = mTime;
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo userInfoUserVipInfo = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoNick = null;
        java.lang.String userInfoUserVipInfoLogo = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        java.lang.String userInfoUserLevelVoToffUrl = null;

        // Mask 0x9 is the userInfo bit or a full refresh. Example: after only setAmount,
        // dirtyFlags is 0x2 and 0x2 & 0x9 is 0, so the user getters are not called.
        if ((dirtyFlags & 0x9L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.userVipInfo
                    userInfoUserVipInfo = userInfo.getUserVipInfo();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                if (userInfoUserVipInfo != null) {
                    // read userInfo.userVipInfo.logo
                    userInfoUserVipInfoLogo = userInfoUserVipInfo.getLogo();
                }
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.toffUrl
                    userInfoUserLevelVoToffUrl = userInfoUserLevelVo.getToffUrl();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketAmount, amount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // Re-applies all user-derived values together: tagsLevel receives four calls (charm, toff
        // url, name plate, wealth) and tagsUserName two, in this order.
        if ((dirtyFlags & 0x9L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.imageView, userInfoAvatar);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setCharm(this.tagsLevel, userInfoUserLevelVoCharmUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setConsortium(this.tagsLevel, userInfoUserLevelVoToffUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlate(this.tagsLevel, userInfoUserNamePlate);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setWealth(this.tagsLevel, userInfoUserLevelVoWealthUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setVip(this.tagsUserName, userInfoUserVipInfoLogo);
            // The color is resolved from resources through tagsUserName on every pass, and the
            // size 14.0f is a fixed literal.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setUserName(this.tagsUserName, userInfoNick, getColorFromResource(tagsUserName, R.color.color_262626), 14.0f);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): amount
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
