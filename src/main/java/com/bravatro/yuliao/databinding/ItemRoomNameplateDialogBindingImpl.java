/*
 * Implements the nameplate item binding by tracking changes in a bit mask and applying them on a
 * scheduled rebind. setNameplateBean and invalidateAll set bits under the object lock and request
 * a rebind. executeBindings later takes and clears the bits, reads the bean's picture and hands it
 * to ViewAdapter.setNomalUrl for the background image.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRoomNameplateDialogBindingImpl extends ItemRoomNameplateDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemRoomNameplateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of bound views that mapBindings collects, with slot 0 holding the
        // root layout and slot 1 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemRoomNameplateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivNameplateBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the full-refresh bit, so the first scheduled pass calls setNomalUrl even if no
        // bean was ever set.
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
        // This returns true only for this id, which is the same one setNameplateBean reports
        // through notifyPropertyChanged. Any other variable id is ignored and yields false.
        if (67 == variableId) {
            setNameplateBean((com.bravatro.xchat_android_core.room.bean.NameplateBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNameplateBean(@Nullable com.bravatro.xchat_android_core.room.bean.NameplateBean NameplateBean) {
        // The field is written before the flag, so a rebind that sees the bit also sees the new
        // bean; for example, the 0x2 left by construction becomes 0x3 here.
        this.mNameplateBean = NameplateBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter that runs during the bind
        // sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.NameplateBean nameplateBean = mNameplateBean;
        java.lang.String nameplateBeanPic = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (nameplateBean != null) {
                    nameplateBeanPic = nameplateBean.getPic();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivNameplateBg, nameplateBeanPic, false, null);
        }
    }
    /**
     * The mask starts with every bit set, but invalidateAll in the constructor replaces it with
     * 0x2 before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nameplateBean
        flag 1 (0x2L): null
    flag mapping end*/
}
