/*
 * Concrete binding for dialog_pub_head_line: mapBindings walks the inflated tree once into a
 * 19-slot array, where slot 0 is the root ConstraintLayout, slots 1 to 7 are the tagged views that
 * receive the listener, and slots 8 to 18 are views found by ID through sViewsWithIds. State is a
 * single long of dirty bits guarded by synchronizing on this: setClick sets 0x1, invalidateAll
 * sets 0x2, and executeBindings snapshots and clears them before pushing mClick onto the seven
 * clickable views.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class DialogPubHeadLineBindingImpl extends DialogPubHeadLineBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; numbering starts at 8 so it continues after
     * the tagged slots and every view gets a distinct index below 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.radioGroup, 9);
        sViewsWithIds.put(R.id.ll_content, 10);
        sViewsWithIds.put(R.id.et_content, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.ll_tip, 13);
        sViewsWithIds.put(R.id.tv1, 14);
        sViewsWithIds.put(R.id.tv_gold, 15);
        sViewsWithIds.put(R.id.tv_magic, 16);
        sViewsWithIds.put(R.id.ll_key_num, 17);
        sViewsWithIds.put(R.id.tv_key_num, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogPubHeadLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root, seven tagged views and eleven ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPubHeadLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, e.g. slot 11 becomes etContent and slot 1
        // ivClose; these indices must agree with sViewsWithIds and the layout's tags or a field
        // gets the wrong view or a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        // Tagged views have their tags cleared once mapping has used them; the ID-mapped views are
        // not touched here.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbExalted.setTag(null);
        this.rbNormal.setTag(null);
        this.tvCharge.setTag(null);
        this.tvKeyUse.setTag(null);
        this.tvPublish.setTag(null);
        this.vHeadLine.setTag(null);
        // Stores this binding on the root so later bind calls on the same view find it;
        // invalidateAll then schedules the first pass, which applies mClick while it is still
        // null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits; 0x2 alone still passes the 0x3
                // mask in executeBindings, so a full invalidation reapplies the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones initial value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the ID this class treats as the click variable and the same number is passed to
        // notifyPropertyChanged; any other ID returns false so the caller learns the variable is
        // not part of this layout.
        if (20 == variableId) {
            // A non-null object that is not an OnClickListener throws ClassCastException here.
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Stores the listener, sets bit 0x1, notifies observers of property 20 and requests a
        // rebind; several calls before the pass runs are applied as one, using the last listener
        // since executeBindings reads mClick then.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a bit set by a setClick arriving during this pass
        // survives for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all seven views receive the same listener in this pass.
        android.view.View.OnClickListener Click = mClick;
        // 0x3 covers both bits: flags 0x2 from the constructor pass, 0x1 from setClick passes, and
        // 0 skips all view updates.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(Click);
            this.rbExalted.setOnClickListener(Click);
            this.rbNormal.setOnClickListener(Click);
            this.tvCharge.setOnClickListener(Click);
            this.tvKeyUse.setOnClickListener(Click);
            this.tvPublish.setOnClickListener(Click);
            this.vHeadLine.setOnClickListener(Click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
