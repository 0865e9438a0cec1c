/*
 * Loads an Emoticon's picture into the VImageView inside a ConstraintLayout row. setEmoticon, or
 * setVariable with id 29, stores the value, sets bit 0 of mDirtyFlags and asks for a rebind.
 * executeBindings later takes the flags and zeroes them under the object lock. If either flag bit
 * is set, it reads getPicUrl and passes it to ViewAdapter.loadImage. The constructor ends with
 * invalidateAll, so one binding pass always runs even if no emoticon is ever set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.ui.widget.VImageView;

public class ItemFastCircleDetailBindingImpl extends ItemFastCircleDetailBinding {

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

    public ItemFastCircleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped from the layout: index 0 is the root ConstraintLayout and index 1
        // is the emoticon image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemFastCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.clVisitorsItemRoot.setTag(null);
        this.ivEmoticon = (com.bravatro.yuliao.ui.widget.VImageView) bindings[1];
        // mapBindings finds views through their layout tags, so the tag is cleared once this view
        // has been found.
        this.ivEmoticon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending emoticon bit is dropped; 0x2 alone
                // still passes the 0x3 test in executeBindings, so the image is reloaded anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // variable does not belong here.
        if (29 == variableId) {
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
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can reach this method,
        // and false never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setEmoticon that arrives during this pass sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String emoticonPicUrl = null;
        com.bravatro.xchat_android_core.room.face.Emoticon emoticon = mEmoticon;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null emoticon leaves the URL null, and loadImage is still called with it; for
                // example, setEmoticon(null) followed by a rebind passes null.
                if (emoticon != null) {
                    // read emoticon.picUrl
                    emoticonPicUrl = emoticon.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two numeric arguments are 32.0F here, where ItemFastMsgBindingImpl passes 70.0F
            // for the same call.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivEmoticon, emoticonPicUrl, (32.0F), (32.0F));
        }
    }
}
