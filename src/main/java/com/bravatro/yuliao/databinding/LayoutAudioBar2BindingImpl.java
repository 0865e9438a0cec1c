/*
 * Concrete binding for layout_audio_bar_2 that finds the layout's views once, at construction, and
 * hands them to LayoutAudioBar2Binding. The public constructor runs mapBindings over the root with
 * six slots and uses sViewsWithIds to put each view that has an id into its slot. The private
 * constructor then casts those slots into the superclass fields. The layout has no variables or
 * observed fields, so the dirty-flag cycle only ever sets one bit and clears it again.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutAudioBar2BindingImpl extends LayoutAudioBar2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other binding layouts.
        sIncludes = null;
        // Slot 0 is reserved for the root, and the ids take slots 1 to 5. The private constructor
        // reads them back by these exact indexes, so a number changed here must be changed there
        // too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_ctrl, 1);
        sViewsWithIds.put(R.id.iv_voice_play, 2);
        sViewsWithIds.put(R.id.iv_voice_pause, 3);
        sViewsWithIds.put(R.id.voice_icon, 4);
        sViewsWithIds.put(R.id.tv_voice_time, 5);
    }

    public LayoutAudioBar2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutAudioBar2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order: the pause icon
        // comes from slot 3 before the play icon from slot 2.
        super(bindingComponent, root, 0
            , (com.noober.background.view.BLConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Chronometer) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        // The root is clRoot itself (slot 0); its tag is cleared before setRootTag stores this
        // binding on the root.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass calls executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need their own flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at all ones, so this already reports pending work even before
            // invalidateAll runs.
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
            // No data is bound to the views, so executing only clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
