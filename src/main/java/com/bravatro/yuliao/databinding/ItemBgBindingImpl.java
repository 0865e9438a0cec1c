/*
 * Concrete data binding for the item_bg layout. mapBindings finds the root in slot 0 and the
 * background's picture, name and price by their tags in slots 1 to 3. setBgInfo stores the row's
 * BgInfo and asks for a rebind, which loads the picture and shows the name and the price.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemBgBindingImpl extends ItemBgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; the picture and the two texts are found through their
        // binding tags and land in slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root, the picture, the name text and the price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemBgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit from the flag mapping, kept apart from bgInfo's 0x1
                // so that either one alone triggers executeBindings.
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
        // Id 10 is the one this setter and notifyPropertyChanged both use for bgInfo, and any
        // other id returns false. A non-BgInfo value passed under id 10 throws ClassCastException.
        if (10 == variableId) {
            setBgInfo((com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBgInfo(@Nullable com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo BgInfo) {
        this.mBgInfo = BgInfo;
        synchronized(this) {
            // The bit is ORed in, so a pending full invalidate (0x2) survives and the next pass
            // sees 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the bgInfo change first, and then requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(10);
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
            // Copying and clearing the flags under one lock means a setBgInfo that races with this
            // pass sets bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bgInfoName = null;
        // mBgInfo is read once into a local, so all three views in this pass come from the same
        // object.
        com.bravatro.xchat_android_core.decoration.backgroud.bean.BgInfo bgInfo = mBgInfo;
        int bgInfoPrice = 0;
        java.lang.String stringValueOfBgInfoPrice = null;
        java.lang.String bgInfoPic = null;

        // The 0x3 mask covers both flags: after the constructor the flags are 0x2, after setBgInfo
        // they are 0x1 or 0x3, and each of these reads the values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bgInfo the name and picture stay null and the price stays 0, so the
                // price text shows "0" from String.valueOf(0).
                if (bgInfo != null) {
                    // read bgInfo.name
                    bgInfoName = bgInfo.getName();
                    // read bgInfo.price
                    bgInfoPrice = bgInfo.getPrice();
                    // read bgInfo.pic
                    bgInfoPic = bgInfo.getPic();
                }


                // read String.valueOf(bgInfo.price)
                stringValueOfBgInfoPrice = String.valueOf(bgInfoPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views are written under the same mask, so the picture, name and price
            // always change together.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, bgInfoPic, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bgInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBgInfoPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bgInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
