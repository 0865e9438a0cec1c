/*
 * Connects the views of dialog_new_ip_user_info to the fields of DialogNewIpUserInfoBinding and
 * keeps one click listener applied to fifteen of them. Construction maps the view tree into a
 * 44-slot array, passes the typed slots to the superclass, and calls invalidateAll so the first
 * executeBindings runs. setClick, or setVariable with id 20, stores the listener and sets a dirty
 * bit. executeBindings then copies and clears the bits and, if a relevant bit was set, gives the
 * same listener to every clickable view. Every method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class DialogNewIpUserInfoBindingImpl extends DialogNewIpUserInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The table covers only slots 16 to 43. Slots 0 to 15 are filled by mapBindings from tags the
    // inflated layout carries, which is why fields such as ivChat come from slots 13 to 15 without
    // appearing here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_gift_naming_bg, 16);
    sViewsWithIds.put(R.id.iv_gift_naming_avatar, 17);
    sViewsWithIds.put(R.id.tv_gift_naming_nickname, 18);
    sViewsWithIds.put(R.id.ll_star, 19);
    sViewsWithIds.put(R.id.giftNamingStarView, 20);
    sViewsWithIds.put(R.id.iv_gift_naming_icon, 21);
    sViewsWithIds.put(R.id.view_bg, 22);
    sViewsWithIds.put(R.id.clAvatar, 23);
    sViewsWithIds.put(R.id.clAvatar1, 24);
    sViewsWithIds.put(R.id.iv_avatar_bg_1, 25);
    sViewsWithIds.put(R.id.guideline1, 26);
    sViewsWithIds.put(R.id.iv_avatar_bg_2, 27);
    sViewsWithIds.put(R.id.clAvatar2, 28);
    sViewsWithIds.put(R.id.iv_avatar_bg_3, 29);
    sViewsWithIds.put(R.id.llMedal, 30);
    sViewsWithIds.put(R.id.ivRoleType, 31);
    sViewsWithIds.put(R.id.ivGuestCardMedal, 32);
    sViewsWithIds.put(R.id.ivWealth, 33);
    sViewsWithIds.put(R.id.ivCharm, 34);
    sViewsWithIds.put(R.id.ivNameplateLevel, 35);
    sViewsWithIds.put(R.id.tvSign, 36);
    sViewsWithIds.put(R.id.tvSexAge, 37);
    sViewsWithIds.put(R.id.tv_fans, 38);
    sViewsWithIds.put(R.id.tv_1, 39);
    sViewsWithIds.put(R.id.tv_gift_lighten_number, 40);
    sViewsWithIds.put(R.id.recyclerViewGiftExhibitionHall, 41);
    sViewsWithIds.put(R.id.clBottom, 42);
    sViewsWithIds.put(R.id.view_bottom, 43);
  }

  // dirty flag
  private long mDirtyFlags = -1L;

  public DialogNewIpUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 44 is the highest slot, 43, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
  }

  private DialogNewIpUserInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the parameter order of DialogNewIpUserInfoBinding's constructor, not the
    // slot order. For example, the first parameter, clAvatar, takes slot 23, which sViewsWithIds
    // gives to R.id.clAvatar. Each view is cast to the declared type of its slot.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[42]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.bravatro.yuliao.avroom.widget.GiftNamingStarView) bindings[20]
        , (androidx.constraintlayout.widget.Guideline) bindings[26]
        , (com.noober.background.view.BLTextView) bindings[7]
        , (com.bravatro.yuliao.ui.widget.RImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (com.noober.background.view.BLTextView) bindings[13]
        , (com.noober.background.view.BLTextView) bindings[14]
        , (com.noober.background.view.BLTextView) bindings[15]
        , (com.noober.background.view.BLImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
        , (com.noober.background.view.BLTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[35]
        , (com.noober.background.view.BLTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[30]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[41]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.noober.background.view.BLView) bindings[22]
        , (android.view.View) bindings[43]
        );
    // These sixteen views fill slots 0 to 15, and their tags are cleared once they have been
    // collected. All of them except clRoot later receive the click listener.
    this.clGiftExhibitionHall.setTag(null);
    this.clGiftNaming.setTag(null);
    this.clRoot.setTag(null);
    this.ivAt.setTag(null);
    this.ivAvatar.setTag(null);
    this.ivChat.setTag(null);
    this.ivChatSmall.setTag(null);
    this.ivGift.setTag(null);
    this.ivLike.setTag(null);
    this.ivMore.setTag(null);
    this.ivPlayPranks.setTag(null);
    this.ivSwitch.setTag(null);
    this.ivVip.setTag(null);
    this.svgIp.setTag(null);
    this.tvUserId.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, because the rebind it schedules reads those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the bit that covers all bindings, so assigning it instead of ORing loses nothing.
        // executeBindings tests 0x3, so either bit triggers the listener assignment.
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
    // 20 is the binding id of the "click" variable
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
    // The field is written before the flag is set, so the next executeBindings reads the new
    // listener.
    this.mClick = Click;
    synchronized(this) {
      // ORs in bit 0 so that a pending 0x2 from invalidateAll is kept.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 20, then schedules a rebind. Setting the same listener again
    // still does both.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so every change reports false and causes no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock. A setClick that arrives during the rebind sets
      // a fresh bit and gets its own pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The field is read once, so all fifteen views get the same listener even if mClick changes
    // partway through.
    android.view.View.OnClickListener click = mClick;

    // For example, after setClick alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
    // set; with flags 0 nothing runs. A null click is assigned as null, which replaces any earlier
    // listener on each view.
    if ((dirtyFlags & 0x3L) != 0) {
      this.clGiftExhibitionHall.setOnClickListener(click);
      this.clGiftNaming.setOnClickListener(click);
      this.ivAt.setOnClickListener(click);
      this.ivAvatar.setOnClickListener(click);
      this.ivChat.setOnClickListener(click);
      this.ivChatSmall.setOnClickListener(click);
      this.ivGift.setOnClickListener(click);
      this.ivLike.setOnClickListener(click);
      this.ivMore.setOnClickListener(click);
      this.ivPlayPranks.setOnClickListener(click);
      this.ivSwitch.setOnClickListener(click);
      this.ivVip.setOnClickListener(click);
      this.svgIp.setOnClickListener(click);
      this.tvUserId.setOnClickListener(click);
      this.tvUserName.setOnClickListener(click);
    }
  }
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
  flag mapping end*/
}
