/*
 * Implements the audience list item binding: it loads the avatar of the current audience entry
 * into the avatar view. setAudienceInfo records the entry, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags under a lock, then passes the entry's
 * avatar URL to the avatar adapter. invalidateAll sets bit 0x2, which forces the same update.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAudienceListBindingImpl extends ItemAudienceListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views carry binding tags and are found through them rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at first, so hasPendingBindings reports true until the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAudienceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of view slots: 0 is the root layout and 1 is the avatar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemAudienceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] object) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) object[1]
        );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) object[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit 0x2, which the 0x3 mask in executeBindings still
            // catches.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the generated id for audienceInfo. Any other id returns false.
        if (1 == variableId) {
            setAudienceInfo((com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAudienceInfo(@Nullable com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean AudienceInfo) {
        this.mAudienceInfo = AudienceInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.bean.FmAudienceResult.ListBean audienceInfo = mAudienceInfo;
        java.lang.String audienceInfoAvatar = null;

        // 0x3 combines the audienceInfo bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (audienceInfo != null) {
                    // read audienceInfo.avatar
                    audienceInfoAvatar = audienceInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when there is no entry or it has no avatar. How that is shown is up to
            // ViewAdapter.setAvatarUrl.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, audienceInfoAvatar);
        }
    }
    /* flag mapping
        flag 0 (0x1L): audienceInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
