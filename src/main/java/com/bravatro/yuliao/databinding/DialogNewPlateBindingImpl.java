/*
 * Binds the new-plate dialog layout to two variables, a click listener and a MyPlateInfo. Each
 * setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and refreshes only the views they touch. The close image and confirm text
 * share the listener, and ivPlate is drawn from the plate info through ViewAdapter.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogNewPlateBindingImpl extends DialogNewPlateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // et_plate has no binding tag in the layout, so it is found by id and placed in slot 4,
        // after the tagged slots 0 to 3.
        sViewsWithIds.put(R.id.et_plate, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogNewPlateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 to 3 are the tagged views, and 4 is
        // et_plate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNewPlateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags used to find views during mapping are cleared once the views are held in fields.
        this.closeImage.setTag(null);
        this.ivPlate.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTrue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the all-flag, and both masks in executeBindings include it, so the
                // first pass after construction binds every view.
                mDirtyFlags = 0x4L;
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
        // The ids match those passed to notifyPropertyChanged in the setters, and any other id
        // returns false so the caller knows nothing was set.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (66 == variableId) {
            setMyPlateInfo((com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setMyPlateInfo(@Nullable com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo MyPlateInfo) {
        this.mMyPlateInfo = MyPlateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs while binding is
            // under way marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        com.bravatro.xchat_android_core.decoration.plate.MyPlateInfo myPlateInfo = mMyPlateInfo;

        // For example, after setClick alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the
        // listeners are set, and 0x1 & 0x6 is zero, so the plate is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.closeImage.setOnClickListener(click);
            this.tvTrue.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null plate info is passed on unchanged, and ViewAdapter decides what to show.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlateMyPlateInfo(this.ivPlate, myPlateInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): myPlateInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
