/*
 * Binds the user selection layout by finding all eight child views through their R.id values, and
 * keeps a click listener that no view receives here. mDirtyFlags is guarded by synchronizing on
 * this: the constructor's invalidateAll sets it and requests one rebind. executeBindings only
 * resets it, so after that pass hasPendingBindings reports false.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public class ActivitySelectUserBindingImpl extends ActivitySelectUserBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array, from the title bar at 1 to
        // rv_all_friends at 8; slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.search_icon, 2);
        sViewsWithIds.put(R.id.search_edit, 3);
        sViewsWithIds.put(R.id.iv_clear_text, 4);
        sViewsWithIds.put(R.id.tv_ait_des, 5);
        sViewsWithIds.put(R.id.rv_ait_desc, 6);
        sViewsWithIds.put(R.id.tv_all_friends, 7);
        sViewsWithIds.put(R.id.rv_all_friends, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySelectUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot count 9 is the root plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySelectUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the base class's parameter order, which differs from slot order: for
        // example, ivClearText comes first but sits in slot 4, and titleBar comes sixth but sits
        // in slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[8]
            , (EditText) bindings[3]
            , (ImageView) bindings[2]
            , (TitleBar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root has a binding tag to clear; the children are found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value so the first pass runs; any nonzero value keeps
                // hasPendingBindings true.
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
        // Accepts only id 20; other ids return false and have no effect.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        // Only stores the listener: no dirty bit, notification or rebind follows, so it is visible
        // through getClick but is attached to no view by this class.
        this.mClick = Click;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to bind, so each pass only clears the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
