/*
 * Concrete data binding for the item_share_friends layout. mapBindings finds the root in slot 0 and
 * the bound avatar and nick by their tags in slots 1 and 2. setDynamic stores the friend
 * (UserInfo) and asks for a rebind, which loads the friend's avatar and shows the nick.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemShareFriendsBindingImpl extends ItemShareFriendsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every bound view by its binding tag, filling slots 0
        // to 2 of the views array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.bravatro.yuliao.common.widget.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemShareFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the length of the views array: one slot for the root and one for each of the
        // two tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemShareFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the tags, so clearing them here frees the views' tag slot
        // for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the row dirty so the first rebind fills the views even if no friend is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so a pending setter bit is dropped, but 0x2 alone
                // still passes the 0x3 test in executeBindings.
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
        // The same id is sent through notifyPropertyChanged in setDynamic; a value of any other
        // type makes this cast throw ClassCastException, while null is accepted.
        if (27 == variableId) {
            setDynamic((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamic(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo Dynamic) {
        this.mDynamic = Dynamic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        // Only schedules a rebind; the views change later in executeBindings, not in this call.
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
            // Copying and clearing under one lock means a setter running meanwhile either lands in
            // this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo dynamic = mDynamic;
        java.lang.String dynamicNick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no friend set, both strings stay null and both adapters below are still
                // called with null.
                if (dynamic != null) {
                    // read dynamic.avatar
                    dynamicAvatar = dynamic.getAvatar();
                    // read dynamic.nick
                    dynamicNick = dynamic.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, dynamicAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dynamicNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamic
        flag 1 (0x2L): null
    flag mapping end*/
}
