/*
 * Concrete binding for item_me that shows the MeItemInfo text in tvText. setMeItemInfo stores the
 * value, sets dirty bit 0x1 and requests a rebind. executeBindings reads and clears the bits and
 * rewrites the text when bit 0x1 or the full-invalidate bit 0x4 is set. The click listener is only
 * stored for the getter, and no bound view reads it here.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemMeBindingImpl extends ItemMeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // img_icon and v_guide_task_tip are never updated in executeBindings, so they are reached
        // by id into slots 2 and 3; slot 0 is the root layout and slot 1 the text.
        sViewsWithIds.put(R.id.img_icon, 2);
        sViewsWithIds.put(R.id.v_guide_task_tip, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 1 and 3 are passed in that order to match the base order of icon, text and
        // guide tip; no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own already hits the 0x5 text branch, so it replaces any pending bits
                // rather than adding to them.
                mDirtyFlags = 0x4L;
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
        // 62 routes to the item setter and 20 to the click setter; any other id returns false and
        // changes nothing.
        if (62 == variableId) {
            setMeItemInfo((com.bravatro.xchat_android_core.user.bean.MeItemInfo) variable);
        }
        else if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeItemInfo(@Nullable com.bravatro.xchat_android_core.user.bean.MeItemInfo MeItemInfo) {
        this.mMeItemInfo = MeItemInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // No dirty bit or rebind follows, because executeBindings never reads mClick.
        this.mClick = Click;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setter called mid-bind schedules another
            // pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence meItemInfoGetText = null;
        com.bravatro.xchat_android_core.user.bean.MeItemInfo meItemInfo = mMeItemInfo;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the text null, so setText receives null rather than stale
                // text from an earlier item.
                if (meItemInfo != null) {
                    // read meItemInfo.getText()
                    meItemInfoGetText = meItemInfo.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, meItemInfoGetText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
