/*
 * Concrete binding for item_topic_image whose work is to find the FrameLayout root and the
 * ImageView and hand them to the base class. setImageUrl and setVariable store the MomentsBean,
 * but no statement in this class reads it. As a result, executeBindings does nothing beyond
 * clearing mDirtyFlags. hasPendingBindings reports true until that clearing pass has run after
 * construction or after invalidateAll.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemTopicImageBindingImpl extends ItemTopicImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_image is stored in slot 1 of the bindings array. Slot 0 is the root, found by its
        // tag.
        sViewsWithIds.put(R.id.iv_image, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTopicImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: one for the root and one for the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemTopicImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's lookup tag is only needed to find it, so it is reset to null afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single invalidate bit, so hasPendingBindings returns true until
                // executeBindings zeroes the flags.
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
        // 48 is the binding variable id of imageUrl
        if (48 == variableId) {
            setImageUrl((com.bravatro.xchat_android_core.circle.bean.TopicSearchBean.MomentsBean) variable);
        }
        else {
            // Any other id returns false, so callers know the variable is not part of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageUrl(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicSearchBean.MomentsBean ImageUrl) {
        // Only records the reference that getImageUrl returns. The dirty flags are left unchanged
        // and no rebind is requested.
        this.mImageUrl = ImageUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. The pass only resets the flags, under the same lock
            // that invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
