/*
 * Fills a gift panel item from its GiftInfo. setGiftInfo and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, reads
 * every field of the gift and writes all six bound views in one pass. The count is shown through
 * the x_count_ string resource, and the tag list, picture and new-gift marker go through
 * ViewAdapter helpers.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

public class ItemGiftBindingImpl extends ItemGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 10 hold views reached only by id, after the tagged slots 0 to 6, giving the
        // 11-slot array passed to mapBindings.
        sViewsWithIds.put(R.id.selected, 7);
        sViewsWithIds.put(R.id.layout_name, 8);
        sViewsWithIds.put(R.id.iv_lock, 9);
        sViewsWithIds.put(R.id.ivGold, 10);
    }

    public ItemGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing the marker tags used to find these views leaves the tags free for other uses.
        this.ivGiftNew.setTag(null);
        this.ivGiftPic.setTag(null);
        this.llTags.setTag(null);
        this.root.setTag(null);
        this.tvGiftCount.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh. It replaces the flags rather than ORing them, but
                // the 0x3 mask below still treats it as everything dirty.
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
        // 35 is the id that setGiftInfo also reports to notifyPropertyChanged; any other id
        // returns false and changes nothing.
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
            // Bit 0x1 marks the gift as changed; setting it under the lock avoids racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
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
            // Taking and zeroing the flags together means a setGiftInfo arriving during the bind
            // triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftInfoPriceStr2 = null;
        boolean giftInfoHasLatest = false;
        java.util.List<java.lang.String> giftInfoGiftTagList = null;
        java.lang.String giftInfoGiftName = null;
        com.bravatro.xchat_android_core.gift.bean.GiftInfo giftInfo = mGiftInfo;
        java.lang.String tvGiftCountResourcesGetStringXCount1IntGiftInfoCount = null;
        java.lang.String giftInfoGiftUrl = null;
        int giftInfoCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null giftInfo the name, price, url and tag list stay null, hasLatest
                // stays false and the count stays 0.
                if (giftInfo != null) {
                    // read giftInfo.giftUrl
                    giftInfoGiftUrl = giftInfo.getGiftUrl();
                    // read giftInfo.priceStr2
                    giftInfoPriceStr2 = giftInfo.getPriceStr2();
                    // read giftInfo.giftTagList
                    giftInfoGiftTagList = giftInfo.getGiftTagList();
                    // read giftInfo.count
                    giftInfoCount = giftInfo.getCount();
                    // read giftInfo.hasLatest
                    giftInfoHasLatest = giftInfo.isHasLatest();
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfo.getGiftName();
                }


                // read String.format(tv_gift_count.getResources().getString(R.string.x_count_),giftInfo.getCount())
                tvGiftCountResourcesGetStringXCount1IntGiftInfoCount = java.lang.String.format(this.tvGiftCount.getResources().getString(R.string.x_count_), java.lang.Integer.valueOf(giftInfoCount));
        }
        // All views are refreshed together on either dirty bit, so a change to one gift field
        // redraws the whole item.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setAvatarUrl(this.ivGiftNew, giftInfoHasLatest);
            ViewAdapter.loadGiftInPanel(this.ivGiftPic, giftInfoGiftUrl);
            // The tag list goes to the helper as read, and it can be null when no gift is set.
            ViewAdapter.setGfitTagIcons(this.llTags, giftInfoGiftTagList);
            TextViewBindingAdapter.setText(this.tvGiftCount, tvGiftCountResourcesGetStringXCount1IntGiftInfoCount);
            TextViewBindingAdapter.setText(this.tvName, giftInfoGiftName);
            TextViewBindingAdapter.setText(this.tvPrice, giftInfoPriceStr2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
