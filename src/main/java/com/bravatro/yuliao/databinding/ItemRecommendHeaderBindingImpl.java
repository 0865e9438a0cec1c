/*
 * Implements the header binding by copying two strings from a HomeItem into the TextView children
 * of a LinearLayout root. setHomeInfo and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the bits under the lock and, if bit 0x1 or 0x2 was
 * set, writes the item's type title and type content to the two text views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRecommendHeaderBindingImpl extends ItemRecommendHeaderBinding {

    /**
     * Null because the layout has no includes and no extra ID-only views, so mapBindings collects
     * just the three tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRecommendHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root, 1 receives typeTitle and 2 receives typeContent in executeBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRecommendHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules an initial pass that, with mHomeInfo still null, sets both texts to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's initial all-ones value with just the refresh bit 0x2.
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
        // Only variable id 43 is accepted; any other id returns false.
        if (43 == variableId) {
            setHomeInfo((com.bravatro.xchat_android_core.home.bean.HomeItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeInfo(@Nullable com.bravatro.xchat_android_core.home.bean.HomeItem HomeInfo) {
        this.mHomeInfo = HomeInfo;
        synchronized(this) {
            // Bit 0x1 records a new item; notifyPropertyChanged(43) informs listeners before the
            // rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so edits inside the HomeItem appear only
        // after setHomeInfo or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock keeps a concurrent setHomeInfo from being cleared
        // before it is applied.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.home.bean.HomeItem homeInfo = mHomeInfo;
        java.lang.String homeInfoTypeContent = null;
        java.lang.String homeInfoTypeTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (homeInfo != null) {
                    // read homeInfo.typeContent
                    homeInfoTypeContent = homeInfo.getTypeContent();
                    // read homeInfo.typeTitle
                    homeInfoTypeTitle = homeInfo.getTypeTitle();
                }
        }
        // Example: dirtyFlags 0x2 from invalidateAll gives 0x2 & 0x3 = 0x2, which is nonzero, so
        // both setText calls run, passing null strings when homeInfo is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, homeInfoTypeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, homeInfoTypeContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
