/*
 * Connects the audio recording screen's layout to the view fields of ActivityAudiorecordBinding.
 * The constructor asks mapBindings to collect the root plus fifteen id'd views into an array, then
 * hands them to the superclass in that constructor's parameter order. The binding declares no
 * variables and watches no observables. Its dirty-flag cycle still runs: invalidateAll sets a bit,
 * requestRebind schedules executeBindings, and executeBindings clears the bit. That cycle changes
 * no view and only keeps hasPendingBindings accurate.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

/**
 * 语音录制页面
 */
public class ActivityAudiorecordBindingImpl extends ActivityAudiorecordBinding  {

    /**
     * Null because the layout includes no other layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is kept for the root,
     * so these slots run from 1 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.record_mask, 1);
        sViewsWithIds.put(R.id.cl_record_bg, 2);
        sViewsWithIds.put(R.id.fl_back, 3);
        sViewsWithIds.put(R.id.img_back, 4);
        sViewsWithIds.put(R.id.tv_chronometer, 5);
        sViewsWithIds.put(R.id.tv_record_tip, 6);
        sViewsWithIds.put(R.id.fl_record, 7);
        sViewsWithIds.put(R.id.iv_record, 8);
        sViewsWithIds.put(R.id.iv_stop_record, 9);
        sViewsWithIds.put(R.id.iv_play_record, 10);
        sViewsWithIds.put(R.id.voice_progress_bar, 11);
        sViewsWithIds.put(R.id.iv_try_listen, 12);
        sViewsWithIds.put(R.id.tv_state, 13);
        sViewsWithIds.put(R.id.tv_record_save, 14);
        sViewsWithIds.put(R.id.tv_retry_record, 15);
    }

    public ActivityAudiorecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root in slot 0 plus the fifteen slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAudiorecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts must follow the superclass constructor's parameter
        // order, not slot order, so slot 2 (cl_record_bg) goes first and slot 1 (record_mask)
        // ninth.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (com.bravatro.yuliao.audio.widget.CircleProgressBar) bindings[11]
            );
        // Immediately replaced by the value invalidateAll writes at the end of this constructor.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root view's plain tag; setRootTag then stores this binding on the root so it
        // can be looked up from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever used; any nonzero value counts as pending.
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
        // No variable is kept, yet every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which ends the pending state reported by hasPendingBindings;
            // no view is touched.
            mDirtyFlags = 0;
        }
    }
}
