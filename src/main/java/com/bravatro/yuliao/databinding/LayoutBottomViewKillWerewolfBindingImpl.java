/*
 * Wires one click listener onto five views of a bottom bar layout using the data binding
 * dirty-flag scheme. The constructor maps the inflated tree into an 11-slot array and passes the
 * typed views to the superclass. It then clears their tags and marks a full invalidation. setClick
 * stores the listener and sets bit 0x1. executeBindings later snapshots and clears the flags under
 * the instance lock, and applies the listener to all five views when bit 0x1 or the
 * full-invalidation bit 0x2 is set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class LayoutBottomViewKillWerewolfBindingImpl extends LayoutBottomViewKillWerewolfBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression get slots 6 to 10 of the bindings array. Slot 0 is the
        // root and slots 1 to 5 are the clickable views, which mapBindings places without this
        // table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_death_bg, 6);
        sViewsWithIds.put(R.id.recyclerViewDeath, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.cl_mic, 9);
        sViewsWithIds.put(R.id.tvRoomVoiceMic, 10);
    }
    // views
    @NonNull
    private final com.noober.background.view.BLConstraintLayout mboundView0;

    /**
     * Starting at -1 sets every bit, so the instance counts as pending until the first binding
     * pass clears it.
     */
    private long mDirtyFlags = -1L;


    public LayoutBottomViewKillWerewolfBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, covering slots 0 to 10 of both groups of views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomViewKillWerewolfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot mapBindings filled and the superclass parameter
        // order. A wrong index gives a ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[8]
            );
        this.iconMore.setTag(null);
        this.iconRoomFace.setTag(null);
        this.iconRoomSendGift.setTag(null);
        this.mboundView0 = (com.noober.background.view.BLConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg.setTag(null);
        this.tvMsg1.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the click state (null until setClick) is applied at least
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, because 0x2 alone already falls inside the 0x3 mask
                // executeBindings tests.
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
        // Only variable id 20 is accepted, and it is routed to setClick. Any other id stores
        // nothing and returns false.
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
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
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
        // The snapshot and reset happen together under the lock. A setClick arriving mid-pass sets
        // its bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Click = mClick;
        // After the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so listeners are set
        // (to null). After setClick alone the flags are 0x1, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconMore.setOnClickListener(Click);
            this.iconRoomFace.setOnClickListener(Click);
            this.iconRoomSendGift.setOnClickListener(Click);
            this.tvMsg.setOnClickListener(Click);
            this.tvMsg1.setOnClickListener(Click);
        }
    }
}
