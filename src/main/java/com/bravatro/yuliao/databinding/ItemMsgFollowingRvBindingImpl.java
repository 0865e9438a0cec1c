/*
 * Binds a VisitBean to the item_msg_following_rv row, but only the avatar view ivUserHead gets
 * data. The online icon, room status and room tag are found by id and left to other code.
 * setUserInfo stores the bean and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * drains the bits under the object lock and, if either was set, applies the avatar URL and the
 * headwear to ivUserHead.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.yuliao.R;

public class ItemMsgFollowingRvBindingImpl extends ItemMsgFollowingRvBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three ids carry no expression and take slots 2, 3 and 4 of a five-slot array; slot
        // 0 is the ConstraintLayout root and slot 1 the avatar.
        sViewsWithIds.put(R.id.iv_user_online, 2);
        sViewsWithIds.put(R.id.tv_room_status, 3);
        sViewsWithIds.put(R.id.room_tag, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMsgFollowingRvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMsgFollowingRvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base class's parameter order, so room_tag from slot 4 comes before
        // tv_room_status from slot 3.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.MeAvatarView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Only the avatar and the root have their lookup tags cleared, since only those two were
        // found by tag.
        this.ivUserHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops the all-ones starting flags and marks a full rebind.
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
        // 109 is the only id accepted, the same one setUserInfo notifies; other ids return false.
        if (109 == variableId) {
            setUserInfo((VisitBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable VisitBean UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Bit 0x1 records a new bean, set under the lock that executeBindings holds when it
            // drains the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the bean are shown only after
        // setUserInfo is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a set made mid-pass triggers another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.im.visit.VisitBean userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;

        // A null userInfo leaves both the avatar and the headwear null, and they are still applied
        // below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserHead, userInfoAvatar);
            // Runs after the avatar URL is set on the same view, and its remaining arguments are
            // the same fixed zeros and null on every pass.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.ivUserHead, userInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
