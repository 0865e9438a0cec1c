/*
 * Builds the friend-wall binding by walking an inflated view tree once, collecting every view that
 * has an id into a slot array, handing those slots to the parent constructor and tagging the root
 * so the binding can be found again from it. The dirty-flag methods share one long guarded by
 * synchronized(this): invalidateAll sets it and schedules a pass, and executeBindings clears it.
 * Because the layout binds no expressions, a pass writes nothing to the views, and the flag only
 * reports whether a pass is still pending.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityFriendWallBindingImpl extends ActivityFriendWallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 31 and slot 0
        // holds the root ConstraintLayout, which is why mapBindings below is asked for 32 slots;
        // that count must stay one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.mLlSelf, 2);
        sViewsWithIds.put(R.id.mLlLess, 3);
        sViewsWithIds.put(R.id.mIvSelfBg, 4);
        sViewsWithIds.put(R.id.mIvAvatar, 5);
        sViewsWithIds.put(R.id.mTvContent, 6);
        sViewsWithIds.put(R.id.mIvArrow, 7);
        sViewsWithIds.put(R.id.mLlMore, 8);
        sViewsWithIds.put(R.id.mIvMoreBg, 9);
        sViewsWithIds.put(R.id.mIvSelfAvatar, 10);
        sViewsWithIds.put(R.id.mTvSelfName, 11);
        sViewsWithIds.put(R.id.mIvSelfSex, 12);
        sViewsWithIds.put(R.id.mTvSelfAge, 13);
        sViewsWithIds.put(R.id.mTvSelfContent, 14);
        sViewsWithIds.put(R.id.mRvSelfTag, 15);
        sViewsWithIds.put(R.id.mLayoutTvClose, 16);
        sViewsWithIds.put(R.id.mIvClose, 17);
        sViewsWithIds.put(R.id.mTvClose, 18);
        sViewsWithIds.put(R.id.mTvEdit, 19);
        sViewsWithIds.put(R.id.mSpaceView, 20);
        sViewsWithIds.put(R.id.vg_filter, 21);
        sViewsWithIds.put(R.id.mTvFilter, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.refresh_layout, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.mFilterView, 26);
        sViewsWithIds.put(R.id.IvFilterBg, 27);
        sViewsWithIds.put(R.id.mTvNoLimit, 28);
        sViewsWithIds.put(R.id.mTvLimitMale, 29);
        sViewsWithIds.put(R.id.mTvLimitFeMale, 30);
        sViewsWithIds.put(R.id.iv_like_anim, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings fills the slot array in the argument to this(...), because Java allows no other
     * work before a constructor delegates.
     */
    public ActivityFriendWallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityFriendWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent constructor's parameter order, so the indices jump around:
        // IvFilterBg is passed first but sits in slot 27, and titleBar is slot 1. A view whose
        // type in the layout differs from its cast here throws ClassCastException when the binding
        // is created.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RLinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[20]
            , (com.ruffian.library.widget.RTextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (com.ruffian.library.widget.RTextView) bindings[29]
            , (com.ruffian.library.widget.RTextView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[24]
            , (com.bravatro.yuliao.base.TitleBar) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Slot 0 is the root of the layout, kept privately because no field in the parent exposes
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once the mapping pass has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, where DataBindingUtil.getBinding and a later
        // bind(view) look it up instead of building a second binding.
        setRootTag(root);
        // Runs last, once every field is set, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use: with no variables, bit 0 stands for a full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind posts the pass for a coming frame instead of running it at once, so
        // several invalidations before then lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the all-ones starting value, counts as pending.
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
        // No observable fields were registered (the local field count is 0), so no change
        // notification can arrive that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; there is no expression to evaluate, so no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
