/*
 * Concrete binding for layout_audio_bar: it collects the layout's views into an array once and
 * casts them into the fields of LayoutAudioBarBinding. mapBindings fills eight slots, with the
 * root in slot 0 and seven views with ids at the indexes set in sViewsWithIds. Unlike the second
 * bar variant, the root here is a LinearLayoutCompat separate from the bar, so it is held
 * privately in mboundView0. Nothing is bound from data, so invalidation and execution only set and
 * clear one dirty bit.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutAudioBarBindingImpl extends LayoutAudioBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The bar takes slot 1, not 0, because slot 0 holds the outer LinearLayoutCompat root.
        sViewsWithIds.put(R.id.cl_voice_bar, 1);
        sViewsWithIds.put(R.id.fl_ctrl, 2);
        sViewsWithIds.put(R.id.iv_voice_play, 3);
        sViewsWithIds.put(R.id.iv_voice_pause, 4);
        sViewsWithIds.put(R.id.voice_icon, 5);
        sViewsWithIds.put(R.id.tv_voice_time, 6);
        sViewsWithIds.put(R.id.iv_voice_delete, 7);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public LayoutAudioBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers the root plus the seven ids above; an id added without
        // raising this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutAudioBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned in the static block. For example, the
        // delete icon comes from slot 7 and is passed third, in line with the superclass
        // parameters.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Chronometer) bindings[6]
            , (android.widget.ImageView) bindings[5]
            );
        // The root has no public field, so it is kept here; its tag is cleared before setRootTag
        // stores this binding on it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for the whole layout, since there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial value of all ones also counts as pending, before any invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flags is the only work done, because no view properties depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
