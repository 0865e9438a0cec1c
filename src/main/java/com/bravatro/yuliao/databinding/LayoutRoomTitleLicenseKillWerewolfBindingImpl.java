/*
 * Finds the kill_werewolf title views, tracks the pending work in one dirty-flag word, and
 * attaches the click listener to seven views on rebind. The constructor maps views into a 21-slot
 * array, assigns them to the parent's fields, clears their binding tags, and invalidates
 * everything so the first pass runs. setClick sets bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under a lock before applying the listener. Bit 0x2 means full
 * invalidation.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleLicenseKillWerewolfBindingImpl extends LayoutRoomTitleLicenseKillWerewolfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots 8 to 20 hold views found by resource id and only looked up. Slots 0 to 7 are the tagged
   * root and the seven clickable views.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTvOnlineNum, 8);
    sViewsWithIds.put(R.id.tv_room_no, 9);
    sViewsWithIds.put(R.id.tv_room_hot, 10);
    sViewsWithIds.put(R.id.tv_room_rank, 11);
    sViewsWithIds.put(R.id.tv_video_room_tag, 12);
    sViewsWithIds.put(R.id.tv_room_title, 13);
    sViewsWithIds.put(R.id.tv_room_tag, 14);
    sViewsWithIds.put(R.id.vg_room_title_follow, 15);
    sViewsWithIds.put(R.id.iv_room_follow, 16);
    sViewsWithIds.put(R.id.iv_room_avatar, 17);
    sViewsWithIds.put(R.id.iv_room_lock, 18);
    sViewsWithIds.put(R.id.iv_avatar1, 19);
    sViewsWithIds.put(R.id.room_more, 20);
  }

  /**
   * All bits are set at first, so the binding reports pending work until the constructor's
   * invalidateAll narrows the value to 0x2. Guarded by this.
   */
  private long mDirtyFlags = -1L;

  public LayoutRoomTitleLicenseKillWerewolfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots cover indices 0 to 20, the highest being room_more's slot 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private LayoutRoomTitleLicenseKillWerewolfBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order differs from the field order. For example, slot 1 feeds ivBack and slot 3 feeds
    // vgRoomTitleLeftContainer, so each cast must match the view found in that slot.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLImageView) bindings[19]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
        , (com.noober.background.view.BLTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[13]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
        );
    // The binding tags on these views were used only to locate them. Clearing the tags frees
    // setTag for other code.
    this.ivBack.setTag(null);
    this.ivInvitationFriend.setTag(null);
    this.ivMessageList.setTag(null);
    this.ivOnlineTag.setTag(null);
    this.ivRankTag.setTag(null);
    this.titleRoot.setTag(null);
    this.tvUserNumber.setTag(null);
    this.vgRoomTitleLeftContainer.setTag(null);
    // Attaches this binding to the root, so bind on the same view returns this instance again.
    setRootTag(root);
    // Forces bit 0x2, so the first pass sets mClick on all seven views even without a setClick
    // call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites instead of OR-ing, because 0x2 already makes every binding run.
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
    // Only id 20, the one notified in setClick, is recognized. Other ids leave the binding
    // unchanged and return false.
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
    this.mClick = Click;
    synchronized(this) {
      // OR keeps a pending full invalidation.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields to watch, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing the flags together means a setClick that lands during the pass
    // sets a new bit and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Click = mClick;

    // Runs when either the click bit or the full-invalidation bit is set. For example, the
    // constructor leaves 0x2, and 0x2 & 0x3 is nonzero, so the first pass installs mClick
    // (possibly null) on all seven views.
    if ((dirtyFlags & 0x3L) != 0) {
      this.ivBack.setOnClickListener(Click);
      this.ivInvitationFriend.setOnClickListener(Click);
      this.ivMessageList.setOnClickListener(Click);
      this.ivOnlineTag.setOnClickListener(Click);
      this.ivRankTag.setOnClickListener(Click);
      this.tvUserNumber.setOnClickListener(Click);
      this.vgRoomTitleLeftContainer.setOnClickListener(Click);
    }
  }
  // dirty flag
  /* flag mapping
    flag 0 (0x1L): click
    flag 1 (0x2L): null
  flag mapping end*/
}
