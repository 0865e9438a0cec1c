/*
 * Gives typed access to the views of the rocket-entrance layout as a data-binding implementation
 * that binds no variables or expressions. The constructor has mapBindings fill an array, with the
 * root in slot 0 and each view listed in sViewsWithIds in its own slot. It passes the entries to
 * the parent's fields and then calls invalidateAll, which queues a rebind. executeBindings only
 * clears the dirty flag, since there is nothing to apply. mDirtyFlags is the only mutable state,
 * and every access to it is synchronized on the instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class LayoutFmRocketEnteranceBindingImpl extends LayoutFmRocketEnteranceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is reserved for the
        // root, so these run 1 to 5, and that is why mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.vg_rocket_entity, 1);
        sViewsWithIds.put(R.id.iv_rocket, 2);
        sViewsWithIds.put(R.id.tv_rocket_minute, 3);
        sViewsWithIds.put(R.id.tv_rocket_second, 4);
        sViewsWithIds.put(R.id.tv_rocket_num, 5);
    }
    /**
     * Starting at -1 sets every bit, so the binding counts as pending from construction until
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutFmRocketEnteranceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutFmRocketEnteranceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order is not the slot order: bindings[2] (iv_rocket) goes first,
        // and bindings[0], the root FrameLayout, becomes vgRocket.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[2]
            , (com.bravatro.yuliao.ui.widget.PuthiaTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.yuliao.ui.widget.PuthiaTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tag the root carried, and setRootTag then links the root view to this
        // binding.
        this.vgRocket.setTag(null);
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
        // The layout declares no variables, so any id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, clearing the flag is all that is needed for
        // hasPendingBindings to return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
