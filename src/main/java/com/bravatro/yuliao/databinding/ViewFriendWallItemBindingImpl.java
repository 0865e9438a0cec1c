/*
 * Concrete data binding for the view_friend_wall_item layout. mapBindings finds the root in slot 0
 * and the 11 views of ViewFriendWallItemBinding in slots 1 to 11,
 * the constructor hands them to the parent as typed fields and marks the binding dirty. Nothing in
 * the layout is bound to data, so a rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * The layout declares no variables, so setVariable accepts any id without storing anything and
 * executeBindings has no view to update.
 */
public class ViewFriendWallItemBindingImpl extends ViewFriendWallItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each view id maps to its slot in the array that mapBindings returns, and the constructor
        // casts by those same slots; for example, mRvTag goes to slot 6 and comes back as
        // bindings[6] cast to RecyclerView, so changing a number here means changing the matching
        // cast.
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.mIvBg, 2);
        sViewsWithIds.put(R.id.mIvHeart, 3);
        sViewsWithIds.put(R.id.mIvMore, 4);
        sViewsWithIds.put(R.id.mIvSex, 5);
        sViewsWithIds.put(R.id.mRvTag, 6);
        sViewsWithIds.put(R.id.mTvAge, 7);
        sViewsWithIds.put(R.id.mTvContent, 8);
        sViewsWithIds.put(R.id.mTvLove, 9);
        sViewsWithIds.put(R.id.mTvName, 10);
        sViewsWithIds.put(R.id.mTvSend, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewFriendWallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root in slot 0 plus slots 1 to 11, so it must stay above
        // the largest slot number used in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewFriendWallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings finds views through their tags, so the root's tag is cleared once it has
        // been read; setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind cannot run until this dirty bit is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and hasPendingBindings reports true until
                // executeBindings sets the flags back to zero.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
