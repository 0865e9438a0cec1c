/*
 * Wires the gift panel layout to one shared click listener. The constructor collects the layout's
 * views into an array, hands the named ones to the superclass, and schedules a first bind.
 * mDirtyFlags records what changed: bit 0x1 means a new listener came from setClick or
 * setVariable, and bit 0x2 means a full refresh from invalidateAll. executeBindings snapshots and
 * clears those bits under the object lock. If either bit was set, it puts the current mClick on
 * the same eleven views, so every one of them reports clicks to that single listener.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 36 hold views that are
        // found only by id. Slot 0 is the root, and slots 1 to 10 are the views that receive the
        // listener.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_ext_desc, 11);
        sViewsWithIds.put(R.id.layout_gift_fan, 12);
        sViewsWithIds.put(R.id.tv_gift_fan_title, 13);
        sViewsWithIds.put(R.id.iv_gift_desc, 14);
        sViewsWithIds.put(R.id.tv_gift_desc, 15);
        sViewsWithIds.put(R.id.vg_gift_panel_top, 16);
        sViewsWithIds.put(R.id.bl_git_top_blur_bg, 17);
        sViewsWithIds.put(R.id.box_members, 18);
        sViewsWithIds.put(R.id.rv_member, 19);
        sViewsWithIds.put(R.id.vg_member_empty, 20);
        sViewsWithIds.put(R.id.ll_nick, 21);
        sViewsWithIds.put(R.id.iv_avatar, 22);
        sViewsWithIds.put(R.id.tv_nick, 23);
        sViewsWithIds.put(R.id.bl_git_bottom_blur_bg, 24);
        sViewsWithIds.put(R.id.indicator, 25);
        sViewsWithIds.put(R.id.iv_lucky_gift_rules, 26);
        sViewsWithIds.put(R.id.view_line, 27);
        sViewsWithIds.put(R.id.vp_gift, 28);
        sViewsWithIds.put(R.id.ll_backpack, 29);
        sViewsWithIds.put(R.id.tv_backpack_num, 30);
        sViewsWithIds.put(R.id.bl_gold, 31);
        sViewsWithIds.put(R.id.tv_gold_num, 32);
        sViewsWithIds.put(R.id.tv_trick_num, 33);
        sViewsWithIds.put(R.id.bl_send_gold, 34);
        sViewsWithIds.put(R.id.bl_special1_tips, 35);
        sViewsWithIds.put(R.id.bl_special1, 36);
    }

    public FragmentGiftPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 37 slots. The count must stay above the
        // largest index used below, 36, or the casts in the private constructor would index past
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentGiftPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the argument order of the superclass constructor, not in index
        // order, which is why bindings[24] comes first. Each cast names the view class its slot
        // must hold, so a layout whose view type differs fails here with ClassCastException. The 0
        // is the count of observed local fields, and it is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.avroom.gift.CustomShapeBlurView) bindings[24]
            , (com.bravatro.yuliao.avroom.gift.CustomShapeBlurView) bindings[17]
            , (com.noober.background.view.BLConstraintLayout) bindings[31]
            , (com.noober.background.view.BLConstraintLayout) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[25]
            , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[22]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[0]
            , (com.bravatro.yuliao.avroom.widget.FadingEdgeEndRecyclerView) bindings[19]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.ruffian.library.widget.RTextView) bindings[32]
            , (com.coorchice.library.SuperTextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (com.ruffian.library.widget.RTextView) bindings[10]
            , (com.ruffian.library.widget.RTextView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.noober.background.view.BLFrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[27]
            , (com.bravatro.yuliao.common.widget.GiftViewPager) bindings[28]
            );
        // Clears the tags on the views that carry bindings, since mapBindings has already used
        // them to find these views.
        this.boxGift.setTag(null);
        this.icFirstChargeIcon.setTag(null);
        this.root.setTag(null);
        this.tvAllMic.setTag(null);
        this.tvAllSend.setTag(null);
        this.tvCharge.setTag(null);
        this.tvClickSend.setTag(null);
        this.tvJoinFan.setTag(null);
        this.tvNum.setTag(null);
        this.vOpenVipTip.setTag(null);
        this.vgGiftDesc.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on the same view
        // finds it.
        setRootTag(root);
        // Queues a first pass even if setClick is never called; in that case every listener is set
        // to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. 0x2 alone still passes
                // the 0x3 test in executeBindings, so the listener is reapplied either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use. The field starts as all ones, so this returns
        // true from construction until the first executeBindings.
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
        // 20 is the id this class also passes to notifyPropertyChanged for the click listener. Any
        // other id returns false. A value that is not an OnClickListener throws ClassCastException
        // in the cast.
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
        // Only the dirty bit is guarded by the lock, not this field. For example, with flags at 0
        // this leaves 0x1, which the 0x3 mask in executeBindings accepts.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that the click value changed, before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is tracked and so no field change can request
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setClick that lands during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickmClick1 = mClick;
        // Flags of 0x2 from invalidateAll or 0x1 from setClick both give a nonzero result. With 0,
        // the views keep whatever listener they already had.
        if ((dirtyFlags & 0x3L) != 0) {
            this.boxGift.setOnClickListener(clickmClick1);
            this.icFirstChargeIcon.setOnClickListener(clickmClick1);
            this.root.setOnClickListener(clickmClick1);
            this.tvAllMic.setOnClickListener(clickmClick1);
            this.tvAllSend.setOnClickListener(clickmClick1);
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
