/*
 * Fills the game title layout's fields from a 12-slot array and keeps one click listener on both
 * the id row and the title text. The static table places id-bearing views in slots 3 to 11. Slots
 * 0 to 2 are found through binding tags, which the constructor clears before marking the binding
 * dirty. setClick raises a bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and writes the listener to both views together.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleGameBindingImpl extends LayoutRoomTitleGameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_title_left_container, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.iv_room_lock, 5);
        sViewsWithIds.put(R.id.tv_room_no, 6);
        sViewsWithIds.put(R.id.tv_room_tag, 7);
        sViewsWithIds.put(R.id.vg_room_title_follow, 8);
        sViewsWithIds.put(R.id.iv_room_follow, 9);
        sViewsWithIds.put(R.id.tv_room_hot, 10);
        sViewsWithIds.put(R.id.room_more, 11);
    }

    public LayoutRoomTitleGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus one. A smaller count leaves no room for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields, so onFieldChange never has work. A cast that does not
        // match the view found in a slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[7]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Only flag 1 stays set, so the first pass writes mClick, which is null until setClick
        // runs, to both views.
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
        // For id 20, a value that is not a View.OnClickListener makes the cast throw.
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
            // OR keeps flag 1 if the first pass has not yet run.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;

        // Either bit triggers both writes, so the id row and title always end a pass with the same
        // listener. A null mClick removes both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llId.setOnClickListener(Click);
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
