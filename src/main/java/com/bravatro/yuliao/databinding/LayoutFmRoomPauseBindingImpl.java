/*
 * Implements the room-pause binding by finding four tagged views and the root RelativeLayout, then
 * handing the four views to the parent. The root is kept privately in mboundView0 because the
 * parent has no field for it. No variables or expressions are bound, so the dirty-flag cycle is
 * all that runs. invalidateAll marks the binding dirty and queues a rebind, and executeBindings
 * clears the flag under the instance lock.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class LayoutFmRoomPauseBindingImpl extends LayoutFmRoomPauseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 4 hold the listed ids and slot 0 holds the root, so mapBindings is asked for
        // 5 slots.
        sViewsWithIds.put(R.id.cpb_progress, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.btn_continue_live, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set (-1), so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public LayoutFmRoomPauseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutFmRoomPauseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the continue button first, which is bindings[4], so the order differs
        // from the slot numbers above.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RTextView) bindings[4]
            , (com.bravatro.yuliao.audio.widget.CircleProgressBar) bindings[1]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, and setRootTag then associates the root with this binding
        // instance.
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
        // There are no variables in this layout, so true is returned for every id without storing
        // anything.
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
            // Resetting to 0 is the whole rebind, since no view properties depend on data.
            mDirtyFlags = 0;
        }
    }
}
