/*
 * Concrete binding for the room title layout. It collects the inflated views into seventeen slots,
 * passes them to the abstract parent, and keeps the click listener in step with the title view.
 * Shared state lives in mDirtyFlags, guarded by the instance lock. setClick and invalidateAll set
 * bits and request a rebind; executeBindings later reads and clears them and applies the listener.
 * Only tvRoomTitle ever receives a listener here.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleFmBindingImpl extends LayoutRoomTitleFmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array. Slots 0 and 1 are absent because the
     * root and title view are found through their binding tags, which is why both tags are cleared
     * after construction.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_ranking, 2);
        sViewsWithIds.put(R.id.tv_room_rank, 3);
        sViewsWithIds.put(R.id.tv_room_tag, 4);
        sViewsWithIds.put(R.id.iv_room_avatar, 5);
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

    public LayoutRoomTitleFmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 17 slots: indexes 2 to 16 from the
        // table above, plus 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleFmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which matches onFieldChange
        // always returning false. Slot 2 is an included layout, so it is wrapped in its own
        // binding.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (android.view.View) bindings[14]
            , bindings[2] != null ? FmIncloudContributelistBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        this.tvRoomTitle.setTag(null);
        this.vgRoomTitle.setTag(null);
        // Links this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit, replacing whatever was there. executeBindings
                // treats this bit the same as a click change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setter or invalidateAll until the next executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same ID that setClick announces. Any other ID returns false, telling the
        // caller that nothing was stored.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification and rebind request come after the bit is set, so the pass they trigger
        // sees the change.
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
        // Copying and clearing under the lock means a setClick arriving after the copy sets a
        // fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // The 0x3 mask covers both flags. After construction the value is 0x2, so the listener
        // (null if none was set) is applied once. A later setClick gives 0x1, and the new listener
        // replaces the old one.
        if ((dirtyFlags & 0x3L) != 0) {
                this.tvRoomTitle.setOnClickListener(click);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
