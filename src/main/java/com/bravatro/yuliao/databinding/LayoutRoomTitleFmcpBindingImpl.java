/*
 * Connects the room title layout's views to typed fields and keeps one click listener on the title
 * text. mapBindings fills a 17-slot array from the root using the static id table. The private
 * constructor casts each slot into the parent's fields and marks everything dirty. setClick stores
 * the listener and raises a bit. executeBindings later takes and clears the bits under the lock,
 * then writes the listener.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleFmcpBindingImpl extends LayoutRoomTitleFmcpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 have no
        // entry because those two views are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_ranking, 2);
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.tv_room_rank, 4);
        sViewsWithIds.put(R.id.tv_room_tag, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.iv_room_hot, 7);
        sViewsWithIds.put(R.id.tv_room_hot, 8);
        sViewsWithIds.put(R.id.iv_room_lock, 9);
        sViewsWithIds.put(R.id.tv_room_no, 10);
        sViewsWithIds.put(R.id.vg_room_title_follow, 11);
        sViewsWithIds.put(R.id.iv_room_follow, 12);
        sViewsWithIds.put(R.id.iv_fan_state, 13);
        sViewsWithIds.put(R.id.v_point, 14);
        sViewsWithIds.put(R.id.svga_fan, 15);
        sViewsWithIds.put(R.id.room_more, 16);
    }

    public LayoutRoomTitleFmcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleFmcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so swapping two views of one type would still compile. The 0
        // means no observed local fields. Slot 2 becomes a nested binding only when that view
        // exists; otherwise the field is null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (android.view.View) bindings[14]
            , bindings[2] != null ? com.bravatro.yuliao.databinding.FmIncloudContributelistBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Both views were found by their binding tags, which are cleared once mapping is done.
        this.tvRoomTitle.setTag(null);
        this.vgRoomTitle.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set so the first pass writes the listener even if setClick is never
        // called, in which case null is written.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Other ids return false and change nothing.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Zeroing under the setters' lock means a bit raised during the view update waits for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;

        // Mask 0x3 tests both flags. After construction the snapshot is 0x2, and after setClick it
        // includes 0x1, so either path leads here. A zero snapshot skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRoomTitle.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
