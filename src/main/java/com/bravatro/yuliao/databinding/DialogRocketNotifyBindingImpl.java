/*
 * Concrete binding for dialog_rocket_notify: mapBindings collects the root and the two id-tagged
 * views into a three-slot array, and the private constructor hands slots 1 and 2 to the banner and
 * content fields while keeping slot 0 as the root layout. setData only stores the bean; the layout
 * has no expressions, so executeBindings just clears the dirty flags that invalidateAll set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class DialogRocketNotifyBindingImpl extends DialogRocketNotifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the casts below: svg_gift_banner goes to slot 1 and tv_content to
        // slot 2, with the root in slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svg_gift_banner, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
    }
    @NonNull
    private final com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout mboundView0;

    public DialogRocketNotifyBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRocketNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.widget.AnimEffectView) bindings[1]
            , (com.bravatro.yuliao.ui.widget.ScrollTextView) bindings[2]
            );
        this.mboundView0 = (com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true
        // because mDirtyFlags is 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false, telling the caller the variable is not part of this layout.
        if (25 == variableId) {
            setData((com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol.DataBean Data) {
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after super returns, so invalidateAll in the constructor
     * overwrites this value with 0x2 before the binding is used.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
