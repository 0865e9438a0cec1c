/*
 * Concrete binding for the add-song layout: it finds the nine views in one pass, passes them up,
 * and sets the shared click listener on ibClose, tvSubmit and the root. Dirty bits under the
 * object's monitor mark a listener change (0x1) or a full invalidation (0x2). setClick and
 * invalidateAll set them and request a rebind, and executeBindings consumes them.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddSongBindingImpl extends ActivityAddSongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 come from the ids here; slots 0 to 2, the root, ibClose and tvSubmit, come
        // from their binding tags.
        sViewsWithIds.put(com.bravatro.yuliao.R.id.view_bg, 3);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.scl_root, 4);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_title, 5);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.tv1, 6);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.rv_list, 7);
        sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_cancel, 8);
    }

    public ActivityAddSongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddSongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[8]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.ibClose.setTag(null);
        // this.root is the ConstraintLayout field from slot 0, while setRootTag below takes the
        // constructor's root parameter; both name the top view, but they are separate variables.
        this.root.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which attaches the listener even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value is replaced by 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is accepted, and the value is cast to OnClickListener without a check.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Set after the field write, so the next pass reads the new listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both bits, 0x1 from setClick and 0x2 from invalidateAll; if neither is set,
        // the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibClose.setOnClickListener(click);
            this.root.setOnClickListener(click);
            this.tvSubmit.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
