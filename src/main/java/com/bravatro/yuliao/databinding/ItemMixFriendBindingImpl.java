/*
 * Supplies the concrete binding for item_mix_friend. All six exposed views are found by id through
 * sViewsWithIds into a seven-slot array, with slot 0 holding the root. The mixFriend variable is
 * kept for callers to read back, but the binding pass sets nothing on the views, so no view
 * content comes from this class.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemMixFriendBindingImpl extends ItemMixFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the order in which the constructor passes views to the superclass,
        // and slot 0 is kept for the root.
        sViewsWithIds.put(R.id.avatar_view, 1);
        sViewsWithIds.put(R.id.fl_followed, 2);
        sViewsWithIds.put(R.id.iv_followed, 3);
        sViewsWithIds.put(R.id.tags_view_1, 4);
        sViewsWithIds.put(R.id.tags_view_2, 5);
        sViewsWithIds.put(R.id.tv_user_desc, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMixFriendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMixFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[4]
            , (com.bravatro.yuliao.ui.widget.TagsView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first binding pass, which here only clears the dirty flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the invalidate-all bit; the setter never sets mixFriend's flag 0.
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
        // Id 65 selects mixFriend; other ids return false without changing anything.
        if (65 == variableId) {
            setMixFriend((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMixFriend(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo MixFriend) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mMixFriend = MixFriend;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mixFriend
        flag 1 (0x2L): null
    flag mapping end*/
}
