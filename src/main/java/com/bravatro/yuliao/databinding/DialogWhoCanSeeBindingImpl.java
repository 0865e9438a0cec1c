/*
 * Concrete binding for dialog_who_can_see that applies the click variable to the close button.
 * setClick and setVariable record changes in mDirtyFlags under a lock on this and request a
 * rebind. executeBindings later snapshots and clears the flags, then installs mClick on closeImage
 * if bit 0x1 (click) or bit 0x2 (everything) is set. mapBindings fills four slots: the FrameLayout
 * root in 0, closeImage in 1 through its layout tag, and rlClose and recyclerView in 2 and 3 from
 * sViewsWithIds.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogWhoCanSeeBindingImpl extends DialogWhoCanSeeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_close, 2);
        // rl_close and recycler_view take slots 2 and 3, while slot 1 is filled with closeImage,
        // which is not listed in this map.
        sViewsWithIds.put(R.id.recycler_view, 3);
    }

    public DialogWhoCanSeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, closeImage, rlClose and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogWhoCanSeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        // Clears the layout tags on closeImage and the root now that mapBindings has used them.
        this.closeImage.setTag(null);
        this.flContent.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first executeBindings applies mClick even if setClick is never
        // called; in that case the button receives a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 outright is enough because executeBindings tests the mask 0x3,
                // which includes the click case.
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
        // 20 is the binding id of the "click" variable
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any pending 0x2 bit while marking click dirty.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first. The new listener reaches closeImage only when
        // executeBindings runs, not inside this call.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside the lock means a setClick arriving during this pass sets
            // fresh flags and causes another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 combines the click bit and the everything bit. Right after construction the flags
        // are 0x2, so 0x2 & 0x3 = 0x2, which is nonzero, and the listener is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.closeImage.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
