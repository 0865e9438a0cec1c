/*
 * Concrete binding for item_topic_search, where the root TextView is the only view and becomes
 * tvTopicText. setTopicInfo stores the bean, but executeBindings writes nothing to the view and
 * only resets mDirtyFlags. This means the class itself never sets the view's text.
 * hasPendingBindings is true from construction or invalidateAll until that reset runs.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTopicSearchBindingImpl extends ItemTopicSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. The single slot is filled from the root's binding tag.
        sViewsWithIds = null;
    }

    public ItemTopicSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 slot, holding the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTopicSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // The tag was only needed to find the view, so it is reset to null.
        this.tvTopicText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, so hasPendingBindings reports true until the next
                // executeBindings.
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
        // 104 is the binding variable id of topicInfo
        if (104 == variableId) {
            setTopicInfo((com.bravatro.xchat_android_core.circle.bean.TopicSearchBean) variable);
        }
        else {
            // Any other id returns false, marking the variable as unknown to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicSearchBean TopicInfo) {
        // Only records the reference. The dirty flags stay as they are and no rebind is requested.
        this.mTopicInfo = TopicInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock used by invalidateAll, without touching the view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
