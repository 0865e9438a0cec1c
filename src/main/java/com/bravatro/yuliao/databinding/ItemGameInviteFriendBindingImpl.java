/*
 * Fills the invite-friend item from one UserInfo: the avatar URL goes into a CircleImageView, the
 * nickname into a text view, and a male or female circle icon, chosen by gender, into an image
 * view. setUserInfo stores the user, raises dirty bit 0x1 and requests a rebind, and invalidateAll
 * raises bit 0x2. executeBindings copies and clears the bits under the lock, reads the user's
 * fields once, and applies all three views together whenever either bit is set. The invite text
 * view is only captured in the base field tvInvite and is never written here.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemGameInviteFriendBindingImpl extends ItemGameInviteFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_invite has an id but no expression, so it is mapped by id into slot 4, after the four
        // expression-bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_invite, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.common.widget.CircleImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public ItemGameInviteFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in all: the root LinearLayout, avatar, nickname, gender icon, and the id-only
        // invite text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemGameInviteFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the public tvInvite field, while slots 0 to 3 stay private to this class.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Forces an initial bind, so with no user set the icon already shows the female drawable
        // and the avatar and nick receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which still satisfies the 0x3 checks and so
                // refreshes all three views.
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
            // 109 matches the id that setUserInfo reports through notifyPropertyChanged; any other
            // id returns false.
            if (109 == variableId) {
                setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Guarded by the same lock that executeBindings uses, so a bit set during a bind is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy is zeroed at once, so a setUserInfo that arrives during this pass queues a
            // fresh rebind.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        // These defaults apply when userInfo is null: gender 0 is not 1, so the female drawable is
        // chosen.
        int userInfoGender = 0;
        boolean userInfoGenderEq1 = false;
        android.graphics.drawable.Drawable androidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextR1drawableTkIcCircleMaleMboundView3ContextR1drawableTkIcCircleFemale = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                }


                // read (userInfo.gender) == (1)
                userInfoGenderEq1 = (userInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInfoGenderEq1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Only a gender of exactly 1 gives the male icon; gender 2, gender 0 and a missing
                // user all give tk_ic_circle_female.
                if (userInfoGenderEq1) {
                    // read @drawable/tk_ic_circle_male
                    androidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextR1drawableTkIcCircleMaleMboundView3ContextR1drawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.tk_ic_circle_male);
                }
                else {
                    // read @drawable/tk_ic_circle_female
                    androidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextR1drawableTkIcCircleMaleMboundView3ContextR1drawableTkIcCircleFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.tk_ic_circle_female);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are refreshed together, and a null avatar or nick is passed straight
            // to the adapters.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, userInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNick);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, androidxAppcompatAppCompatResourcesGetDrawableMboundView3ContextR1drawableTkIcCircleMaleMboundView3ContextR1drawableTkIcCircleFemale);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
