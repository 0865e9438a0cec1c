/*
 * Concrete data binding for the layout_miyou_list_item layout. mapBindings finds the root in slot 0
 * and the 14 views of LayoutMiyouListItemBinding in slots 1 to 14, the constructor hands them to the
 * parent as typed fields and marks the binding dirty. Nothing in the layout is bound to data, so a
 * rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutMiyouListItemBindingImpl extends LayoutMiyouListItemBinding {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // 14 ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_bg, 1);
        sViewsWithIds.put(R.id.mIvArrow, 2);
        sViewsWithIds.put(R.id.mIvBg, 3);
        sViewsWithIds.put(R.id.m_iv_hot, 4);
        sViewsWithIds.put(R.id.m_iv_left_avatar, 5);
        sViewsWithIds.put(R.id.m_iv_line, 6);
        sViewsWithIds.put(R.id.m_iv_right_avatar, 7);
        sViewsWithIds.put(R.id.m_tv_day, 8);
        sViewsWithIds.put(R.id.m_tv_left_name, 9);
        sViewsWithIds.put(R.id.m_tv_level, 10);
        sViewsWithIds.put(R.id.m_tv_out_of_day, 11);
        sViewsWithIds.put(R.id.m_tv_right_name, 12);
        sViewsWithIds.put(R.id.rl_un_bind_tips, 13);
        sViewsWithIds.put(R.id.tv_edit, 14);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public LayoutMiyouListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array: the root plus the 14 id slots. It must stay one
        // above the highest slot in sViewsWithIds, or mapBindings has no room for that view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutMiyouListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing observable is watched. Each cast must match
        // the view class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[14]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the layout tag on the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag this binding has, so any nonzero value means a pass is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true comes back for every
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
