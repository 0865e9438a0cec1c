/*
 * Concrete data binding for the auction mic dialog. mapBindings places the root and the eight
 * id-tagged views into an array, using the indexes from the static id table, and the constructor
 * passes those slots to the superclass fields. The layout declares no variables, so the dirty-flag
 * cycle just sets a flag in invalidateAll, schedules a rebind, and clears the flag in
 * executeBindings. Access to the flags is synchronized on the instance.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public class DialogAuctionMicBindingImpl extends DialogAuctionMicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // brings the array length to the nine used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ry_content, 3);
        sViewsWithIds.put(R.id.layout_null, 4);
        sViewsWithIds.put(R.id.tv_null_tip, 5);
        sViewsWithIds.put(R.id.tv_sure, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_has, 8);
    }
    @NonNull
    private final BLConstraintLayout mboundView0;

    public DialogAuctionMicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so all the views are already located
        // when the superclass fields are assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogAuctionMicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 passes to the superclass. Each cast takes the slot given to
        // that id above: tv_title is 1, so bindings[1] becomes tvTitle.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (BLTextView) bindings[7]
            , (BLTextView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (BLTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        // Slot 0 holds the root, a BLConstraintLayout, which is kept for this class alone.
        this.mboundView0 = (BLConstraintLayout) bindings[0];
        // Clears the tag left on the root during view mapping before setRootTag records this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and the root tag are set, so the first rebind finds a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with a single set bit; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does here, since no view values depend on
            // variables.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings reports true until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
