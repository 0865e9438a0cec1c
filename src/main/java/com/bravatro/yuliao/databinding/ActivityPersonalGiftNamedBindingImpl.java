/*
 * Concrete binding for activity_personal_gift_named that puts the user's avatar and name into the
 * header and wires the refresh layout to the view model's listener and loading flag. Unlike the
 * plain gift binding, it observes one value. executeBindings registers viewModel.loading as local
 * field 0, and when that ObservableBoolean changes the runtime calls onFieldChange, which sets a
 * bit and schedules a rebind. The mask bits are 0x1 for a loading change, 0x2 for userInfo, 0x4
 * for viewModel and 0x8 for a full invalidation. Every read and reset of the mask happens under
 * the instance lock.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ActivityPersonalGiftNamedBindingImpl extends ActivityPersonalGiftNamedBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots for views found by id. Slots 1 to 3 (refresh layout, user name and avatar) are found by
   * binding tag, and slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.coordinator_layout, 4);
    sViewsWithIds.put(R.id.app_bar_layout, 5);
    sViewsWithIds.put(R.id.ctl_personal_toolbar, 6);
    sViewsWithIds.put(R.id.cl_gift_layout, 7);
    sViewsWithIds.put(R.id.iv_head_background, 8);
    sViewsWithIds.put(R.id.tv_total_type, 9);
    sViewsWithIds.put(R.id.tv_type, 10);
    sViewsWithIds.put(R.id.tv_total_count, 11);
    sViewsWithIds.put(R.id.rl_gift, 12);
    sViewsWithIds.put(R.id.mContainer, 13);
    sViewsWithIds.put(R.id.title_bar, 14);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ActivityPersonalGiftNamedBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 15 slots, one for each index from 0 to 14 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ActivityPersonalGiftNamedBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable field may be tracked here, matching the single registration slot used for
    // viewModel.loading.
    super(bindingComponent, root, 1
        , (com.google.android.material.appbar.AppBarLayout) bindings[5]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
        , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.FrameLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[12]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        , (com.bravatro.yuliao.base.TitleBar) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        );
    this.avatar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The three views located through their binding tags have the tag reset to null once they are
    // captured.
    this.swipeRefresh.setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the 0x8 bit. Both masks, 0xd and 0xa, include it, so the first rebind fills
        // the header and the refresh layout.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has a change to apply.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  // variable ids: 109 = userInfo, 111 = viewModel
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id this layout doesn't declare returns false and leaves the binding's state unchanged.
    boolean variableSet = true;
    if (109 == variableId) {
      setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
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
  public void setUserInfo(
      @Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
    this.mUserInfo = UserInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(109);
    super.requestRebind();
  }
  @Override
  public void setViewModel(
      @Nullable com.bravatro.yuliao.base.BaseListViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Replacing the model sets 0x4. executeBindings then re-reads the model's listener and
      // loading flag and moves the observable registration to the new model's loading field.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Slot 0 is the one that executeBindings registers for viewModel.loading; no other slots
      // exist.
      case 0 :
        return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Returning true asks the runtime to rebind. Only bit 0x1 is set, so only the refresh block runs
   * again, and changes reported for a specific property id are ignored.
   */
  private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading,
      int fieldId) {
    // field id 0 means the whole observable changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking a snapshot and then clearing lets a change made during this pass set new bits and
    // schedule another rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userInfoAvatar = null;
    com.bravatro.yuliao.base.BaseListViewModel viewModel = mViewModel;
    boolean viewModelLoadingGet = false;
    java.lang.String userInfoNick = null;
    com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
    androidx.databinding.ObservableBoolean viewModelLoading = null;

    // The mask 0xd is loading 0x1 plus viewModel 0x4 plus invalidation 0x8. For example, when the
    // loading flag flips the mask is 0x1: 0x1 & 0xd is nonzero, so the listener and flag are
    // re-read, while 0x1 & 0xa is zero and the header is left alone.
    if ((dirtyFlags & 0xdL) != 0) {



        if (viewModel != null) {
          // read viewModel.onRefreshListener
          viewModelOnRefreshListener = viewModel.onRefreshListener;
          // read viewModel.loading
          viewModelLoading = viewModel.loading;
        }
        // This runs even when the model or its field is null. A null value drops the old
        // registration, so the flag of a replaced model no longer triggers rebinds.
        updateRegistration(0, viewModelLoading);


        if (viewModelLoading != null) {
          // read viewModel.loading.get()
          viewModelLoadingGet = viewModelLoading.get();
        }
    }
    // The mask 0xa is userInfo 0x2 plus invalidation 0x8. A null user sends a null avatar and a
    // null name to the views.
    if ((dirtyFlags & 0xaL) != 0) {



        if (userInfo != null) {
          // read userInfo.avatar
          userInfoAvatar = userInfo.getAvatar();
          // read userInfo.nick
          userInfoNick = userInfo.getNick();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // Receives the listener and the current flag together. With no model, or no loading field,
      // it gets null and false.
      com.bravatro.yuliao.bindadapter.RvAdapter.smartRefresh(this.swipeRefresh, viewModelOnRefreshListener, viewModelLoadingGet);
    }
    if ((dirtyFlags & 0xaL) != 0) {

      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, userInfoNick);
    }
  }
}
