/*
 * Concrete binding for the video room title layout; it keeps the root ConstraintLayout in its own
 * field and sets one click listener on the room id row and the title text. Construction fills a
 * 17-slot array with mapBindings, passes the casts to the base constructor, stores slot 0 as
 * mboundView0, clears the tags of the views not located by id and calls invalidateAll. Later
 * changes go through setClick, which marks bit 0x1, notifies observers and requests a rebind;
 * executeBindings consumes the flags and reapplies the listener.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleVideoBindingImpl extends LayoutRoomTitleVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0, 1 and 2 (root, title text and id row) are not listed here.
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.iv_room_lock, 4);
        sViewsWithIds.put(R.id.vg_room_title_left_container, 5);
        sViewsWithIds.put(R.id.ll_title, 6);
        sViewsWithIds.put(R.id.tv_room_tag, 7);
        sViewsWithIds.put(R.id.tv_room_no, 8);
        sViewsWithIds.put(R.id.tv_video_room_tag, 9);
        sViewsWithIds.put(R.id.room_more, 10);
        sViewsWithIds.put(R.id.vg_room_ranking, 11);
        sViewsWithIds.put(R.id.iv_avatar3, 12);
        sViewsWithIds.put(R.id.iv_avatar2, 13);
        sViewsWithIds.put(R.id.iv_avatar1, 14);
        sViewsWithIds.put(R.id.tv_room_rank, 15);
        sViewsWithIds.put(R.id.tv_room_hot, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutRoomTitleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than slot 16, the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[14]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[13]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[12]
            , (com.bravatro.yuliao.common.widget.RoundImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.llId.setTag(null);
        // Slot 0 is the layout root; its tag is cleared right after, like those of the other views
        // not located by id.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, so hasPendingBindings reports true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 20, the click variable, is accepted; the cast throws ClassCastException if the
        // value is not an OnClickListener, and other ids return false.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR keeps any 0x2 bit still waiting from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers using the same id 20 accepted by setVariable, then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so bits set by a concurrent
            // setClick survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Either bit triggers: 0x1 after setClick, 0x2 after invalidateAll; with both set (0x3)
        // the listener is still applied once. A null listener is passed through, leaving both
        // views without one.
        if ((dirtyFlags & 0x3L) != 0) {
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
