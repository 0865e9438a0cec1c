/*
 * Fills the rocket item views from a UserRocketInfo. setDynamicInfo stores the value, sets a dirty
 * bit and schedules a rebind; executeBindings later copies the nickname, rocket name, gift value
 * and avatar into the views. mDirtyFlags is shared by the setters and the binding pass, and it is
 * read and written under the instance lock. Views that carry expressions are found through their
 * tags and the rest through sViewsWithIds, all into one fifteen-slot array that the constructor
 * unpacks.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemMineRocketBindingImpl extends ItemMineRocketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 6 to 14. Slots 0 to 5 hold the root and the tagged views
        // that carry expressions, such as tvName in slot 1 and avatar in slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.vg_rocket, 7);
        sViewsWithIds.put(R.id.anim_view, 8);
        sViewsWithIds.put(R.id.tv_time_minute, 9);
        sViewsWithIds.put(R.id.tv_time_second, 10);
        sViewsWithIds.put(R.id.iv_tips, 11);
        sViewsWithIds.put(R.id.layout_rocket_progress, 12);
        sViewsWithIds.put(R.id.iv_progress, 13);
        sViewsWithIds.put(R.id.tv_progress, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView2;

    public ItemMineRocketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMineRocketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[8]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.bravatro.yuliao.ui.widget.PuthiaTextView) bindings[9]
            , (com.bravatro.yuliao.ui.widget.PuthiaTextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clearing the tags after mapping removes the binding markers from the expression views.
        // setRootTag then links the root view to this binding so the binding can be found again
        // from it.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.imageview.ShapeableImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvGiftValue.setTag(null);
        this.tvName.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills the views even if setDynamicInfo
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 1 rather than ORing it in; the flag falls inside the 0x3 mask
                // tested in executeBindings, so every expression is evaluated again.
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
        // Id 28 selects dynamicInfo. Any other id returns false and leaves the binding unchanged,
        // and a value of the wrong type fails the cast.
        if (28 == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.room.bean.UserRocketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.room.bean.UserRocketInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            // Flag 0 records that dynamicInfo changed; the lock pairs with executeBindings, which
            // reads and clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicInfoAvatar = null;
        int dynamicInfoCurGiftValue = 0;
        java.lang.String dynamicInfoNick = null;
        java.lang.String tvGiftValueJavaLangStringDynamicInfoCurGiftValue = null;
        java.lang.String dynamicInfoRocketName = null;
        com.bravatro.xchat_android_core.room.bean.UserRocketInfo dynamicInfo = mDynamicInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null info, the strings stay null and the gift value stays 0, so tvGiftValue
                // shows "0". With a curGiftValue of 150, the concatenation yields "150".
                if (dynamicInfo != null) {
                    // read dynamicInfo.nick
                    dynamicInfoNick = dynamicInfo.getNick();
                    // read dynamicInfo.avatar
                    dynamicInfoAvatar = dynamicInfo.getAvatar();
                    // read dynamicInfo.rocketName
                    dynamicInfoRocketName = dynamicInfo.getRocketName();
                    // read dynamicInfo.curGiftValue
                    dynamicInfoCurGiftValue = dynamicInfo.getCurGiftValue();
                }


                // read dynamicInfo.curGiftValue + ""
                tvGiftValueJavaLangStringDynamicInfoCurGiftValue = (dynamicInfoCurGiftValue) + ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same avatar URL goes both to avatar and to mboundView2, the view in slot 2 that
            // is not exposed.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, dynamicInfoAvatar);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, dynamicInfoAvatar);
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so unchanged fields are not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftValue, tvGiftValueJavaLangStringDynamicInfoCurGiftValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dynamicInfoRocketName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dynamicInfoNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
