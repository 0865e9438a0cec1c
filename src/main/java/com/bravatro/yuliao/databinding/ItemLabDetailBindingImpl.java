/*
 * Fills item_lab_detail from a Pair: first goes to an unnamed TextView and second to tvContent,
 * both converted with String.valueOf. setPair and invalidateAll set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * both texts when either bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemLabDetailBindingImpl extends ItemLabDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: this layout has no included layouts and no views mapped by id here.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemLabDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 the TextView for pair.first, and 2 tvContent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLabDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags read while mapping are cleared once each view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass sets both texts even if setPair is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding bit. setPair uses 0x1, and executeBindings tests
                // both.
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
        // 74 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing.
        if (74 == variableId) {
            setPair((android.util.Pair) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPair(@Nullable android.util.Pair Pair) {
        this.mPair = Pair;
        synchronized(this) {
            // OR keeps any bit already pending, for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners for property 74 are notified before the rebind is requested.
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running meanwhile leaves fresh bits
        // for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.util.Pair pair = mPair;
        java.lang.String pairFirstJavaLangObjectNull = null;
        java.lang.Object pairFirst = null;
        java.lang.String pairSecondJavaLangObjectNull = null;
        java.lang.Object pairSecond = null;

        // Mask 0x3 covers both bits. After only setPair the flags are 0x1, and 0x1 & 0x3 = 1, so
        // the texts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null pair both parts stay null, and String.valueOf turns each into the
                // text "null".
                if (pair != null) {
                    // read pair.first
                    pairFirst = pair.first;
                    // read pair.second
                    pairSecond = pair.second;
                }


                // read String.valueOf(pair.first)
                pairFirstJavaLangObjectNull = String.valueOf(pairFirst);
                // read String.valueOf(pair.second)
                pairSecondJavaLangObjectNull = String.valueOf(pairSecond);
        }
        // The same mask gates the setText calls, so the views are touched only on passes where
        // something was marked.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, pairFirstJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, pairSecondJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
