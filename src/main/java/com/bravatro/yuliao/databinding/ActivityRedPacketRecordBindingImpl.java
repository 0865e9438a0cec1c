/*
 * Binds a UserInfo and a click listener to the red-packet record screen. Each setter stores its
 * value, sets its own dirty bit, notifies observers with the variable id and schedules a rebind.
 * executeBindings later snapshots and clears the bits under the lock and updates only the views
 * whose inputs changed. Bit 0x1 is userInfo, 0x2 is click and 0x4 is a full refresh from
 * invalidateAll, so a full refresh reaches both groups.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityRedPacketRecordBindingImpl extends ActivityRedPacketRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed, in slots 4 to 17. Slots 1 to 3 (ivBack, avatar,
        // tvUserNick) carry expressions and are located by their binding tags, and slot 0 is the
        // root, giving 18 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.rl_header, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.cl_content, 7);
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.tv_red_type, 9);
        sViewsWithIds.put(R.id.ll_1, 10);
        sViewsWithIds.put(R.id.tv_red_amount, 11);
        sViewsWithIds.put(R.id.tv_amount_type, 12);
        sViewsWithIds.put(R.id.tv_red_count, 13);
        sViewsWithIds.put(R.id.ll_red_count, 14);
        sViewsWithIds.put(R.id.tv_receive_count, 15);
        sViewsWithIds.put(R.id.tv_luck_count, 16);
        sViewsWithIds.put(R.id.vp_content, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRedPacketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRedPacketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        // Clears the binding tags that mapBindings used on the expression views and the root,
        // before setRootTag stores this binding on the root.
        this.avatar.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserNick.setTag(null);
        setRootTag(root);
        // Schedules the first pass; mDirtyFlags already starts with every bit set, so that pass
        // refreshes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Routes the generic id to the typed setter: 109 and 20 are the same ids that setUserInfo
        // and setClick pass to notifyPropertyChanged, and any other id is reported as not handled.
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

    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // OR keeps other pending bits, so two setters called before one rebind are both
            // applied in the same pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the bits under the lock means a setter that runs after the snapshot
        // leaves its bit set for the next pass instead of having it cleared unapplied.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String tvUserNickGetNickSpannableJavaLangString = null;
        android.view.View.OnClickListener click = mClick;
        java.lang.String avatarAvatar = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo avatarUserInfoUserHeadwear = null;

        // Mask 0x5 is userInfo or full refresh; with setClick alone the flags are 0x2, 0x2 & 0x5
        // is 0, and the user views are left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null userInfo leaves the nickname, avatar URL and headwear null, so the views
                // are bound with nulls rather than skipped.
                if (userInfo != null) {
                    // read TextView.text = userInfo.getNick()
                    tvUserNickGetNickSpannableJavaLangString = userInfo.getNick();
                    // read userInfo.avatar
                    avatarAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    avatarUserInfoUserHeadwear = userInfo.getUserHeadwear();
                }
        }
        // Mask 0x6 is click or full refresh; after setUserInfo alone the flags are 0x1, and the
        // listener is not reassigned.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, avatarAvatar);
            // The headwear is applied with fixed zero and null values for the remaining arguments.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, avatarUserInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, tvUserNickGetNickSpannableJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
