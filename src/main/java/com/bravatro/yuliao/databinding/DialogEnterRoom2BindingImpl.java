/*
 * Fills the DialogEnterRoom2Binding fields from an inflated view tree. The layout binds no values,
 * so executeBindings only clears the dirty flag that invalidateAll set in the constructor. Two
 * slots are mapped, the root's tag is cleared, and hasPendingBindings stays true until the first
 * pass runs.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public class DialogEnterRoom2BindingImpl extends DialogEnterRoom2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ID here is ivAnim in camel case, unlike iv_anim in the other enter-room layout.
        sViewsWithIds.put(R.id.ivAnim, 1);
    }

    public DialogEnterRoom2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and ivAnim at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogEnterRoom2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is reversed from the slot order: ivAnim comes from slot 1 and root
        // from slot 0.
        super(bindingComponent, root, 0
            , (SVGAImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the root's mapping tag through the field, which refers to the same view as the
        // root parameter.
        this.root.setTag(null);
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag, which makes hasPendingBindings return false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
