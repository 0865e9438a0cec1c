/*
 * Implements the dialog_box_notify binding. It maps the root ConstraintLayout, imgBg and tvContent
 * by index, then runs the usual dirty-flag cycle: invalidateAll marks work, requestRebind
 * schedules it, and executeBindings clears it. No view in this layout reads a bindable variable,
 * so a binding pass only resets the mask. setPrizeBean just keeps the bean for getPrizeBean.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogBoxNotifyBindingImpl extends DialogBoxNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are found by id at slots 1 and 2; slot 0 is the root.
        sViewsWithIds.put(R.id.img_bg, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Three slots are mapped: the root and the two views listed in sViewsWithIds.
     */
    public DialogBoxNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Only the root had a binding tag to clear; the two child views were found by id.
     */
    private DialogBoxNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.bravatro.yuliao.ui.widget.ScrollTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the full-invalidate bit; hasPendingBindings then stays true until
     * executeBindings runs.
     */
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

    /**
     * Only id 78 is accepted, and it routes to setPrizeBean; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (78 == variableId) {
            setPrizeBean((com.bravatro.xchat_android_core.room.bean.PrizeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean only; it sets no dirty bit, so hasPendingBindings is not affected by this
     * call.
     */
    public void setPrizeBean(@Nullable com.bravatro.xchat_android_core.room.bean.PrizeBean PrizeBean) {
        this.mPrizeBean = PrizeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is applied to the views; the pass only resets the mask to zero under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): prizeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
