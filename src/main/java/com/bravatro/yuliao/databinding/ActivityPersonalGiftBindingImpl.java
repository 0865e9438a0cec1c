/*
 * Concrete binding for activity_personal_gift that finds its views, records changed variables in a
 * bit mask, and pushes the user and click listener into the views when the runtime calls
 * executeBindings. Each setter stores its value, sets a bit under the instance lock and requests a
 * rebind. executeBindings reads and clears the mask under the same lock, then updates only the
 * views whose bits are set. The mask bits are 0x1 for userInfo, 0x2 for click and 0x8 for a full
 * invalidation. The constructor ends with invalidateAll so the first rebind fills every bound
 * view.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityPersonalGiftBindingImpl extends ActivityPersonalGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array for views found by id. Slots 1 to 4 (avatar,
   * user name and the two tabs) are found by their binding tags instead, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head_background, 5);
    sViewsWithIds.put(R.id.title_bar, 6);
    sViewsWithIds.put(R.id.ll_1, 7);
    sViewsWithIds.put(R.id.tv_lighten_total, 8);
    sViewsWithIds.put(R.id.ll_2, 9);
    sViewsWithIds.put(R.id.tv_not_lighten_total, 10);
    sViewsWithIds.put(R.id.view_bg, 11);
    sViewsWithIds.put(R.id.view_bg_1, 12);
    sViewsWithIds.put(R.id.swipe_refresh, 13);
    sViewsWithIds.put(R.id.recycler_view, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The constructor's call to invalidateAll replaces this all-ones start value with 8.
   */
  private long mDirtyFlags = -1L;

  public ActivityPersonalGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 15 slots, one for each index from 0 to 14 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalGiftBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
        , (com.bravatro.yuliao.base.TitleBar) bindings[6]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (com.noober.background.view.BLTextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (com.ruffian.library.widget.RTextView) bindings[2]
        , (com.noober.background.view.BLView) bindings[11]
        , (com.noober.background.view.BLView) bindings[12]
        );
    // Views that were located through their binding tags have the tag reset to null once they are
    // captured.
    this.avatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLighten.setTag(null);
    this.tvNotLighten.setTag(null);
    this.tvUserName.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidation bit. Both update masks, 0x9 and 0xa, include it, so the next
        // executeBindings refreshes every bound view.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including the invalidation bit, means executeBindings has not yet applied a
        // change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 109 = userInfo, 20 = click, 111 = viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Used by callers that know only a variable id. It returns false for ids this layout doesn't
    // declare, and a value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (109 == variableId) {
      setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
    }
    else if (20 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (111 == variableId) {
      setViewModel((com.bravatro.yuliao.base.BaseListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      // The bit is set under the same lock that executeBindings uses to read and clear the mask,
      // so it can't be lost between that read and the reset.
      mDirtyFlags |= 0x1L;
    }
    // Listeners are told before the views change, since requestRebind only schedules the rebind.
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered for this layout, so a field change never triggers a
    // rebind.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and then clearing means a change that arrives during this pass sets fresh
    // bits and causes another rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userInfoAvatar = null;
    java.lang.String userInfoNick = null;
    com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
    android.view.View.OnClickListener click = mClick;

    // The mask 0x9 is userInfo 0x1 plus invalidation 0x8. For example, after only setClick the
    // mask is 0x2, this block is skipped and the avatar and name keep their values. A null
    // userInfo leaves both strings null, and those nulls are still pushed below.
    if ((dirtyFlags & 0x9L) != 0) {



        if (userInfo != null) {
          // read userInfo.avatar
          userInfoAvatar = userInfo.getAvatar();
          // read userInfo.nick
          userInfoNick = userInfo.getNick();
        }
    }
    // The mask 0xa is click 0x2 plus invalidation 0x8. Both tabs always receive the same listener.
    if ((dirtyFlags & 0xaL) != 0) {

      this.tvLighten.setOnClickListener(click);
      this.tvNotLighten.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoNick);
    }
  }
}
