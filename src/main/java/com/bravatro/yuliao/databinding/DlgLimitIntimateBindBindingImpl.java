/*
 * Concrete binding for the limit-intimate-bind dialog, with no bound variables or expressions. Its
 * constructor maps the inflated tree into an eight-slot array, passes slots 1 to 7 to the base
 * class in that class's parameter order, clears the root's tag and schedules a rebind. That rebind
 * only resets the dirty flag, so afterwards hasPendingBindings reports false until invalidateAll
 * is called again.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

public class DlgLimitIntimateBindBindingImpl extends DlgLimitIntimateBindBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow the layout ids; slot 0 is reserved for the root, so mapBindings is
        // sized 8.
        sViewsWithIds.put(R.id.mIvAvatar, 1);
        sViewsWithIds.put(R.id.mTvName, 2);
        sViewsWithIds.put(R.id.mTvBind, 3);
        sViewsWithIds.put(R.id.mLlBtn, 4);
        sViewsWithIds.put(R.id.mGBCancel, 5);
        sViewsWithIds.put(R.id.mGBSure, 6);
        sViewsWithIds.put(R.id.tv_ok, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DlgLimitIntimateBindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DlgLimitIntimateBindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants the cancel and sure buttons first, so slots 5 and 6 come
        // before slot 1; each cast must match the slot's entry in sViewsWithIds.
        super(bindingComponent, root, 0
            , (RTextView) bindings[5]
            , (RTextView) bindings[6]
            , (ShapeableImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's binding tag on the root; setRootTag then marks the root with this
        // binding, so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Reports success for any variable id without storing a value, because this class has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on variables here, so a rebind only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
