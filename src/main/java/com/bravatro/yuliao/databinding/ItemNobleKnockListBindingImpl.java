/*
 * Concrete data binding for the item_noble_knock_list layout. mapBindings finds the root in slot 0
 * and the 2 views of ItemNobleKnockListBinding in slots 1 to 2, the constructor hands them to the
 * parent as typed fields and marks the binding dirty. The knocker's nick (binding_3, slot 3) is
 * bound to nobleInfo.nick: setNobleInfo sets dirty bit 0x1, invalidateAll 0x2, and either makes
 * executeBindings set the text.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * Only two views are wired by id; the layout root and the nick TextView reach the bindings array
 * through their binding tags instead.
 */
public class ItemNobleKnockListBindingImpl extends ItemNobleKnockListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are slot indexes in the array that mapBindings fills. The nick view takes
        // slot 3 without an id entry, so the size passed to mapBindings is 4 (slots 0 to 3).
        sViewsWithIds.put(R.id.tv_agree, 1);
        sViewsWithIds.put(R.id.tv_refuse, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemNobleKnockListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemNobleKnockListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.coorchice.library.SuperTextView) bindings[1]
            , (com.coorchice.library.SuperTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag after mapping frees the view's tag for other use; the binding already
        // holds the reference.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Storing the binding on the root lets a later bind on the same view return this instance.
        setRootTag(root);
        // Scheduling a first pass at construction clears the nick text even if setNobleInfo is
        // never called, since a null nobleInfo leaves nobleInfoNick null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which loses nothing because
                // executeBindings tests both bits with the same 0x3 mask.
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
        // Any other id leaves the binding untouched and returns false, so a caller can tell this
        // layout has no such variable.
        if (com.bravatro.yuliao.BR.nobleInfo == variableId) {
            setNobleInfo((com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNobleInfo(@Nullable com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean NobleInfo) {
        // The field is written before the bit is set, and executeBindings reads it only after
        // taking the flags. Several calls before one pass therefore bind only the last value.
        this.mNobleInfo = NobleInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bravatro.yuliao.BR.nobleInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the count passed to super is 0), so no field change
        // can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setNobleInfo arriving mid-pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.nobleknock.bean.NobleKnockListBean nobleInfo = mNobleInfo;
        java.lang.String nobleInfoNick = null;

        // Example: after setNobleInfo(null) the flags are 0x1, 0x1 & 0x3 is nonzero, nobleInfo is
        // null, so the nick view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (nobleInfo != null) {
                    // read nobleInfo.nick
                    nobleInfoNick = nobleInfo.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, nobleInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
