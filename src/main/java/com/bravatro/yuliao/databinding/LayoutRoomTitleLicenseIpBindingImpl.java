/*
 * Finds the layout's views, keeps one word of dirty flags, and pushes the click listener to the
 * tagged views on each rebind. The constructor maps the views into a 19-slot array, gives them to
 * the parent, and then marks everything dirty so the first pass runs. setClick sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under a lock, then sets the
 * current listener on four views. Bit 0x2 stands for a full invalidation.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutRoomTitleLicenseIpBindingImpl extends LayoutRoomTitleLicenseIpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the resource ids of views that are only looked up, never bound, to slots 5 to 18. Slots 0
   * to 4 hold the tagged views: the root and the four views that get the listener.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_room_avatar, 5);
    sViewsWithIds.put(R.id.iv_room_lock, 6);
    sViewsWithIds.put(R.id.llTitle, 7);
    sViewsWithIds.put(R.id.tv_room_tag, 8);
    sViewsWithIds.put(R.id.tv_room_title, 9);
    sViewsWithIds.put(R.id.viewFlipper, 10);
    sViewsWithIds.put(R.id.tv_room_hot, 11);
    sViewsWithIds.put(R.id.tv_room_no, 12);
    sViewsWithIds.put(R.id.tv_room_rank, 13);
    sViewsWithIds.put(R.id.tv_video_room_tag, 14);
    sViewsWithIds.put(R.id.vg_room_title_follow, 15);
    sViewsWithIds.put(R.id.iv_room_follow, 16);
    sViewsWithIds.put(R.id.iv_avatar1, 17);
    sViewsWithIds.put(R.id.room_more, 18);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the constructor resets
   * it. Every access to it is guarded by this.
   */
  private long mDirtyFlags = -1L;

  public LayoutRoomTitleLicenseIpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the slot count, covering indices 0 to 18; the highest id slot in sViewsWithIds is 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private LayoutRoomTitleLicenseIpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the parent's field type in parameter order. For example, slot 1 becomes
    // vgRoomTitleLeftContainer and slot 2 becomes tvUserNumber.
    super(bindingComponent, root, 0
        , (com.noober.background.view.BLImageView) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
        , (com.noober.background.view.BLTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (com.bravatro.yuliao.ui.widget.MarqueeTextView) bindings[9]
        , (com.noober.background.view.BLTextView) bindings[2]
        , (android.widget.TextView) bindings[14]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
        , (com.noober.background.view.BLConstraintLayout) bindings[1]
        , (android.widget.ViewFlipper) bindings[10]
        );
    // These views carried binding tags so mapBindings could find them. Clearing the tags leaves
    // setTag free for other uses.
    this.ivOnlineTag.setTag(null);
    this.ivRankTag.setTag(null);
    this.titleRoot.setTag(null);
    this.tvUserNumber.setTag(null);
    this.vgRoomTitleLeftContainer.setTag(null);
    // Records this binding on the root view, so a later bind on that same view returns this
    // binding instead of mapping the tree again.
    setRootTag(root);
    // Sets bit 0x2 so the first executeBindings applies mClick even though setClick was never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns instead of OR-ing, because the full-invalidation bit already covers any pending
      // click bit.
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
    // The id 20 is the same one setClick passes to notifyPropertyChanged. Any other id is left
    // unhandled and reported with false.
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
      // OR keeps a pending 0x2 invalidation intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so nothing ever reaches this method.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a setClick that arrives during a pass
    // sets a fresh bit and schedules another pass, so the change is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Click = mClick;

    // The mask 0x3 covers both the click bit and full invalidation. For example, after setClick
    // alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so all four views receive the current
    // listener, even if it is null.
    if ((dirtyFlags & 0x3L) != 0) {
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
