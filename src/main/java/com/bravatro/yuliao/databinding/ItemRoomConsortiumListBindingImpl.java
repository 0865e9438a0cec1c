/*
 * Concrete binding for the consortium list row: it keeps the root ConstraintLayout and one
 * AvatarView, and on each binding pass writes the UserInfo avatar URL and headwear into that
 * avatar. Setters and invalidateAll only mark bits in mDirtyFlags and request a rebind;
 * executeBindings later reads and clears those bits and calls the ViewAdapter setters.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemRoomConsortiumListBindingImpl extends ItemRoomConsortiumListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final com.bravatro.yuliao.ui.widget.AvatarView mboundView1;

  public ItemRoomConsortiumListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The layout has two bound views, in slots 0 and 1, and no views found only by id, so
    // sViewsWithIds is null here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemRoomConsortiumListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1];
    // Clearing the tags removes the binding markers from the layout so the views' tags are free
    // for other use.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs: bit 0x2 alone forces the next pass to rebind every view even
      // if no variable was set.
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
    if (109 == variableId) {
      setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // Bit 0x1 records that userInfo changed; with flags at 0 a set gives 0x1, and 0x1 & 0x3 is
      // nonzero, so the next executeBindings updates the avatar.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(109);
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
      // Snapshot and clear under the lock so that a setter running during this pass sets bits for
      // the following pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
    java.lang.String userInfoAvatar = null;
    com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null userInfo leaves avatar and headwear null, so the adapters still run and receive
        // nulls.
        if (userInfo != null) {
          // read userInfo.avatar
          userInfoAvatar = userInfo.getAvatar();
          // read userInfo.userHeadwear
          userInfoUserHeadwear = userInfo.getUserHeadwear();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, userInfoAvatar);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.mboundView1, userInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
