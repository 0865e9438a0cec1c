/*
 * Shows a group's avatar, name, member count and join description, and routes clicks from three
 * views to one shared listener. setGroupInfo sets bit 0x1 and setClick sets bit 0x2; each then
 * notifies property callbacks and requests a rebind. executeBindings takes and clears the flags
 * under the object lock. It reads the GroupInfo fields and formats the member text only when bit
 * 0x1 or the invalidate bit 0x4 is set, and it reassigns listeners only when bit 0x2 or 0x4 is
 * set, so each variable updates its views independently.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.user.bean.GroupInfo;
import com.bravatro.yuliao.R;

public class ActivityGroupInfoBindingImpl extends com.bravatro.yuliao.databinding.ActivityGroupInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two dividers are id-mapped, at slots 8 and 9; slots 0 to 7 are the tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider1, 8);
        sViewsWithIds.put(R.id.divider2, 9);
    }
    /**
     * The layout root at slot 0; the base type has no field for it, so it is kept here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView at slot 5 that shows the formatted member count; its Resources also supply the
     * format string.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 8 tagged views plus the 2 dividers, matching indices 0 to 9 below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.boxMembers.setTag(null);
        this.ibBack.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivName.setTag(null);
        // Views without a base-type field are cast from the array here and have their tags cleared
        // like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvClearChatHistory.setTag(null);
        this.tvGuildDesc.setTag(null);
        setRootTag(root);
        // Called last, so the first executeBindings pass sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 test and the 0x6 test, so the first pass fills every
                // view, even with null variables.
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
        // Id 38 goes to setGroupInfo and id 20 to setClick; any other id returns false and changes
        // nothing.
        if (38 == variableId) {
            setGroupInfo((GroupInfo) variable);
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
     * Example: with no pending flags, this call sets 0x1. The next pass computes 0x1 & 0x5 = 0x1,
     * so the texts and avatar update, while 0x1 & 0x6 = 0 leaves the listeners untouched.
     */
    public void setGroupInfo(@Nullable GroupInfo GroupInfo) {
        this.mGroupInfo = GroupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which passes only the 0x6 test, so a new listener does not reread GroupInfo.
     */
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
        long dirtyFlags = 0;
        // The flags are read and reset in one locked step, so changes made during this pass leave
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when groupInfo is null: a count of 0 and null strings.
        int groupInfoGroupChatMemberCount = 0;
        java.lang.String groupInfoIcon = null;
        java.lang.String groupInfoName = null;
        com.bravatro.xchat_android_core.user.bean.GroupInfo groupInfo = mGroupInfo;
        java.lang.String groupInfoJoinDesc = null;
        java.lang.String groupMemberFormat = null;
        android.view.View.OnClickListener Click = mClick;
        java.lang.String groupMemberText = null;

        // 0x5 is the groupInfo bit plus the invalidate bit. After setClick alone the flags are
        // 0x2, and 0x2 & 0x5 = 0, so nothing in this block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null groupInfo the defaults remain, yet the member text below is still
                // formatted with the count 0.
                if (groupInfo != null) {
                    // read groupInfo.groupChatMemberCount
                    groupInfoGroupChatMemberCount = groupInfo.groupChatMemberCount;
                    // read groupInfo.icon
                    groupInfoIcon = groupInfo.icon;
                    // read groupInfo.name
                    groupInfoName = groupInfo.name;
                    // read groupInfo.getJoinDesc()
                    groupInfoJoinDesc = groupInfo.getJoinDesc();
                }


                // read @string/group_member_
                groupMemberFormat = (mboundView5.getResources().getString(R.string.group_member_));


                // read java.lang.String.format(@string/group_member_, groupInfoGroupChatMemberCount)
                groupMemberText = java.lang.String.format(groupMemberFormat, groupInfoGroupChatMemberCount);
        }
        // Three views share the same listener, so the listener has to tell them apart by the View
        // it receives.
        if ((dirtyFlags & 0x6L) != 0) {

            this.boxMembers.setOnClickListener(Click);
            this.ibBack.setOnClickListener(Click);
            this.tvClearChatHistory.setOnClickListener(Click);
        }
        // This uses the same test as the block that computed the values, so the views only ever
        // receive values read in this pass.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivAvatar, groupInfoIcon, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivName, groupInfoName);
            // String.format uses the default locale, so the digits in the member text follow the
            // device's locale settings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, groupMemberText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGuildDesc, groupInfoJoinDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
