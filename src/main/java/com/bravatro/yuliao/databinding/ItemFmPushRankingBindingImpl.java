/*
 * Binds a FmRoomPushRankBean to an item_fm_push_ranking row, where only the avatar image is driven
 * by the bean. setFmRankBean sets bit 0x1 and invalidateAll sets bit 0x2 of mDirtyFlags, and each
 * then requests a rebind. executeBindings takes and clears the bits under the instance lock and
 * reloads the avatar when either bit is set. No observable fields are registered, so the bean's
 * contents are read again only when it is set again or the binding is invalidated.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemFmPushRankingBindingImpl extends ItemFmPushRankingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // img_rank, tv_name and tv_charm get slots 2 to 4 so they can be handed to the base
        // constructor; nothing in this class writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_rank, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_charm, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFmPushRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the avatar at 1 and the three listed views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFmPushRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to tvCharm and slot 3 to tvName, following the put calls above rather than
        // field order.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.imgAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind; if no bean has been set by then, setAvatarUrl receives a null
        // URL.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask in executeBindings, so the avatar is reloaded.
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
        // Only variable id 31 is handled; any other id returns false.
        if (31 == variableId) {
            setFmRankBean((com.bravatro.xchat_android_core.bean.FmRoomPushRankBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFmRankBean(@Nullable com.bravatro.xchat_android_core.bean.FmRoomPushRankBean FmRankBean) {
        this.mFmRankBean = FmRankBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock lets a bean set during this pass mark 0x1 again
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.FmRoomPushRankBean fmRankBean = mFmRankBean;
        java.lang.String fmRankBeanAvatar = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, the avatar URL stays null and is still passed on to
                // setAvatarUrl below.
                if (fmRankBean != null) {
                    // read fmRankBean.avatar
                    fmRankBeanAvatar = fmRankBean.getAvatar();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.imgAvatar, fmRankBeanAvatar);
        }
    }
}
