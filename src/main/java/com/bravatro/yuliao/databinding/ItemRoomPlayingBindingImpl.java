/*
 * Implements the item_room_playing binding. setItem stores a RoomMorePlayingInfo and sets dirty
 * bit 0x1, then executeBindings reads the item's icon and loads it into ivIcon through
 * ViewAdapter.setNomalUrl. mDirtyFlags is shared between the setter and the binding pass and is
 * guarded by the instance lock. Bit 0x2 forces a full rebind and is the only bit invalidateAll
 * leaves set.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ItemRoomPlayingBindingImpl extends ItemRoomPlayingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id, so the single binding slot passed to mapBindings holds
        // just the ImageView at index 0.
        sViewsWithIds = null;
    }

    public ItemRoomPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemRoomPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivIcon.setTag(null);
        setRootTag(root);
        // Starting with the full-rebind bit makes the first pass load the icon even if setItem is
        // never called, in which case the url is null.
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
        // Only variable id 56 maps to setItem. Other ids return false, so callers can tell the
        // variable does not belong to this binding.
        if (56 == variableId) {
            setItem((com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        // The flag is set under the lock before the rebind is requested, so the pending pass
        // always sees the new item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo item = mItem;
        java.lang.String itemIcon = null;

        // With a null item the icon stays null and setNomalUrl still runs, with false and null as
        // its last two arguments.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemIcon = item.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.ivIcon, itemIcon, false, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
