/*
 * Implements the binding for layout_room_title_license. The public constructor scans the view tree
 * once into a 22-slot array, and the private one casts the slots into the parent's fields. A
 * two-bit dirty mask, read and written under the instance lock, tracks whether the click listener
 * must be reapplied. setClick and invalidateAll set bits and request a rebind, and executeBindings
 * consumes the mask and assigns the listener to llId and tvRoomTitle. No observable fields exist,
 * so no other change triggers a pass.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleLicenseBindingImpl extends LayoutRoomTitleLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 3 to 21. Slots 0 to 2, the root, tvRoomTitle and llId, are
     * missing here because they are found by binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_title_left_container, 3);
        sViewsWithIds.put(R.id.iv_room_avatar, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_room_tag, 6);
        sViewsWithIds.put(R.id.iv_room_lock, 7);
        sViewsWithIds.put(R.id.vg_room_title_follow, 8);
        sViewsWithIds.put(R.id.iv_room_follow, 9);
        sViewsWithIds.put(R.id.tv_room_rank, 10);
        sViewsWithIds.put(R.id.tv_room_hot, 11);
        sViewsWithIds.put(R.id.tv_room_no, 12);
        sViewsWithIds.put(R.id.room_more, 13);
        sViewsWithIds.put(R.id.vg_room_ranking, 14);
        sViewsWithIds.put(R.id.mIvArrow, 15);
        sViewsWithIds.put(R.id.mTvOnlineNum, 16);
        sViewsWithIds.put(R.id.iv_avatar3, 17);
        sViewsWithIds.put(R.id.iv_avatar2, 18);
        sViewsWithIds.put(R.id.tv_room_rank_title, 19);
        sViewsWithIds.put(R.id.iv_avatar1, 20);
        sViewsWithIds.put(R.id.iv_rank_tag, 21);
    }

    public LayoutRoomTitleLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, slots 0 to 21, one for each view the parent stores.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[20]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[18]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // These three views were located by their binding tags; clearing the tags leaves getTag on
        // them returning null afterwards.
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        // Attaches this binding to the root view so later lookups on it return this instance.
        setRootTag(root);
        // Called after all fields are set so the first pass can use them; it also overwrites the
        // all-ones starting mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is within the 0x3 mask tested in executeBindings, so the listener is
                // reapplied even when setClick was never called, setting null on first bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction because invalidateAll leaves 0x2; false only once
            // executeBindings has zeroed the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 20 is the variable id of click
            if (20 == variableId) {
                setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // Other ids are not handled, so false signals the variable was not set here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Writing the field before raising the flag guarantees the scheduled pass reads this
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that the click variable changed.
        notifyPropertyChanged(20);
        // Only schedules the pass, so repeated setClick calls before the next frame produce a
        // single executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a field change never dirties this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and clearing the mask under the lock lets a setClick made during the
            // pass set a new bit and trigger its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // After setClick alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the listener is
        // reassigned. A mask of 0 skips both calls.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one listener, so it must distinguish them by the clicked view, for
            // example by its id.
            this.llId.setOnClickListener(click);
            this.tvRoomTitle.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
