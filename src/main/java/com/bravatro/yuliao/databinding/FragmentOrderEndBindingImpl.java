/*
 * Concrete binding for fragment_order_end that wires one click listener to five views. A static id
 * table and mapBindings fill a 22-slot view array, which the private constructor casts into the
 * parent's fields. A two-bit dirty mask tracks pending work: setClick sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings runs after requestRebind, snapshots and clears the
 * mask, and reapplies the listener if either bit was set. setVariable routes variable id 20 to
 * setClick, and setClick passes the same id to notifyPropertyChanged.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentOrderEndBindingImpl extends FragmentOrderEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-mapped slots start at 6. Slot 0 is the root, and slots 1 to 5 hold the three comment
        // groups and the two action views, which are not located by id in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.tv_nick, 8);
        sViewsWithIds.put(R.id.tv_tip_end, 9);
        sViewsWithIds.put(R.id.tv_tip_1, 10);
        sViewsWithIds.put(R.id.v_divider_1, 11);
        sViewsWithIds.put(R.id.v_divider_h, 12);
        sViewsWithIds.put(R.id.tv_time, 13);
        sViewsWithIds.put(R.id.tv_tip_time, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.tv_tip_money, 16);
        sViewsWithIds.put(R.id.v_divider_2, 17);
        sViewsWithIds.put(R.id.vg_comment, 18);
        sViewsWithIds.put(R.id.tv_tip_comment, 19);
        sViewsWithIds.put(R.id.v_bottom, 20);
        sViewsWithIds.put(R.id.tv_again_tip, 21);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOrderEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root, the five views in slots 1 to 5, and sixteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOrderEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[4]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[5]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeView) bindings[6]
            , (android.widget.Space) bindings[20]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vAction.setTag(null);
        this.vAction2.setTag(null);
        // The tags "1", "2" and "3" let the single shared listener tell the three comment groups
        // apart by reading the clicked view's tag.
        this.vgComment1.setTag("1");
        this.vgComment2.setTag("2");
        this.vgComment3.setTag("3");
        setRootTag(root);
        // Sets the mask to 0x2, so the first executeBindings attaches mClick, still null at that
        // point, to all five views.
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
        // 20 is the id this binding uses for click. Any other id is reported as not set by
        // returning false.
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
            // Only the click bit is set here; an invalidate bit that is still pending stays in
            // place.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered observers that the click property changed, then the rebind request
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
            // The mask is snapshotted and cleared under the lock, so a setClick arriving during
            // this pass sets its bit again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Mask 0x3 covers both bits. After setClick alone the mask is 0x1, after invalidateAll it
        // is 0x2, and either passes. A mask of 0 skips all five calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here removes the listener from each of the five views.
            this.vAction.setOnClickListener(click);
            this.vAction2.setOnClickListener(click);
            this.vgComment1.setOnClickListener(click);
            this.vgComment2.setOnClickListener(click);
            this.vgComment3.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
