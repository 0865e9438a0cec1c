/*
 * Concrete binding for the item_headline_hot layout. The root sits in slot 0, and the four child
 * views are found by id into slots 1 to 4, then handed to the base class. The layout has no
 * binding expressions here: setHeadLinesInfo only stores the value, and executeBindings only
 * clears the dirty flags. Nothing in this class writes to the views, so they keep whatever other
 * code puts into them.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class ItemHeadlineHotBindingImpl extends ItemHeadlineHotBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four ids are the only views looked up by id. Their slot numbers match the cast
        // order in the private constructor.
        sViewsWithIds.put(R.id.av_avatar, 1);
        sViewsWithIds.put(R.id.tags_view_1, 2);
        sViewsWithIds.put(R.id.tags_view_2, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // state
    private long mDirtyFlags = -1L;

    public ItemHeadlineHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemHeadlineHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
                , (com.bravatro.yuliao.ui.widget.TagsView) bindings[2]
                , (com.bravatro.yuliao.ui.widget.TagsView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Resets the root's tag to null after it is taken from the slot array.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. Since executeBindings does no work, this just
                // schedules a pass that clears the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until the first executeBindings run clears the
                // flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the only variable id accepted; any other id returns false.
        if (40 == variableId) {
            setHeadLinesInfo((com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHeadLinesInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo HeadLinesInfo) {
        // Stores the value only. No dirty bit is set, no change is notified and no rebind is
        // requested, so getHeadLinesInfo returns it but no view changes.
        this.mHeadLinesInfo = HeadLinesInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
