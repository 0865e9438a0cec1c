/*
 * Finds the views of fragment_new_msg once and applies the click listener to three icons and the
 * four message entries when it changes. There are no included layouts or observed fields, so the only state is a two-bit mask
 * under a lock on this. Bit 0x1 marks a new listener and bit 0x2 a full invalidation. setClick and
 * invalidateAll set bits and request a rebind. executeBindings then takes the mask and sets the
 * listener on ivAutoGreeting, ivClear, ivContact and the four entries.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewMsgBindingImpl extends FragmentNewMsgBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Views found by id go to slots 4 to 18; slots 0 to 3 come from tagged views, the root and the
    // three clickable icons.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bravatro.yuliao.R.id.view_top, 4);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.cl_top, 5);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.iv_message, 6);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.view_bg_1, 7);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.cl_message, 8);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_system_message, 9);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.unread_number_system_message, 10);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_notification_message, 11);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.unread_number_notification_message, 12);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_activity_message, 13);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.unread_tip_activity_message, 14);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_customer_service_message, 15);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.unread_number_customer_service_message, 16);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.view_bg, 17);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.fl_container, 18);
  }

  public FragmentNewMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and fills a 19-entry array indexed by those slot numbers.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private FragmentNewMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observable is watched, which is why onFieldChange has no cases. Each
    // array index must match the parent's parameter order.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.fragment.app.FragmentContainerView) bindings[18]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[16]
      , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[12]
      , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
      , (com.noober.background.view.BLView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (android.view.View) bindings[4]
      );
    // Clears the tags mapBindings used to find these views.
    this.ivAutoGreeting.setTag(null);
    this.ivClear.setTag(null);
    this.ivContact.setTag(null);
    this.root.setTag(null);

    setRootTag(root);
    // Forces the first pass to apply the listener, even a null one.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending bits with the full-invalidation bit alone.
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
    // With no nested bindings, only this binding's own mask counts as pending work.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the click variable id; other ids return false.
    if (20 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 means the listener changed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are registered, so every field change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    // 0x3 covers both bits. After setClick the mask is 0x1, and after invalidateAll it is 0x2;
    // either gives a non-zero result, so the listener is re-applied.
    if ((dirtyFlags & 0x3L) != 0) {

        // One listener serves the three icons and the four entries, so it has to tell them apart
        // itself, for example by view id.
        this.ivAutoGreeting.setOnClickListener(click);
        this.ivClear.setOnClickListener(click);
        this.ivContact.setOnClickListener(click);
        this.tvSystemMessage.setOnClickListener(click);
        this.tvNotificationMessage.setOnClickListener(click);
        this.tvActivityMessage.setOnClickListener(click);
        this.tvCustomerServiceMessage.setOnClickListener(click);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
