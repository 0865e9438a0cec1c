/*
 * Concrete binding that shows a prize: on each rebind it passes the prize image URL to the image
 * view and the prize name to the text view. setData and invalidateAll raise bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits under the lock and updates
 * both views when bit 0x1 or 0x2 is set. Because onFieldChange always returns false, changes
 * inside a PrizesBean that is already set appear only after setData or invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemWorkFloatReceiveRewordBindingImpl extends ItemWorkFloatReceiveRewordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view here is found by its binding tag; no view is kept solely
        // by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout mboundView0;

    public ItemWorkFloatReceiveRewordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the bindings array: slot 0 is the root, slot 1 is image and slot 2
        // is name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemWorkFloatReceiveRewordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout) bindings[0];
        // Tags are cleared after mapping so that the app sees null from getTag on these views.
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces a first full rebind, so the views are set even when setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits with 0x2, which the 0x3 check in executeBindings
                // treats as refresh everything.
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
        // 25 is the variable id this binding handles, matching the id that setData reports; other
        // ids return false.
        if (25 == variableId) {
            setData((com.bravatro.xchat_android_core.user.PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.bravatro.xchat_android_core.user.PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean Data) {
        this.mData = Data;
        // Held under the same lock as the read-and-clear in executeBindings, so a concurrent set
        // is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Snapshot and reset happen together; a set arriving after this point triggers its own
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.PersonalWorkResult.TasksBean.GiftPackBean.PrizesBean data = mData;
        java.lang.String dataPrizeImgUrl = null;
        java.lang.String dataPrizeName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both locals stay null, and null is what the views receive.
                if (data != null) {
                    // read data.prizeImgUrl
                    dataPrizeImgUrl = data.getPrizeImgUrl();
                    // read data.prizeName
                    dataPrizeName = data.getPrizeName();
                }


            if((dirtyFlags & 0x3L) != 0) {

                // The erban_logo drawable is fetched from the image's context on each pass and
                // handed to setNomalUrl along with the possibly null URL.
                com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.image, dataPrizeImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(image.getContext(), R.drawable.erban_logo));
                // Sets the prize name, or null when no prize is set.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, dataPrizeName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
