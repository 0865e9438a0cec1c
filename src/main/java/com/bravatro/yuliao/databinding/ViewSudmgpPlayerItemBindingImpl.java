/*
 * Builds the player-item binding. One tree walk through mapBindings collects the ConstraintLayout
 * root and the avatar, cap and kick views into an array, and the private constructor casts that
 * array into the superclass fields. The layout binds no expressions, so the dirty-flag methods
 * only track whether a scheduled rebind has run: invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings clears it.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public class ViewSudmgpPlayerItemBindingImpl extends ViewSudmgpPlayerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers per id; slot 0 holds the root, which is why four slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.iv_cap, 2);
        sViewsWithIds.put(R.id.mTvKick, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewSudmgpPlayerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSudmgpPlayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameters ivCap, mIvAvatar, mTvKick, so slot 2 (iv_cap)
        // is passed before slot 1 (mIvAvatar).
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (CircleImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // The root is kept here because the superclass declares no field for it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read, leaving the root's tag free after
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing to bind, so a pass only resets the flag, and hasPendingBindings reports
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
