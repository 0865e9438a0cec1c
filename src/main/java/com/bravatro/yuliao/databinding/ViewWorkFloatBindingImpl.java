/*
 * Builds the view_work_float binding from an array of top-level views. mapBindings scans all of
 * them once, filling slot 0 with the CustomRatioConstraintLayout and slots 1 to 3 with the id'd
 * children, and the private constructor casts the slots into the superclass fields. The layout
 * binds no expressions, so the dirty flag only records whether a scheduled rebind has run:
 * invalidateAll sets 0x1 and requests one, and executeBindings clears it.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.yuliao.ui.widget.DMTextView;

public class ViewWorkFloatBindingImpl extends ViewWorkFloatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // One slot per id, plus slot 0 for the root, gives the four slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_svga, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    @NonNull
    private final CustomRatioConstraintLayout mboundView0;

    /**
     * Takes every top-level view of the layout rather than a single root; roots must not be empty,
     * because roots[0] is read below.
     */
    public ViewWorkFloatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewWorkFloatBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the superclass root. The casts follow ivSvga, tvTime, tvTip, so slot 3
        // (tv_time) is passed before slot 2 (tv_tip).
        super(bindingComponent, roots[0], 0
            , (SVGAImageView) bindings[1]
            , (DMTextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (CustomRatioConstraintLayout) bindings[0];
        // Clears the layout marker tag that mapBindings read from this view.
        this.mboundView0.setTag(null);
        // Tags each of the top-level views with this binding, not only the first one.
        setRootTag(roots);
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
            // Nothing to evaluate, so a pass only resets the flag; hasPendingBindings then stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
