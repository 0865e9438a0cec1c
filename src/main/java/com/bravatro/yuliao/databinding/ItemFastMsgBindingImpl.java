/*
 * Renders an Emoticon's picture into the single VImageView that makes up the whole item_fast_msg
 * layout. setEmoticon, or setVariable with id 29, stores the value, sets bit 0 of mDirtyFlags and
 * requests a rebind. executeBindings swaps the flags to zero under the lock. When either bit of
 * 0x3 is set, it passes getPicUrl, or null, to ViewAdapter.loadImage with 70.0F for both numeric
 * arguments. The flag handling matches ItemFastCircleDetailBindingImpl; this class differs in
 * having no separate root view and in those two numbers.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.ui.widget.VImageView;

public class ItemFastMsgBindingImpl extends ItemFastMsgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final VImageView ivEmoticon;
    // bit 0 (0x1L): emoticon changed, bit 1 (0x2L): invalidate all
    private long mDirtyFlags = -1L;

    public ItemFastMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, because the root itself is the image view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemFastMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The root and the emoticon view are the same object here, so super receives no separate
        // root field.
        this.ivEmoticon = (com.bravatro.yuliao.ui.widget.VImageView) bindings[0];
        this.ivEmoticon.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass after construction; until setEmoticon runs, that pass loads
        // a null URL.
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
            // Returns true from construction until the first executeBindings, and again after
            // every setEmoticon until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            // A value of another type throws ClassCastException here, before anything is stored.
            setEmoticon((com.bravatro.xchat_android_core.room.face.Emoticon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmoticon(@Nullable com.bravatro.xchat_android_core.room.face.Emoticon Emoticon) {
        this.mEmoticon = Emoticon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        // notifyPropertyChanged(29) alerts listeners at once; the image itself changes only when
        // the rebind runs executeBindings.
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
            mDirtyFlags = 0;
        }
        java.lang.String emoticonPicUrl = null;
        com.bravatro.xchat_android_core.room.face.Emoticon emoticon = mEmoticon;

        if ((dirtyFlags & 0x3L) != 0) {



                if (emoticon != null) {
                    // read emoticon.picUrl
                    emoticonPicUrl = emoticon.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivEmoticon, emoticonPicUrl, (70.0F), (70.0F));
        }
    }
}
