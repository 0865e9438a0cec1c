/*
 * Connects the older gift panel layout to a single click listener, in the same way as the newer
 * panel but over fewer views. The constructor maps the view tree into 26 slots, passes them to
 * FragmentGiftPanelOldBinding in its argument order, tags the root and queues a first bind.
 * setClick and setVariable raise bit 0x1 of mDirtyFlags, and invalidateAll writes 0x2.
 * executeBindings takes and clears those bits under the lock. It then sets the current mClick on
 * ten views; this layout has no all-send view.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentGiftPanelOldBindingImpl extends FragmentGiftPanelOldBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each id-only view its slot, 10 to 25. Slot 0 is the root FrameLayout, and slots 1
        // to 9 are the views that get the listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ext_desc, 10);
        sViewsWithIds.put(R.id.layout_gift_fan, 11);
        sViewsWithIds.put(R.id.tv_gift_fan_title, 12);
        sViewsWithIds.put(R.id.iv_gift_desc, 13);
        sViewsWithIds.put(R.id.tv_gift_desc, 14);
        sViewsWithIds.put(R.id.vg_gift_panel_top, 15);
        sViewsWithIds.put(R.id.box_members, 16);
        sViewsWithIds.put(R.id.rv_member, 17);
        sViewsWithIds.put(R.id.vg_member_empty, 18);
        sViewsWithIds.put(R.id.ll_nick, 19);
        sViewsWithIds.put(R.id.iv_avatar, 20);
        sViewsWithIds.put(R.id.tv_nick, 21);
        sViewsWithIds.put(R.id.indicator, 22);
        sViewsWithIds.put(R.id.vp_gift, 23);
        sViewsWithIds.put(R.id.tv_red_diamon, 24);
        sViewsWithIds.put(R.id.tv_gold_num, 25);
    }

    public FragmentGiftPanelOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one more than the highest slot read below, 25. Adding a view to the layout without
        // raising it would leave a cast indexing past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor's parameters, from boxGift to vpGift, not slot
        // numbers. For example, slot 7 is the third argument, icFirstChargeIcon. Swapping two
        // lines here would store a view under the wrong field, or fail its cast.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[22]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[0]
            , (com.bravatro.yuliao.avroom.widget.FadingEdgeEndRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.ruffian.library.widget.RTextView) bindings[25]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.ruffian.library.widget.RTextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (com.bravatro.yuliao.common.widget.GiftViewPager) bindings[23]
            );
        // Clears the tags used to locate the listener views, now that the views are held in
        // fields.
        this.boxGift.setTag(null);
        this.icFirstChargeIcon.setTag(null);
        this.root.setTag(null);
        this.tvAllMic.setTag(null);
        this.tvCharge.setTag(null);
        this.tvClickSend.setTag(null);
        this.tvJoinFan.setTag(null);
        this.tvNum.setTag(null);
        this.vOpenVipTip.setTag(null);
        this.vgGiftDesc.setTag(null);
        // Records this binding on the root so bind on that view can return it.
        setRootTag(root);
        // Ensures the listeners are applied once, null if setClick has not run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit. That is harmless, because 0x2 also satisfies the
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true, because the field begins as all ones, and stays true until a bind pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the click listener, is recognised. Other ids give false and the value is
        // ignored.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Assigned before the bit is set, so a pass that sees the bit also sees this value.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 20 first, then requests a rebind to apply the listener.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the superclass was given zero local fields to observe.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags together. A change during the pass then sets a new bit and
        // triggers another pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickmClick1 = mClick;
        // For example, 0x1 & 0x3 and 0x2 & 0x3 are both nonzero. Any change therefore resets all
        // ten listeners together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boxGift.setOnClickListener(clickmClick1);
            this.icFirstChargeIcon.setOnClickListener(clickmClick1);
            this.root.setOnClickListener(clickmClick1);
            this.tvAllMic.setOnClickListener(clickmClick1);
            this.tvCharge.setOnClickListener(clickmClick1);
            this.tvClickSend.setOnClickListener(clickmClick1);
            this.tvJoinFan.setOnClickListener(clickmClick1);
            this.tvNum.setOnClickListener(clickmClick1);
            this.vOpenVipTip.setOnClickListener(clickmClick1);
            this.vgGiftDesc.setOnClickListener(clickmClick1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
