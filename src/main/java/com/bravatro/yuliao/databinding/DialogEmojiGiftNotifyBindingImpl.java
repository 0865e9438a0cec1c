/*
 * Fills the DialogEmojiGiftNotifyBinding fields from an inflated view tree and tracks a single
 * dirty flag. The layout binds no values, so executeBindings only clears the flag. The constructor
 * maps three slots, clears the root's tag and calls invalidateAll, which schedules one pass
 * through requestRebind.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public class DialogEmojiGiftNotifyBindingImpl extends DialogEmojiGiftNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the two children are listed. The root always takes slot 0, so it needs no entry
        // here.
        sViewsWithIds.put(R.id.svg_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }

    public DialogEmojiGiftNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, svg_banner at 1 and tv_content at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogEmojiGiftNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the inflated root itself, so the RectLayout field and the superclass root
        // view end up as the same object.
        super(bindingComponent, root, 0
            , (RectLayout) bindings[0]
            , (AnimEffectView) bindings[1]
            , (ScrollTextView) bindings[2]
            );
        // this.root is the field, not the constructor's root parameter. Both point at the same
        // view here, so this clears the root's mapping tag.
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
        synchronized(this) {
            // Resetting the flag is the whole pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
