/*
 * Concrete binding for dialog_new_user_info. It locates every view once, in the constructor, and
 * after that only pushes the click listener onto thirteen views. mapBindings fills a 37-slot
 * array: slots 0 to 13 hold the root and the views carrying binding tags, and slots 14 to 36 come
 * from the id table in sViewsWithIds. A dirty-flag word, guarded by the instance lock, records
 * pending work. setClick and invalidateAll set bits and request a rebind; executeBindings later
 * reads and clears the bits and applies the listener.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.yuliao.R;

public class DialogNewUserInfoBindingImpl extends DialogNewUserInfoBinding {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed view id to its slot in the bindings array. These are the views that
        // receive no listener, and they occupy slots 14 to 36.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blurView, 14);
        sViewsWithIds.put(R.id.flLayout, 15);
        sViewsWithIds.put(R.id.img_personal_bg, 16);
        sViewsWithIds.put(R.id.svg_guest, 17);
        sViewsWithIds.put(R.id.iv_gift_naming_bg, 18);
        sViewsWithIds.put(R.id.iv_gift_naming_avatar, 19);
        sViewsWithIds.put(R.id.tv_gift_naming_nickname, 20);
        sViewsWithIds.put(R.id.ll_star, 21);
        sViewsWithIds.put(R.id.giftNamingStarView, 22);
        sViewsWithIds.put(R.id.iv_gift_naming_icon, 23);
        sViewsWithIds.put(R.id.tvUserInfo, 24);
        sViewsWithIds.put(R.id.llMedal, 25);
        sViewsWithIds.put(R.id.ivRoleType, 26);
        sViewsWithIds.put(R.id.ivGuestCardMedal, 27);
        sViewsWithIds.put(R.id.ivWealth, 28);
        sViewsWithIds.put(R.id.ivCharm, 29);
        sViewsWithIds.put(R.id.ivNameplateLevel, 30);
        sViewsWithIds.put(R.id.tvSign, 31);
        sViewsWithIds.put(R.id.tv_1, 32);
        sViewsWithIds.put(R.id.tv_gift_lighten_number, 33);
        sViewsWithIds.put(R.id.recyclerViewGiftExhibitionHall, 34);
        sViewsWithIds.put(R.id.clBottom, 35);
        sViewsWithIds.put(R.id.view_bottom, 36);
    }
    // 0x1: click changed, 0x2: full rebind
    private long mDirtyFlags = -1L;

    public DialogNewUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array before the private constructor runs. The count 37 must equal the
        // highest slot used, 36, plus one; otherwise the indexing below would fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private DialogNewUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the superclass constructor's parameter order. For example, slot 0
        // is the root ConstraintLayout assigned to clRoot, and slot 1 is viewClick.
        super(bindingComponent, root, 0
            , (com.bravatro.yuliao.ui.widget.MeAvatarView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[15]
            , (com.bravatro.yuliao.avroom.widget.GiftNamingStarView) bindings[22]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.noober.background.view.BLImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[1]
            );
        // Clears the binding tags that mapBindings read from these fourteen views, which leaves
        // their tags free for other code.
        this.avatarView.setTag(null);
        this.clGiftExhibitionHall.setTag(null);
        this.clGiftNaming.setTag(null);
        this.clRoot.setTag(null);
        this.ivAt.setTag(null);
        this.ivChat.setTag(null);
        this.ivChatSmall.setTag(null);
        this.ivGift.setTag(null);
        this.ivLike.setTag(null);
        this.ivMore.setTag(null);
        this.ivVip.setTag(null);
        this.tvUserId.setTag(null);
        this.tvUserName.setTag(null);
        this.viewClick.setTag(null);
        // Stores this binding on the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings pass, so every listener is assigned once even though
        // click is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. That is
                // harmless, because 0x2 alone still makes executeBindings apply every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id for click, the same id setClick reports. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (20 == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is set, so an executeBindings pass that sees 0x1
        // also reads the new listener after taking the lock.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks first, then asks the superclass to schedule a rebind rather
        // than binding immediately.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the superclass got a local field count of
        // 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. A setClick that races with
        // this pass sets 0x1 again and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Masking with 0x3 covers both bits. After construction the flags are 0x2; after setClick
        // they are 0x1; with both pending they are 0x3. Any of these applies the same listener,
        // possibly null, to all thirteen views, but never to clRoot.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setOnClickListener(click);
            this.clGiftExhibitionHall.setOnClickListener(click);
            this.clGiftNaming.setOnClickListener(click);
            this.ivAt.setOnClickListener(click);
            this.ivChat.setOnClickListener(click);
            this.ivChatSmall.setOnClickListener(click);
            this.ivGift.setOnClickListener(click);
            this.ivLike.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.ivVip.setOnClickListener(click);
            this.tvUserId.setOnClickListener(click);
            this.tvUserName.setOnClickListener(click);
            this.viewClick.setOnClickListener(click);
        }
    }
}
