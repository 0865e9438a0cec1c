/*
 * Provides the concrete binding for view_network_display. This layout has several top-level views,
 * so it works on a View[] of roots instead of one root view. With no ids mapped, mapBindings fills
 * the array with the root views themselves, icon first and text second. There are no variables, so
 * binding work only raises and clears a one-bit dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewNetworkDisplayBindingImpl extends ViewNetworkDisplayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Stays null because the views are found as roots rather than by id.
        sViewsWithIds = null;
    }

    public ViewNetworkDisplayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 2 is the number of root views, which are also the only bound views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ViewNetworkDisplayBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the main root. bindings[0] and bindings[1] are the two roots in
        // layout order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.networkIconIv.setTag(null);
        this.networkNumTv.setTag(null);
        // Stores this binding on every root, so a later bind on any of them finds the same
        // instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit signals that a rebind is needed.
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
        // Every variable id is accepted because the layout declares none.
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
            // The rebind only resets the flag, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
