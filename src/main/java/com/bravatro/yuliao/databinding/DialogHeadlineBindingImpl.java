/*
 * Concrete data binding for the dialog_headline layout. mapBindings finds the root in slot 0 and
 * the 13 views of DialogHeadlineBinding in slots 1 to 13, the constructor hands them to the parent
 * as typed fields and marks the binding dirty. Nothing in the layout is bound to data, so a rebind
 * only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Holds no bindable variables, so its only state is the single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
public class DialogHeadlineBindingImpl extends DialogHeadlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to a slot in the bindings array; these numbers must match the indexes
        // the private constructor casts, e.g. headline_cl goes to slot 4 and is read back as a
        // plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline_about_iv, 1);
        sViewsWithIds.put(R.id.headline_add_iv, 2);
        sViewsWithIds.put(R.id.headline_cancel_tv, 3);
        sViewsWithIds.put(R.id.headline_cl, 4);
        sViewsWithIds.put(R.id.headline_close_iv, 5);
        sViewsWithIds.put(R.id.headline_content_et, 6);
        sViewsWithIds.put(R.id.headline_input_money_et, 7);
        sViewsWithIds.put(R.id.headline_money_tv, 8);
        sViewsWithIds.put(R.id.headline_num_tv, 9);
        sViewsWithIds.put(R.id.headline_publish_tv, 10);
        sViewsWithIds.put(R.id.headline_recharge_tv, 11);
        sViewsWithIds.put(R.id.headline_reduce_iv, 12);
        sViewsWithIds.put(R.id.headline_sv, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 covers the root in slot 0 plus the highest id slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed as the local field count means no observable objects are watched, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping drops the binding marker that mapBindings read from the
        // layout.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view can find this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding uses, so a plain assignment marks everything
                // dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this reports pending work until the first
            // executeBindings.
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
        // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from being
        // lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
