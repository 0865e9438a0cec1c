/*
 * Concrete data binding for the activity_room_info_manager layout. mapBindings finds the root in
 * slot 0 and the 10 views of ActivityRoomInfoManagerBinding in slots 1 to 10, the constructor hands
 * them to the parent as typed fields and marks the binding dirty. setClick stores the listener and
 * the next executeBindings attaches it to the 3 views that the callers handle by id.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityRoomInfoManagerBindingImpl extends ActivityRoomInfoManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 (ivRoomAvatar, tvSave, viewNameNotClick) are not listed here; those views
        // carry binding tags in the layout instead, which is why the constructor clears their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_room_name, 4);
        sViewsWithIds.put(R.id.et_room_notice, 5);
        sViewsWithIds.put(R.id.et_room_welcome, 6);
        sViewsWithIds.put(R.id.tv_room_name_count, 7);
        sViewsWithIds.put(R.id.tv_room_notice_count, 8);
        sViewsWithIds.put(R.id.tv_room_welcome_count, 9);
        sViewsWithIds.put(R.id.tv_update_avatar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRoomInfoManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root in slot 0 plus the 10 views in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRoomInfoManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivRoomAvatar.setTag(null);
        this.tvSave.setTag(null);
        this.viewNameNotClick.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first executeBindings attaches the listeners even if setClick is
        // never called, in which case a null listener is attached.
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
        // 20 is the same variable id that setClick passes to notifyPropertyChanged; any other id
        // is ignored and reported as not set.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is only stored here; the views get it on the next executeBindings that the
     * rebind request schedules.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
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
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a setClick arriving during the pass
        // sets a fresh flag and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mClick is read after the lock is released, so this pass attaches whichever listener is
        // current at this point.
        android.view.View.OnClickListener click = mClick;

        // The mask 0x3 covers both flags: after invalidateAll the flags are 0x2, after setClick
        // alone 0x1, and either gives a nonzero result, so the listeners are reattached.
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share one listener, so the listener must tell them apart by view id.
            this.ivRoomAvatar.setOnClickListener(click);
            this.tvSave.setOnClickListener(click);
            this.viewNameNotClick.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
