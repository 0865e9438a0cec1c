/*
 * Supplies the concrete binding for the rocket bubble layout, generated with no variables and no
 * observable fields. The constructor collects the three tagged views, clears their tags and
 * requests a first rebind. Its dirty-flag methods then only track whether that rebind is still
 * pending, because executeBindings has no expressions to evaluate.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public class ViewRocketBubbleBindingImpl extends ViewRocketBubbleBinding {

    /**
     * Both are null because the layout has no included layouts and no views that are found only by
     * id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1 (all bits set) so the binding counts as pending before invalidateAll narrows it
     * to one bit.
     */
    private long mDirtyFlags = -1;

    public ViewRocketBubbleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings collects 3 views from the roots into an array by their binding tag index,
        // which the private constructor then reads.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewRocketBubbleBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The slots do not follow field order: slot 0 is the left triangle, slot 2 the right
        // triangle and slot 1 the tip text, matching the tag numbers given to each view.
        super(bindingComponent, roots[0], 0
            , bindings[0] == null ? null : (ImageView) bindings[0]
            , bindings[2] == null ? null : (ImageView) bindings[2]
            , bindings[1] == null ? null : (ShapeTextView) bindings[1]
            );
        // Tags only serve to find the views during mapBindings, so they are cleared before the
        // views are used.
        this.ivTriangleLeft.setTag(null);
        this.ivTriangleRight.setTag(null);
        this.tvRocketTip.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single flag bit marks the binding dirty so hasPendingBindings
                // returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind has been requested but not yet run.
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
        // There are no observable fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the dirty flag, which turns
            // hasPendingBindings back to false.
            mDirtyFlags = 0;
        }
    }
}
