/*
 * Binds a sender's avatar URL into the circular image of a row whose root is a RelativeLayout.
 * setSendUserInfo stores the sender, sets dirty bit 0x1 and asks for a rebind. invalidateAll
 * instead sets bit 0x2. executeBindings takes and clears the bits under a lock, and on either bit
 * it reads the avatar (null when there is no sender) and passes it to ViewAdapter.setAvatarUrl.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemThumbPhotoBindingImpl extends ItemThumbPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so both bound views must carry binding tags in the layout
        // for mapBindings to find them.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemThumbPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: 0 is the root RelativeLayout and 1 the avatar image passed to the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemThumbPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            );
        // Removes the marker tag once the view has been found, freeing the tag for other uses.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding so the avatar adapter runs once even before any sender is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 alone; the 0x3 mask in executeBindings
                // still covers both cases.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the bits, because
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the sendUserInfo variable id
        if (94 == variableId) {
            setSendUserInfo((com.bravatro.xchat_android_core.circle.bean.RecordBean.SendUserBean) variable);
        }
        else {
            // Any other variable id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSendUserInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.RecordBean.SendUserBean SendUserInfo) {
        this.mSendUserInfo = SendUserInfo;
        synchronized(this) {
            // The bit is set under the lock so it cannot be lost against the clearing step in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for this variable id before the rebind is requested.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this binding never
        // reacts to field callbacks.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together in one lock, so a change arriving mid-pass is
            // kept for a later pass.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.circle.bean.RecordBean.SendUserBean sendUserInfo = mSendUserInfo;
        java.lang.String sendUserInfoAvatar = null;

        // Example: with sendUserInfo null and flags 0x1, 0x1 & 0x3 is nonzero but the null check
        // skips the read, so setAvatarUrl receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (sendUserInfo != null) {
                    // read sendUserInfo.avatar
                    sendUserInfoAvatar = sendUserInfo.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every dirty pass with the current avatar, even when it is unchanged or
            // null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, sendUserInfoAvatar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendUserInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
