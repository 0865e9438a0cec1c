/*
 * Puts a LabelBean's name into the title TextView of item_label_list. setLabelBean stores the
 * bean, sets dirty bit 0x1 under the lock, notifies property 59 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits and writes the title when
 * either one is set. The LabelsView is captured but never filled here.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemLabelListBindingImpl extends ItemLabelListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // labels_view is mapped by id to slot 2. The root and the title take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labels_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemLabelListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the root, the title and the LabelsView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLabelListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.donkingliang.labels.LabelsView) bindings[2]
            );
        // Tags are cleared on the root and the title. labelsView, located by id, is not retagged
        // here.
        this.labelsTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the title is set even before any bean arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: this replaces whatever bits were pending with the
                // whole-binding bit 0x2.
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
        // Only id 59 is handled. Other ids return false so the caller can tell the variable does
        // not belong here.
        if (59 == variableId) {
            setLabelBean((com.bravatro.xchat_android_core.user.bean.LabelBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelBean(@Nullable com.bravatro.xchat_android_core.user.bean.LabelBean LabelBean) {
        this.mLabelBean = LabelBean;
        synchronized(this) {
            // OR keeps a pending 0x2, for example 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets setters that run during this pass queue
        // a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.LabelBean labelBean = mLabelBean;
        java.lang.String labelBeanName = null;

        // With a null bean, labelBeanName stays null and that null is what setText receives.
        if ((dirtyFlags & 0x3L) != 0) {



                if (labelBean != null) {
                    // read labelBean.name
                    labelBeanName = labelBean.getName();
                }
        }
        // Mask 0x3: a pass started by setLabelBean (0x1) or invalidateAll (0x2) both reach
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelsTitle, labelBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
