/*
 * Concrete data binding for the activity_exclusive_red_packet_record layout. mapBindings finds the
 * root in slot 0, the 7 id views of the header, tabs, sums and pager in slots 1 to 7, and back and
 * the header's avatar and nick by their tags in slots 8 to 10; the constructor hands the id views to
 * the parent as typed fields. A rebind shows the signed-in user's avatar and nick in the header and
 * attaches the click listener to back, the id the screen's onClick handles.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Binds the red packet record screen's views to two variables, a user and a click listener, and
 * tracks changes with bits in mDirtyFlags. Each setter stores its value, sets its bit and requests
 * a rebind. executeBindings then takes and clears the bits under the lock and updates only the
 * views whose bits are set. User data fills the avatar image and nick text, and the listener goes
 * on ivBack. No observable fields are watched, so changes inside a UserInfo show only after
 * setUserInfo is called again.
 */
public class ActivityExclusiveRedPacketRecordBindingImpl extends ActivityExclusiveRedPacketRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 1 to 7 are listed here; mapBindings finds the root in slot 0 and slots 8 to
        // 10 by binding tags, so those views are cast from the array without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_amount_type, 3);
        sViewsWithIds.put(R.id.tv_red_amount, 4);
        sViewsWithIds.put(R.id.tv_red_count, 5);
        sViewsWithIds.put(R.id.tv_red_type, 6);
        sViewsWithIds.put(R.id.vp_content, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.common.widget.CircleImageView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityExclusiveRedPacketRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityExclusiveRedPacketRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed, and the casts follow the
        // parent's parameter order rather than slot order, so ivBack takes slot 8 though it comes
        // first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.ivBack.setTag(null);
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (com.bravatro.yuliao.common.widget.CircleImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first executeBindings, so
        // the views are filled once even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no variable but is inside both masks 0x5 and 0x6, so one full
                // rebind refreshes the user views and the listener together.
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
        // An unknown id returns false so a caller can tell this layout declares no such variable;
        // 109 and 20 are the same ids the setters pass to notifyPropertyChanged.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(109);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only bit 0x2 is set, so the next rebind reattaches the listener and leaves the user
            // views alone: 0x2 & 0x5 is 0, while 0x2 & 0x6 is 2.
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
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter called while the views update
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoNick = null;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null user both strings stay null and are still passed to the text and
                // avatar adapters below.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, userInfoNick);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView9, userInfoAvatar);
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
