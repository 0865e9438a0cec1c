/*
 * Implements the click variable for dialog_guide_video. setClick stores the listener, flags it
 * dirty and requests a rebind. executeBindings later attaches that listener to the close, play and
 * remote images and to the player view. mDirtyFlags is guarded by synchronized(this): bit 0x1
 * means the listener changed and bit 0x2 means a full invalidation. In the bindings array, slots 1
 * to 4 hold the views that receive the listener and slots 5 to 9 hold plain id views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogGuideVideoBindingImpl extends DialogGuideVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots start at 5 because mapBindings places playerView, imgPlay, imgRemote and
        // imgClose in slots 1 to 4 without this table.
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.guide_line_center, 7);
        sViewsWithIds.put(R.id.img_top_left, 8);
        sViewsWithIds.put(R.id.img_top_right, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public DialogGuideVideoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogGuideVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.imgClose.setTag(null);
        this.imgPlay.setTag(null);
        this.imgRemote.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playerView.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets 0x2, so the first executeBindings applies mClick (still
        // null) even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests against mask 0x3, so either
                // this bit or the listener bit triggers the update.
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
        // 20 is the binding id of the click variable
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            // For any other id the method returns false, telling the caller this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // OR-ing in 0x1 marks the listener as changed and keeps any pending 0x2 bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are told first; requestRebind then schedules
        // executeBindings instead of updating views immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setClick that arrives during the
            // update therefore sets a fresh bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // For example, after only setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all
        // four views get the listener. A null listener is passed on as well, which replaces any
        // earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgClose.setOnClickListener(click);
            this.imgPlay.setOnClickListener(click);
            this.imgRemote.setOnClickListener(click);
            this.playerView.setOnClickListener(click);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
