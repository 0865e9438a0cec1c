/*
 * Fills the rocket item from a UserRocketInfo: the avatar URL goes to two image views, and the
 * nickname and current gift value go to text views. setDynamicInfo stores the value, sets dirty
 * flag 0x1, signals the property change and requests a rebind. The runtime later calls
 * executeBindings, which takes and clears the flags under the lock, reads the value once and
 * writes all four views. mDirtyFlags is the state these methods share with the constructor, which
 * ends with invalidateAll so the first pass always writes the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemUserRocketBindingImpl extends ItemUserRocketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that only need a reference, each with a fixed slot in the 13-slot bindings array;
        // slots 0 to 4 hold the root and the views that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_rocket, 5);
        sViewsWithIds.put(R.id.anim_view, 6);
        sViewsWithIds.put(R.id.tv_time_minute, 7);
        sViewsWithIds.put(R.id.tv_time_second, 8);
        sViewsWithIds.put(R.id.iv_tips, 9);
        sViewsWithIds.put(R.id.layout_rocket_progress, 10);
        sViewsWithIds.put(R.id.iv_progress, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;

    public ItemUserRocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot in use, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemUserRocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor's parameter order; for example slot 3 is
        // the avatar, slot 2 the gift value text and slot 4 the nickname.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.bravatro.yuliao.ui.widget.PuthiaTextView) bindings[7]
            , (com.bravatro.yuliao.ui.widget.PuthiaTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the layout tags on the bound views, which are now held directly.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftValue.setTag(null);
        this.tvNick.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings passes the 0x3 test even if dynamicInfo was
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, but 0x2 alone is enough to make the
                // next pass write every view.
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
        // 28 is the generated id of the dynamicInfo variable
        if (28 == variableId) {
            // Null is accepted; any other type fails this cast.
            setDynamicInfo((com.bravatro.xchat_android_core.room.bean.UserRocketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.room.bean.UserRocketInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; the lock pairs with the swap in
            // executeBindings so a value set during a rebind is not lost.
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id that setVariable handles, so listeners on this binding learn that
        // dynamicInfo changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setDynamicInfo that arrives after this
            // point marks a fresh flag for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all four views see the same object even if the field is
        // replaced during the pass.
        com.bravatro.xchat_android_core.room.bean.UserRocketInfo dynamicInfo = mDynamicInfo;
        java.lang.String dynamicInfoNick = null;
        java.lang.String dynamicInfoAvatar = null;
        int dynamicInfoCurGiftValue = 0;
        java.lang.String giftValueTextViewAndroidStringDynamicInfoCurGiftValue = null;

        // 0x3 covers both flags, a new dynamicInfo or a full invalidation, and these views depend
        // on nothing else.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null value the nick and avatar stay null and the gift value stays 0, so
                // the gift text shows "0"; a curGiftValue of 1500 gives "1500".
                if (dynamicInfo != null) {
                    // read dynamicInfo.nick
                    dynamicInfoNick = dynamicInfo.getNick();
                    // read dynamicInfo.avatar
                    dynamicInfoAvatar = dynamicInfo.getAvatar();
                    // read dynamicInfo.curGiftValue
                    dynamicInfoCurGiftValue = dynamicInfo.getCurGiftValue();
                }


                // read String.valueOf(dynamicInfo.curGiftValue)
                giftValueTextViewAndroidStringDynamicInfoCurGiftValue = java.lang.String.valueOf(dynamicInfoCurGiftValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same avatar URL goes to both image views, the avatar field and mboundView1, so
            // they always show the same picture.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, dynamicInfoAvatar);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, dynamicInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftValue, giftValueTextViewAndroidStringDynamicInfoCurGiftValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dynamicInfoNick);
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
