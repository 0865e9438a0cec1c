/*
 * Concrete data binding for the layout_index_circle_list_empty layout. mapBindings finds the root
 * in slot 0 and the 9 views of LayoutIndexCircleListEmptyBinding in slots 1 to 9, the constructor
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
 * Holds no variables and watches no observables, so its whole state is the dirty flag, which is
 * 0x1 after invalidateAll and 0 after executeBindings.
 */
public class LayoutIndexCircleListEmptyBindingImpl extends LayoutIndexCircleListEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view's resource id to the slot that mapBindings fills with that view;
        // slot 0 is kept for the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circle_tv_add, 1);
        sViewsWithIds.put(R.id.circle_tv_no_data_hint, 2);
        sViewsWithIds.put(R.id.m_iv_card, 3);
        sViewsWithIds.put(R.id.m_iv_reward, 4);
        sViewsWithIds.put(R.id.m_reward_view1, 5);
        sViewsWithIds.put(R.id.m_reward_view2, 6);
        sViewsWithIds.put(R.id.m_tv_card_name, 7);
        sViewsWithIds.put(R.id.m_tv_reward_name, 8);
        sViewsWithIds.put(R.id.tv_invite, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutIndexCircleListEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 sizes the slot array: it is one more than the highest slot, 9, so the root and the
        // nine id views each have a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutIndexCircleListEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observables are watched; the casts must follow the
        // parent constructor's parameter order, and a slot holding a view of another type throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then stores this binding on the
        // root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones starting flag becomes 0x1 and a first
        // rebind is requested.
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
        // Accepts any variableId and keeps nothing, returning true for each.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
