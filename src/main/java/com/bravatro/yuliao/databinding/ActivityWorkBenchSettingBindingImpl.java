/*
 * Concrete data binding for the activity_work_bench_setting layout. mapBindings finds the root in
 * slot 0 and the 16 views of ActivityWorkBenchSettingBinding in slots 1 to 16, the constructor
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
 * The sixteen setting views are typed fields on the parent, so this subclass keeps only the root
 * LinearLayout and the dirty state.
 */
public class ActivityWorkBenchSettingBindingImpl extends ActivityWorkBenchSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot in which mapBindings stores that view. These indices must match
        // the bindings[] casts in the private constructor. Adding a view means a new entry here, a
        // new cast there and a larger array size in the public constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sm_blind, 1);
        sViewsWithIds.put(R.id.sm_blind_exclusive, 2);
        sViewsWithIds.put(R.id.sm_blind_sound, 3);
        sViewsWithIds.put(R.id.sm_blind_vibrate, 4);
        sViewsWithIds.put(R.id.sm_order, 5);
        sViewsWithIds.put(R.id.sm_order_invite, 6);
        sViewsWithIds.put(R.id.sm_order_sound, 7);
        sViewsWithIds.put(R.id.sm_order_vibrate, 8);
        sViewsWithIds.put(R.id.sm_single, 9);
        sViewsWithIds.put(R.id.sm_single_exclusive, 10);
        sViewsWithIds.put(R.id.sm_single_online, 11);
        sViewsWithIds.put(R.id.sm_single_sound, 12);
        sViewsWithIds.put(R.id.sm_single_vibrate, 13);
        sViewsWithIds.put(R.id.vg_blind_config, 14);
        sViewsWithIds.put(R.id.vg_order_config, 15);
        sViewsWithIds.put(R.id.vg_single_config, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWorkBenchSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length of 17 gives slot 0 to the root and slots 1 to 16 to the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityWorkBenchSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 tells the parent that no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapBindings has read it; setRootTag then stores
        // this binding on the root so it can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by marking the binding dirty and requesting a rebind, so the first
        // frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing is bound. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is the same monitor that invalidateAll and executeBindings use, so the flag
        // read here is never torn.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted, and the value is not kept.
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
            // Resetting the flag is the whole rebind, since there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
