/*
 * Concrete binding for dialog_alchemy_game_notify with no variables or observed fields. It maps
 * the layout's views into three slots and passes them to the base constructor. It keeps one
 * dirty-flag word, which reports pending bindings until executeBindings clears it.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class DialogAlchemyGameNotifyBindingImpl extends DialogAlchemyGameNotifyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, which mapBindings finds by itself. These two ids fill slots 1 and 2,
        // matching the casts in the constructor and the slot count of 3.
        sViewsWithIds.put(R.id.svg_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public DialogAlchemyGameNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogAlchemyGameNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.RectLayout) bindings[0]
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[1]
            , (com.bravatro.yuliao.ui.widget.ScrollTextView) bindings[2]
            );
        // Clears the tag on the top view. setRootTag then stores this binding on the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. Reads and writes of mDirtyFlags lock on this, so an
                // invalidation and a rebind on different threads do not interleave.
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
            // Nothing is bound, so executing only clears the flags, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. This initializer runs before the constructor body, so
     * invalidateAll there replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
