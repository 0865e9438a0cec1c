/*
 * Connects a RectLayout item root, which holds a photo image and a see-more text, to a
 * CommonMomentsVo value through the data binding runtime. The constructor maps the root's views
 * into a three-slot array, passes slots 1 and 2 to the parent constructor and keeps slot 0 as the
 * root, then marks everything dirty and asks for a rebind. setVariable routes the dynamicInfo id
 * to setDynamicInfo, which only stores the value, and executeBindings only clears the dirty flags,
 * so no view content is written here.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemUserCardCircleBindingImpl extends ItemUserCardCircleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that only need a reference, each mapped to its slot in the bindings array; slot 0
        // is taken by the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_photo, 1);
        sViewsWithIds.put(R.id.tv_see_more, 2);
    }
    @NonNull
    private final com.bravatro.yuliao.ui.widget.RectLayout mboundView0;

    public ItemUserCardCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserCardCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.bravatro.yuliao.ui.widget.RectLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single 0x2 flag, so
                // hasPendingBindings stays true until executeBindings runs.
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
        // 28 is the generated id of the dynamicInfo variable
        if (28 == variableId) {
            // Null is accepted; a value of any other type fails this cast with ClassCastException.
            setDynamicInfo((com.bravatro.xchat_android_core.user.bean.UserDataCardInfo.CommonMomentsVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserDataCardInfo.CommonMomentsVo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so the binding already counts as pending before the constructor's
     * invalidateAll runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
