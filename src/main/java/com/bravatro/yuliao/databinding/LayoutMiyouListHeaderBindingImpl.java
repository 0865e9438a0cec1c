/*
 * Concrete data binding for the layout_miyou_list_header layout. mapBindings finds the root in slot
 * 0 and the 18 views of LayoutMiyouListHeaderBinding in slots 1 to 18, the constructor hands them
 * to the parent as typed fields and marks the binding dirty. Nothing in the layout is bound to
 * data, so a rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * The dirty flag starts with every bit set by its initializer, is lowered to 0x1 by the
 * constructor's invalidateAll, and is cleared to 0 by executeBindings, after which
 * hasPendingBindings returns false.
 */
public class LayoutMiyouListHeaderBindingImpl extends LayoutMiyouListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 18 reach the parent constructor by position, so renumbering any entry here
        // needs the matching cast moved too.
        sViewsWithIds.put(R.id.edit_bg, 1);
        sViewsWithIds.put(R.id.ll_day, 2);
        sViewsWithIds.put(R.id.mIvArrow, 3);
        sViewsWithIds.put(R.id.mIvBg, 4);
        sViewsWithIds.put(R.id.m_iv_hot, 5);
        sViewsWithIds.put(R.id.m_iv_left_avatar, 6);
        sViewsWithIds.put(R.id.m_iv_line, 7);
        sViewsWithIds.put(R.id.m_iv_lock, 8);
        sViewsWithIds.put(R.id.m_iv_right_avatar, 9);
        sViewsWithIds.put(R.id.m_svga_butter_fly, 10);
        sViewsWithIds.put(R.id.m_tv_day, 11);
        sViewsWithIds.put(R.id.m_tv_left_name, 12);
        sViewsWithIds.put(R.id.m_tv_level, 13);
        sViewsWithIds.put(R.id.m_tv_out_of_day, 14);
        sViewsWithIds.put(R.id.m_tv_right_name, 15);
        sViewsWithIds.put(R.id.rl_tips, 16);
        sViewsWithIds.put(R.id.rl_un_bind_tips, 17);
        sViewsWithIds.put(R.id.tv_edit, 18);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;

    public LayoutMiyouListHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root's slot 0 plus the 18 id slots; a smaller count would leave no room for
        // the higher slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutMiyouListHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast types differ by slot: slot 5 is only a plain View, slots 1, 12, 15 and 18 are
        // library widget types, and slot 10 is the app's own SVGA view; each must match the view
        // the layout has under that id.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.ruffian.library.widget.RTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (com.ruffian.library.widget.RTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            );
        // The root is typed as a bare ViewGroup here, so nothing beyond the ViewGroup contract is
        // relied on for it.
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is guarded by this object's monitor because hasPendingBindings and
                // executeBindings read and write it under the same lock.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here, so
        // hasPendingBindings stays true until that pass runs.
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
        // Accepts any variableId and keeps no value, returning true for each.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots nothing can report a change, so the false result never
        // triggers a rebind.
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
