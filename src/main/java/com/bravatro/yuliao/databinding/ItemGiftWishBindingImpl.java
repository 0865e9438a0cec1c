/*
 * Fills the item_gift_wish views from a GiftInfo. setGiftInfo, or setVariable with id 35, stores
 * the value, sets a dirty bit and requests a rebind. executeBindings later takes and clears the
 * dirty flags, then writes the gift picture URL, tag list, name and price string to their views
 * through the binding adapters. mDirtyFlags is shared between the setter and the binding pass, so
 * every read and write of it locks on this.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemGiftWishBindingImpl extends ItemGiftWishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids but no bound expressions, so they are mapped by id into slots 5 to
        // 7 of the bindings array. Slots 0 to 4 are the bound views, located by the tags the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected, 5);
        sViewsWithIds.put(R.id.layout_name, 6);
        sViewsWithIds.put(R.id.iv_lock, 7);
    }

    public ItemGiftWishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array. The slots match the casts below: 0 root, 1 gift
        // picture, 2 tag row, 3 name, 4 price, 5 selected, 6 name layout, 7 lock.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGiftWishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Once the views are mapped their lookup tags are no longer needed, so they are cleared.
        this.ivGiftPic.setTag(null);
        this.llTags.setTag(null);
        this.root.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        // setRootTag ties the root view to this binding, so a later bind on that view can find it.
        setRootTag(root);
        // invalidateAll sets the full-refresh bit, so the first binding pass writes all four views
        // even if no GiftInfo has been set. In that case they receive null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone forces a full refresh, because
                // executeBindings tests the mask 0x3. This also replaces the all-ones starting
                // value of the field.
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
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
        if (35 == variableId) {
            setGiftInfo((com.bravatro.xchat_android_core.gift.bean.GiftInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable com.bravatro.xchat_android_core.gift.bean.GiftInfo GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            // OR keeps a pending full-refresh bit: 0x2 | 0x1 = 0x3 if invalidateAll has not been
            // bound yet.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 35 that setVariable accepts, so listeners on this property are told of
        // the change.
        notifyPropertyChanged(35);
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
            // The flags are copied and cleared under the lock, so a setGiftInfo that runs during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.gift.bean.GiftInfo giftInfo = mGiftInfo;
        java.util.List<java.lang.String> giftInfoGetGiftTagList = null;
        java.lang.String giftInfoGetGiftUrl = null;
        java.lang.String giftInfoGetGiftName = null;
        java.lang.String giftInfoGetPriceStr = null;

        // Example: after setGiftInfo the flags are 0x1, and 0x1 & 0x3 = 1, so the views update;
        // after invalidateAll, 0x2 & 0x3 = 2 also passes; with 0 nothing is done.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null giftInfo leaves all four locals null, so the adapters receive null and
                // the views are cleared rather than left unchanged.
                if (giftInfo != null) {
                    // read giftInfo.giftUrl
                    giftInfoGetGiftUrl = giftInfo.getGiftUrl();
                    // read giftInfo.giftTagList
                    giftInfoGetGiftTagList = giftInfo.getGiftTagList();
                    // read giftInfo.giftName
                    giftInfoGetGiftName = giftInfo.getGiftName();
                    // read giftInfo.priceStr
                    giftInfoGetPriceStr = giftInfo.getPriceStr();
                }
        }
        // The same mask is tested again. Reading the values and writing the views happen in
        // separate steps, and the values are read once per pass.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.yuliao.bindadapter.ViewAdapter.loadGiftInPanel(this.ivGiftPic, giftInfoGetGiftUrl);
            com.bravatro.yuliao.bindadapter.ViewAdapter.setGfitTagIcons(this.llTags, giftInfoGetGiftTagList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, giftInfoGetGiftName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, giftInfoGetPriceStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
