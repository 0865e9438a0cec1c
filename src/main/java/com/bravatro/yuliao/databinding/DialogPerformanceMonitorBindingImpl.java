/*
 * Concrete data binding for the dialog_performance_monitor layout. mapBindings finds the root in
 * slot 0 and the 11 views of DialogPerformanceMonitorBinding in slots 1 to 11, the constructor
 * hands them to the parent as typed fields and marks the binding dirty. Nothing in the layout is
 * bound to data, so a rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Each instance wraps one view tree inflated from dialog_performance_monitor, and the library
 * calls the public constructor when it inflates or binds that layout.
 */
public class DialogPerformanceMonitorBindingImpl extends DialogPerformanceMonitorBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array that mapBindings fills; index 0 is
        // reserved for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_fps, 2);
        sViewsWithIds.put(R.id.iv_net, 3);
        sViewsWithIds.put(R.id.switch_float_win, 4);
        sViewsWithIds.put(R.id.switch_gift_effect, 5);
        sViewsWithIds.put(R.id.switch_other_effect, 6);
        sViewsWithIds.put(R.id.tv_float_win, 7);
        sViewsWithIds.put(R.id.tv_fps, 8);
        sViewsWithIds.put(R.id.tv_net, 9);
        sViewsWithIds.put(R.id.tv_other_effect, 10);
        // Index 11 is the highest used, which is why the constructor asks mapBindings for an array
        // of 12.
        sViewsWithIds.put(R.id.tvgift_effect, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPerformanceMonitorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root at 0 plus the 11 id views at 1 to 11, so a smaller count would
        // leave no room for index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogPerformanceMonitorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, because the layout binds
        // no variables; each cast must match the view type in the layout or inflation throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Switch) bindings[4]
            , (android.widget.Switch) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag from the root view once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later lookup of the binding from that view returns
        // this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag stands for the whole layout, and any nonzero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so the value is never stored and every id yields true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view content in this layout depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
