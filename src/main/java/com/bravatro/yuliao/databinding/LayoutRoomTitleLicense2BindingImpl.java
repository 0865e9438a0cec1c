/*
 * Implements the binding for layout_room_title_license_2. The public constructor walks the
 * inflated view tree once to collect eighteen views into an array, and the private constructor
 * casts them into the parent's fields. Click handling uses a two-bit dirty mask guarded by the
 * instance lock: setClick and invalidateAll set bits and request a rebind. executeBindings then
 * clears the mask and, if either bit was set, hands the current listener to tvUserNumber and
 * vgRoomTitleLeftContainer. No observable fields are tracked, so only those two calls cause work.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleLicense2BindingImpl extends LayoutRoomTitleLicense2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 are absent because those three
     * views, the root and both click targets, are found by their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.iv_room_lock, 4);
        sViewsWithIds.put(R.id.llTitle, 5);
        sViewsWithIds.put(R.id.tv_room_tag, 6);
        sViewsWithIds.put(R.id.tv_room_title, 7);
        sViewsWithIds.put(R.id.viewFlipper, 8);
        sViewsWithIds.put(R.id.tv_room_hot, 9);
        sViewsWithIds.put(R.id.tv_room_no, 10);
        sViewsWithIds.put(R.id.tv_room_rank, 11);
        sViewsWithIds.put(R.id.tv_video_room_tag, 12);
        sViewsWithIds.put(R.id.vg_room_title_follow, 13);
        sViewsWithIds.put(R.id.iv_room_follow, 14);
        sViewsWithIds.put(R.id.iv_avatar1, 15);
        sViewsWithIds.put(R.id.iv_rank_tag, 16);
        sViewsWithIds.put(R.id.room_more, 17);
    }

    public LayoutRoomTitleLicense2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, giving slots 0 to 17, one for each view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleLicense2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (android.widget.ViewFlipper) bindings[8]
            );
        // The root and both click targets were located through their binding tags; clearing them
        // leaves getTag on these views returning null afterwards.
        this.titleRoot.setTag(null);
        this.tvUserNumber.setTag(null);
        this.vgRoomTitleLeftContainer.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance
        // instead of creating another.
        setRootTag(root);
        // Runs last so the first rebind sees every field assigned; it also replaces the all-ones
        // starting mask with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x2 bit forces a full pass, since executeBindings tests the mask against
                // 0x3. The current listener is therefore applied even if setClick was never
                // called, setting null on first bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings: the mask starts with
            // every bit set, and invalidateAll leaves 0x2.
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
            // Any other id is not consumed, and the false return shows the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is set, so the rebind the flag triggers always
        // reads the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that the click variable
        // changed.
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it now, so several setClick calls before
        // the next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means a setClick arriving mid-pass sets
            // a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // After only setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both views get the
        // listener. With a clean mask of 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // One listener serves both views, so it has to tell them apart by the clicked view,
            // for instance by its id.
            this.tvUserNumber.setOnClickListener(click);
            this.vgRoomTitleLeftContainer.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
