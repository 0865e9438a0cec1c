/*
 * Concrete binding for the selected consortium row: it fills the avatar, a delete ImageView and a
 * RelativeLayout in the base class, and keeps the root layout and a nickname TextView privately.
 * On each binding pass it writes UserInfo's avatar, headwear and nick into them. setUserInfo and
 * invalidateAll only mark mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits and then calls the adapters.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemRoomConsortiumSelectedListBindingImpl extends ItemRoomConsortiumSelectedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rl_avatar and iv_delete carry ids but no bound expressions, so they get slots 3 and 4 after
    // the tagged views in slots 0 to 2, five slots in total.
    sViewsWithIds.put(R.id.rl_avatar, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public ItemRoomConsortiumSelectedListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRoomConsortiumSelectedListBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[1]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.RelativeLayout) bindings[3]
      );
    this.avatarView.setTag(null);
    // The root and the nickname text are kept privately because the base class exposes no field
    // for them.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 discards any 0x1 bit, which does no harm because 0x2 alone already passes
      // the 0x3 test.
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
    // Only the userInfo id is accepted; other ids return false.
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
      // For example, flags at 0 become 0x1, which passes the 0x3 test and rebinds the avatar,
      // headwear and nick.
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
      // Taking and clearing under the lock keeps bits set by a concurrent setter for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
    java.lang.String userInfoAvatar = null;
    com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
    java.lang.String userInfoNick = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null userInfo clears the nickname text and sends null avatar and headwear to the
        // adapters.
        if (userInfo != null) {
          // read userInfo.avatar
          userInfoAvatar = userInfo.getAvatar();
          // read userInfo.userHeadwear
          userInfoUserHeadwear = userInfo.getUserHeadwear();
          // read userInfo.nick
          userInfoNick = userInfo.getNick();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, userInfoAvatar);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, userInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNick);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): userInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
