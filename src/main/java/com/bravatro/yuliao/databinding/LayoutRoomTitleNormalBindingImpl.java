/*
 * Concrete binding for the normal room title layout, wiring one click listener to the room id row
 * and the title text. mapBindings fills a 16-slot array, using sViewsWithIds for slots 3 to 15;
 * the private constructor casts each slot into the base class, clears the tags of the other three
 * views and forces a first rebind. setClick records the listener, sets bit 0x1 and requests a
 * rebind; executeBindings later takes and clears the flags under the lock and applies the listener
 * when either bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleNormalBindingImpl extends LayoutRoomTitleNormalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are absent: those are the title text and the id row, the two views that
        // later receive the listener.
        sViewsWithIds.put(R.id.v_vg_title, 3);
        sViewsWithIds.put(R.id.v_bg_title_start, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.iv_room_lock, 6);
        sViewsWithIds.put(R.id.tv_room_no, 7);
        sViewsWithIds.put(R.id.tv_room_tag, 8);
        sViewsWithIds.put(R.id.vg_room_title_follow, 9);
        sViewsWithIds.put(R.id.room_more, 10);
        sViewsWithIds.put(R.id.tv_room_hot, 11);
        sViewsWithIds.put(R.id.vg_room_ranking, 12);
        sViewsWithIds.put(R.id.iv_avatar3, 13);
        sViewsWithIds.put(R.id.iv_avatar2, 14);
        sViewsWithIds.put(R.id.iv_avatar1, 15);
    }

    public LayoutRoomTitleNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest listed slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[15]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[14]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ruffian.library.widget.RTextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[8]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            );
        // Clears the tags of the views not located by id: the id row, the root at slot 0 and the
        // title text.
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings applies mClick, still null here, to both
        // clickable views.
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
        // 20 is the variable id for click and is the same id passed to notifyPropertyChanged in
        // setClick; any other id returns false and leaves the binding unchanged.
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
            // ORs in 0x1, so a pending 0x2 from invalidateAll is kept.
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
            // Reading and zeroing inside one synchronized block means a setClick that sets its bit
            // after this point is applied on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both bits. Example: right after construction the flags are 0x2, 0x2 & 0x3 =
        // 2, so the listener (null at that point) is set on both views; after setClick the 0x1 bit
        // passes the same test.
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
