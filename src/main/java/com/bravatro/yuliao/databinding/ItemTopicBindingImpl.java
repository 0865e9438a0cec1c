/*
 * Concrete binding for item_topic that shows the text of a TopicSearchBean in the unnamed TextView
 * held in slot 1. setTopicInfo and setVariable store the bean, set bit 0x1 in mDirtyFlags and
 * request a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears those
 * bits under the object lock and writes the text. Views with ids are found through sViewsWithIds,
 * and the root and the text view are found through their binding tags.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemTopicBindingImpl extends ItemTopicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills: iv_avatar goes to slot 2 and
        // recycler_view to slot 3. Slots 0 and 1 are left for the tagged root and text view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot per view the constructor reads: the
        // root, the text view, the avatar and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags are only needed to find the views, so they are reset to null once the
        // views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the text even if
        // setTopicInfo is never called. In that case the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags rather than ORing into them, so a pending
                // 0x1 is dropped. The 0x2 bit alone still passes the 0x3 test in executeBindings,
                // so the view is refreshed anyway.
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
            // Any other id returns false, so the caller can tell the variable is not declared by
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setTopicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.TopicSearchBean TopicInfo) {
        this.mTopicInfo = TopicInfo;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and reset the
            // flags, so a change that arrives during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the topicInfo property before the rebind is scheduled.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step. Any bits set after this point
            // cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.circle.bean.TopicSearchBean topicInfo = mTopicInfo;
        java.lang.String topicInfoText = null;

        // The 0x3 mask covers both the topicInfo bit and the invalidate bit, so flags of 0x1, 0x2
        // or 0x3 all lead to a text update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves topicInfoText null, and that null is what gets written to the
                // text view.
                if (topicInfo != null) {
                    // read topicInfo.text
                    topicInfoText = topicInfo.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, topicInfoText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
