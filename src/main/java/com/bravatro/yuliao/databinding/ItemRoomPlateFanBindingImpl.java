/*
 * Binds one PlateInfo to a list-row layout. setPlateInfo stores the object and marks it dirty. The
 * next executeBindings pass hands the plate to ViewAdapter.setNamePlateMyPlateInfo for ivPlate and
 * passes its used() flag to ViewAdapter.setAvatarUrl for tvWear. mDirtyFlags is the state shared
 * between the setter and the binding pass, and it is always read and written under the instance
 * lock. Bit 0x1 marks a plate change and bit 0x2 forces a full rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

@SuppressWarnings("unchecked")
public class ItemRoomPlateFanBindingImpl extends ItemRoomPlateFanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by a layout tag go into binding slots 3 to 5. Slots 0 to
        // 2 are left for tagged views, which gives the six slots passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_selected, 3);
        sViewsWithIds.put(R.id.layout_plate, 4);
        sViewsWithIds.put(R.id.iv_level_icon, 5);
    }

    public ItemRoomPlateFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRoomPlateFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the layout binding tags from the tagged views once they have been located.
        this.ivPlate.setTag(null);
        this.root.setTag(null);
        this.tvWear.setTag(null);
        setRootTag(root);
        // Sets only the full-rebind bit, so the first pass pushes the current plate, possibly
        // null, into both views.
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
        // Only id 76 is accepted. Any other id returns false and changes nothing, and a value for
        // 76 that is not a PlateInfo fails the cast.
        if (76 == variableId) {
            setPlateInfo((com.bravatro.xchat_android_core.room.fanclub.PlateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlateInfo(@Nullable com.bravatro.xchat_android_core.room.fanclub.PlateInfo PlateInfo) {
        this.mPlateInfo = PlateInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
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
        com.bravatro.xchat_android_core.room.fanclub.PlateInfo plateInfo = mPlateInfo;
        boolean plateInfoUsedTextViewBindingAdapterBooleanTrueFalse = false;

        // Mask 0x3 covers both the plate bit and the full-rebind bit. With a null plate, used() is
        // never read, so tvWear gets false and ivPlate gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (plateInfo != null) {
                    plateInfoUsedTextViewBindingAdapterBooleanTrueFalse = plateInfo.used();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.bravatro.yuliao.bindadapter.ViewAdapter.setNamePlateMyPlateInfo(this.ivPlate, plateInfo);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.tvWear, plateInfoUsedTextViewBindingAdapterBooleanTrueFalse);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plateInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
