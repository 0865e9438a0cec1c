/*
 * Fills the ktv title layout's seventeen fields from the array mapBindings builds, and keeps one
 * click listener on the id row and the title text. Slots 3 to 16 come from the static id table.
 * Slots 0 to 2 come from binding tags, which the constructor clears before marking the binding
 * dirty. setClick or setVariable records the listener and raises a bit. executeBindings swaps the
 * bits out under the lock and writes the listener to both views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleKtvBindingImpl extends LayoutRoomTitleKtvBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Each slot number here must match the cast applied to that slot in the constructor.
        // Moving an entry without its cast mismatches fields and types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 3);
        sViewsWithIds.put(R.id.iv_room_lock, 4);
        sViewsWithIds.put(R.id.tv_room_no, 5);
        sViewsWithIds.put(R.id.tv_room_tag, 6);
        sViewsWithIds.put(R.id.vg_room_title_follow, 7);
        sViewsWithIds.put(R.id.vg_room_title_rule, 8);
        sViewsWithIds.put(R.id.iv_rule, 9);
        sViewsWithIds.put(R.id.tv_rule, 10);
        sViewsWithIds.put(R.id.room_more, 11);
        sViewsWithIds.put(R.id.tv_room_hot, 12);
        sViewsWithIds.put(R.id.vg_room_ranking, 13);
        sViewsWithIds.put(R.id.iv_avatar3, 14);
        sViewsWithIds.put(R.id.iv_avatar2, 15);
        sViewsWithIds.put(R.id.iv_avatar1, 16);
    }

    public LayoutRoomTitleKtvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutRoomTitleKtvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in field order, so the avatars go in as slots 16, 15 and 14. The 0 tells
        // the base class there are no observable fields.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[16]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[15]
            , (com.bravatro.yuliao.ui.widget.VImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.xchat_android_library.widget.DrawableCenterTextView) bindings[6]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.bravatro.yuliao.common.widget.SizeChangeConstraintLayout) bindings[8]
            );
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        // Leaves flag 1 set so the first pass writes mClick to both views even if setClick never
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending flag 0. This changes nothing, because flag 1 leads to
                // the same writes.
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
        // Other ids return false without touching state. A non-listener value for id 20 makes the
        // cast throw.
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
        // Observers hear of property 20 before the rebind request. The views change only when
        // pending bindings execute.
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
            // Copying and zeroing under the setters' lock means a bit raised during the writes
            // below waits for the next pass. Example: field 0x3 becomes local 0x3, and the field
            // becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener Click = mClick;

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
