/*
 * Supplies the concrete binding for activity_new_circle. It finds the views once, keeps a bit mask
 * of pending changes, and writes only the click listener into the views. setClick sets its bit and
 * requests a rebind. executeBindings later takes and clears the mask under the object lock, then
 * pushes the listener onto the four clickable views. setType only stores its value, so the type
 * never reaches a view. Access to the mask is always synchronized on this, because the setters may
 * run on a different thread from the rebind.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityNewCircleBindingImpl extends ActivityNewCircleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 9 are found by id, while slots
        // 0 to 4 are found through the tags the layout places on views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_circle_description, 5);
        sViewsWithIds.put(R.id.tv_count, 6);
        sViewsWithIds.put(R.id.gridView_photo, 7);
        sViewsWithIds.put(R.id.switch_compat, 8);
        sViewsWithIds.put(R.id.tv_circle_see, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityNewCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at index 0, the tagged views at 1 to 4, and the views found by
        // id at 5 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the table above and the layout tags; for example, slot 2
        // becomes btnSend and slot 6 becomes tvCount.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (EditText) bindings[5]
            , (GridView) bindings[7]
            , (LinearLayout) bindings[4]
            , (SwitchCompat) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        // Clears the layout tags once the views have been found, so later lookups do not mistake
        // these views for untouched layout markers.
        this.btnSend.setTag(null);
        this.circleItemCar.setTag(null);
        this.llCircleSee.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first rebind attaches the current listener, which is
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit in the flag mapping below; executeBindings tests 0x6,
                // so this bit alone is enough to reapply the listener.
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
        // Each id is routed to its typed setter; any other id returns false so the caller knows
        // the variable does not belong to this layout.
        if (107 == variableId) {
            setType((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 1. Rebinding with only this bit gives 0x2 & 0x6 = 0x2, which is nonzero,
            // so the listeners are reapplied.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the id that setVariable also routes to setClick, and only then
        // schedules the rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a setter that runs during the rebind
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // The mask covers the click bit (0x2) and the catch-all bit (0x4); the type bit alone
        // (0x1) gives 0 and skips the listener work.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSend.setOnClickListener(click);
            this.circleItemCar.setOnClickListener(click);
            this.llCircleSee.setOnClickListener(click);
            this.tvCancel.setOnClickListener(click);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): type
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
