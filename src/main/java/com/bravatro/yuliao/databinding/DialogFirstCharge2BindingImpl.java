/*
 * Concrete data binding for the dialog_first_charge2 layout. mapBindings finds the root in slot 0
 * and the 23 views of DialogFirstCharge2Binding in slots 1 to 23, the constructor hands them to the
 * parent as typed fields and marks the binding dirty. Nothing in the layout is bound to data, so a
 * rebind only clears the dirty flag.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

/**
 * The library builds this class for R.layout.dialog_first_charge2, and the parent's 23 view fields
 * are fixed once construction ends.
 */
public class DialogFirstCharge2BindingImpl extends DialogFirstCharge2Binding {

    /**
     * No included layouts exist here, so this stays null and mapBindings resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id is paired with the array slot its view lands in; the slot numbers run 1 to 23
        // and must stay aligned with the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bl_first_gf, 1);
        sViewsWithIds.put(R.id.bl_first_gf2, 2);
        sViewsWithIds.put(R.id.bl_first_gf3, 3);
        sViewsWithIds.put(R.id.bl_first_gf4, 4);
        // cl_root takes slot 5 and is a separate ConstraintLayout inside the LinearLayout root,
        // which always occupies slot 0.
        sViewsWithIds.put(R.id.cl_root, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.iv_prize1, 7);
        sViewsWithIds.put(R.id.iv_prize2, 8);
        sViewsWithIds.put(R.id.iv_prize3, 9);
        sViewsWithIds.put(R.id.iv_prize4, 10);
        sViewsWithIds.put(R.id.tv_count_down, 11);
        sViewsWithIds.put(R.id.tv_count_down_tip, 12);
        sViewsWithIds.put(R.id.tv_days1, 13);
        sViewsWithIds.put(R.id.tv_days2, 14);
        sViewsWithIds.put(R.id.tv_days3, 15);
        sViewsWithIds.put(R.id.tv_days4, 16);
        sViewsWithIds.put(R.id.tv_prize1, 17);
        sViewsWithIds.put(R.id.tv_prize2, 18);
        sViewsWithIds.put(R.id.tv_prize3, 19);
        sViewsWithIds.put(R.id.tv_prize4, 20);
        sViewsWithIds.put(R.id.tv_sure, 21);
        sViewsWithIds.put(R.id.view_bg, 22);
        sViewsWithIds.put(R.id.view_bg_1, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFirstCharge2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots are requested: the 23 id views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogFirstCharge2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are passed up, so the library registers no listeners for this
        // binding; the casts must match each view's real class, for example slot 11
        // (tv_count_down) must be a ShapeTextView and slot 23 (view_bg_1) a BLView.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.noober.background.view.BLView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root so the
        // library can look it up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer on mDirtyFlags has already run here; invalidateAll replaces it
        // with 1 and queues a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock so that hasPendingBindings and executeBindings,
                // which read and clear the same field, always see a whole value.
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers the work to a later executeBindings call rather than running it
        // inside invalidateAll.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True is returned for every variableId and nothing is kept, since this binding declares
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slot is ever registered, so a change can never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only effect of a rebind is resetting the flags to 0; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
