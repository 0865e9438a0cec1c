/*
 * Fills the home match item from a RecreationSquareGameRoomInfo.MatchInfo. setInfo stores the
 * value, sets bit 0x1 and requests a rebind. executeBindings then copies the user and worker
 * avatars and nicknames into the views. A separate bit, 0x2, is set only by invalidateAll and
 * gates loading the match_home SVGA animation from assets. As a result the animation loads on the
 * first bind and on a full invalidate, but not on every info change. mDirtyFlags, guarded by
 * synchronized(this), carries the pending work between these calls.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemHomeMatchBindingImpl extends ItemHomeMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null because all six views are found through the layout's binding tags, and
        // none is looked up by id alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView workerNickView;

    public ItemHomeMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count and matches indices 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.ivAvatar.setTag(null);
        this.ivAvatarWork.setTag(null);
        this.rvSVGAImageView.setTag(null);
        // Slot 0 is the root ConstraintLayout and slot 5 the worker nickname text. Both are
        // assigned after super because the base class has no fields for them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView30.setTag(null);
        this.workerNickView = (android.widget.TextView) bindings[5];
        this.workerNickView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x2 alone. Both the data mask 0x3
                // and the SVGA check 0x2 accept that bit, so one full pass redoes everything.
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
        // Only variable id 49 is accepted. Any other id returns false and changes nothing.
        if (49 == variableId) {
            setInfo((com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The bit is OR-ed in, so a pending 0x2 from invalidateAll is kept and the SVGA load
            // still happens if setInfo is called before the bind runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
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
            // Copying and then clearing under the lock lets a concurrent setInfo queue another
            // pass instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoUserNick = null;
        com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo.MatchInfo info = mInfo;
        java.lang.String avatar = null;
        java.lang.String infoWorkerNick = null;
        java.lang.String infoWorkerAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info all four strings stay null. Both images then get a null URL and
                // both nickname texts are set to null.
                if (info != null) {
                    // read info.userNick
                    infoUserNick = info.getUserNick();
                    // read info.workerNick
                    infoWorkerNick = info.getWorkerNick();
                    // read info.workerAvatar
                    infoWorkerAvatar = info.getWorkerAvatar();
                    // read info.userAvatar
                    avatar = info.getUserAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each avatar view resolves R.drawable.default_avatar from its own context on every
            // pass and passes it to loadCircleImage together with the URL.
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatar, avatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar), null);
            com.bravatro.yuliao.bindadapter.ViewAdapter.loadCircleImage(this.ivAvatarWork, infoWorkerAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatarWork.getContext(), R.drawable.default_avatar), null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView30, infoUserNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workerNickView, infoWorkerNick);
        }
        // Only bit 0x2 reaches this load, so a later setInfo on its own (0x1) never reloads the
        // animation.
        if ((dirtyFlags & 0x2L) != 0) {

            com.bravatro.yuliao.avroom.binding.ViewAdapter.loadSvgaFromAssets(this.rvSVGAImageView, "SVGA/match_home.svga");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): com.bravatro.yuliao.avroom.binding.ViewAdapter#loadSvgaFromAssets(rvSVGAImageView,"SVGA/match_home.svga")
    flag mapping end*/
}
