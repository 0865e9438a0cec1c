/*
 * Concrete binding for dialog_circle_operation that applies one shared click listener to the
 * share, private, delete and cancel TextViews. setClick stores the listener, sets the click bit
 * and schedules a rebind. executeBindings then takes and clears the flags under the lock. If
 * either the click bit or the full-rebind bit was set, it assigns mClick to all four views. No
 * view is looked up by id, since sViewsWithIds is null.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogCircleOperationBindingImpl extends DialogCircleOperationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DialogCircleOperationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: flContent as root in slot 0 and the four TextViews in slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCircleOperationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.flContent.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDelete.setTag(null);
        this.tvPrivate.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first rebind assigns listeners even if setClick is never called;
        // in that case it installs null.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id that setClick also reports. Any other id is left unset and returns
        // false.
        if (20 == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. A setClick that lands during
        // the view updates therefore marks the binding dirty again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickAndroidViewViewOnClickListener = mClick;

        // Mask 0x3 covers both bits. After setClick the flags are 0x1, after invalidateAll they
        // are 0x2, and either gives a non-zero result. flContent never gets the listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvCancel.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvDelete.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvPrivate.setOnClickListener(clickAndroidViewViewOnClickListener);
            this.tvShare.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag: bit 0 (0x1L) click changed, bit 1 (0x2L) full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
