/*
 * Concrete binding for the title-view layout; it accepts a FunRoomInfo variable and maps a
 * LinearLayout root plus one TextView. mapBindings fills a two-slot array from the root and the id
 * table, and the private constructor casts the slots into fields. invalidateAll sets the single
 * dirty bit and requests a rebind. setVariable routes variable id 32 to setFunRoomInfo and rejects
 * all others. executeBindings only clears the dirty flags, so no view is updated from the stored
 * FunRoomInfo.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutTitleViewBindingImpl extends LayoutTitleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_group_title goes to slot 1 and the root takes slot 0, which gives the array size of
        // two below.
        sViewsWithIds.put(R.id.tv_group_title, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTitleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTitleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept in mboundView0 because the base class has no field for it, and its tag
        // is cleared before setRootTag runs.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is nonzero, so hasPendingBindings returns true until executeBindings
                // runs.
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
        // Any other id returns false, telling the caller this binding has no such variable. For id
        // 32, a value of the wrong type throws ClassCastException at the cast.
        if (32 == variableId) {
            setFunRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFunRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo FunRoomInfo) {
        // Only assigns the field; mDirtyFlags is left unchanged and no rebind is requested.
        this.mFunRoomInfo = FunRoomInfo;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with all bits set, so the binding is pending before the constructor's invalidateAll
     * replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
