/*
 * Implements the divination record binding: it maps the layout's four tagged views and keeps a bit
 * set of pending changes. In executeBindings it copies the PrizeInfo image URL, type description
 * and create time into the avatar, name and time views. setDynamicInfo and invalidateAll only set
 * bits and request a rebind; the views are written later when executeBindings runs. A null
 * PrizeInfo writes null to all three views.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class ItemDivinationRecordBindingImpl extends ItemDivinationRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDivinationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots from the layout's binding tags: slot 0 is the LinearLayout
        // root, and slots 1 to 3 are the avatar, name and time views cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemDivinationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once the views are mapped, and setRootTag then stores this
        // binding on the root view.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes all three views even before any PrizeInfo is
        // set.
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
            // Stays true until executeBindings clears the flags, so a setter call since the last
            // pass always reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 28, the same id sent to notifyPropertyChanged for dynamicInfo, is accepted; any
        // other id returns false and leaves the binding unchanged.
        if (28 == variableId) {
            setDynamicInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable PrizeInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a field change never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock means a setter that runs during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicInfoPrizeImgUrl = null;
        java.lang.String dynamicInfoPrizeTypeDesc = null;
        java.lang.String dynamicInfoCreateTime = null;
        com.bravatro.xchat_android_core.room.bean.PrizeInfo dynamicInfo = mDynamicInfo;

        // Mask 0x3 covers both flags. For example, setDynamicInfo sets 0x1; 0x1 & 0x3 is nonzero,
        // so all three getters are read and all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (dynamicInfo != null) {
                    // read dynamicInfo.prizeImgUrl
                    dynamicInfoPrizeImgUrl = dynamicInfo.getPrizeImgUrl();
                    // read dynamicInfo.prizeTypeDesc
                    dynamicInfoPrizeTypeDesc = dynamicInfo.getPrizeTypeDesc();
                    // read dynamicInfo.createTime
                    dynamicInfoCreateTime = dynamicInfo.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setCircleUrl(this.ivAvatar, dynamicInfoPrizeImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dynamicInfoPrizeTypeDesc);
            com.bravatro.yuliao.avroom.binding.ViewAdapter.setTime(this.tvTime, dynamicInfoCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
