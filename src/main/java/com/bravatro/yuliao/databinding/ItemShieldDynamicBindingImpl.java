/*
 * Concrete data binding for the item_shield_dynamic layout. mapBindings finds the root in slot 0
 * and the remove button in slot 1, the constructor hands them to the parent as typed fields and
 * marks the binding dirty. setShieldDynamic stores the hidden author and asks for a rebind, which
 * shows the author's avatar and nick.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemShieldDynamicBindingImpl extends ItemShieldDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The remove button is found by its view id and put in slot 1; the avatar and nick views
        // have no entry here, so mapBindings finds them by binding tag in slots 2 and 3.
        sViewsWithIds.put(R.id.tv_remove_shield, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemShieldDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, remove button, avatar and nick.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShieldDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Only the tag-found views get their tag cleared; the remove button, found by id, is left
        // as the layout set it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Bit 0x2 keeps hasPendingBindings true, so the first rebind runs executeBindings even
        // before any bean is set.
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
        // A matching id routes to setShieldDynamic; a value of any other type makes the cast throw
        // ClassCastException, while null is accepted.
        if (95 == variableId) {
            setShieldDynamic((com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean) variable);
        }
        else {
            // Returning false for any other id tells the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShieldDynamic(@Nullable com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean ShieldDynamic) {
        this.mShieldDynamic = ShieldDynamic;
        synchronized(this) {
            // The bit is ORed in so an earlier invalidateAll bit survives until the next
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of getShieldDynamic in the parent class hear of the new value before the views
        // are updated.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent is given 0 local fields, so nothing is observed field by field and no change
        // reaches the row through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one lock means a bit set by a setter after this point waits
            // for the next pass instead of being wiped.
            mDirtyFlags = 0;
        }
        java.lang.String shieldDynamicAvatar = null;
        java.lang.String shieldDynamicNick = null;
        com.bravatro.xchat_android_core.user.bean.ShieldDynamicBean shieldDynamic = mShieldDynamic;

        // The 0x3 mask covers both bits: a setter call (0x1) or an invalidateAll (0x2) alone is
        // enough to refresh both views.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and the adapters below are still called
                // with them.
                if (shieldDynamic != null) {
                    // read shieldDynamic.avatar
                    shieldDynamicAvatar = shieldDynamic.getAvatar();
                    // read shieldDynamic.nick
                    shieldDynamicNick = shieldDynamic.getNick();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image view gets the avatar string exactly as the bean returned it, possibly
            // null.
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, shieldDynamicAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shieldDynamicNick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shieldDynamic
        flag 1 (0x2L): null
    flag mapping end*/
}
