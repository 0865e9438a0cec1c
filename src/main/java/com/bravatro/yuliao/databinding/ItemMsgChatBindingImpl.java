/*
 * Puts the content string of a QuickMessageBean into tvContent, which is both the only view and
 * the layout root in slot 0. setDynamicInfo stores the bean and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the object lock, then
 * sets the text when either bit was set. A null bean gives null text.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_core.chat.bean.QuickMessageBean;

public class ItemMsgChatBindingImpl extends ItemMsgChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemMsgChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view and no views found by id only, so the bindings array holds a single slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemMsgChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the lookup tag on the text view; root gets the binding's own tag next.
        this.tvContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with 0x2, so the first pass evaluates
                // everything.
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
        // 28 is the only id this binding takes, the one setDynamicInfo notifies; any other id
        // returns false.
        if (28 == variableId) {
            setDynamicInfo((QuickMessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable QuickMessageBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            // Marks a new bean under the same lock that guards the drain in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, bean changes reach the view only when the setter is called
        // again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Draining under the lock means a set arriving during the pass leaves new bits and
            // another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.chat.bean.QuickMessageBean dynamicInfo = mDynamicInfo;
        java.lang.String dynamicInfoContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (dynamicInfo != null) {
                    // read dynamicInfo.content
                    dynamicInfoContent = dynamicInfo.getContent();
                }
        }
        // Sets the text on either a new bean or a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dynamicInfoContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
