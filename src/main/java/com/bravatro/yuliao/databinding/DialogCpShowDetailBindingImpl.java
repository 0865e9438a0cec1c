/*
 * Concrete data binding for the dialog_cp_show_detail layout. mapBindings finds the root in slot 0
 * and the 21 views of DialogCpShowDetailBinding in slots 1 to 21, the constructor hands them to the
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
 * The data binding library creates this class when it inflates or binds
 * R.layout.dialog_cp_show_detail; all 21 child views and the root are fixed once the constructor
 * returns.
 */
public class DialogCpShowDetailBindingImpl extends DialogCpShowDetailBinding {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; a slot number here must match the
        // index read and cast for the same view in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bl_first_gf, 1);
        sViewsWithIds.put(R.id.bl_first_gf2, 2);
        sViewsWithIds.put(R.id.bl_first_gf3, 3);
        sViewsWithIds.put(R.id.bl_first_gf4, 4);
        sViewsWithIds.put(R.id.bl_first_gf5, 5);
        sViewsWithIds.put(R.id.btn_submit, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.iv_invite_avatar, 9);
        sViewsWithIds.put(R.id.iv_prize1, 10);
        sViewsWithIds.put(R.id.iv_prize2, 11);
        sViewsWithIds.put(R.id.iv_prize3, 12);
        sViewsWithIds.put(R.id.iv_prize4, 13);
        sViewsWithIds.put(R.id.iv_prize5, 14);
        sViewsWithIds.put(R.id.tv_prize1, 15);
        sViewsWithIds.put(R.id.tv_prize2, 16);
        sViewsWithIds.put(R.id.tv_prize3, 17);
        sViewsWithIds.put(R.id.tv_prize4, 18);
        sViewsWithIds.put(R.id.tv_prize5, 19);
        sViewsWithIds.put(R.id.tv_title1, 20);
        // The highest slot is 21, so the array needs 22 entries once slot 0 for the root is added,
        // which is the count passed to mapBindings.
        sViewsWithIds.put(R.id.tv_title_2, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogCpShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the array by the slots above before
        // the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DialogCpShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent that no observable fields are watched, which matches
        // onFieldChange always returning false; each cast follows slot order, so bindings[6]
        // (btn_submit) must really be a BLButton or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (com.noober.background.view.BLConstraintLayout) bindings[2]
            , (com.noober.background.view.BLConstraintLayout) bindings[3]
            , (com.noober.background.view.BLConstraintLayout) bindings[4]
            , (com.noober.background.view.BLConstraintLayout) bindings[5]
            , (com.noober.background.view.BLButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on the root so the
        // library can return it later for that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit by the time this body runs;
        // invalidateAll lowers that to the single bit 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings for later; the flags stay set until that run clears them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId without storing anything, as the class holds no variable
        // fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view here takes a value from data;
            // afterward hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
