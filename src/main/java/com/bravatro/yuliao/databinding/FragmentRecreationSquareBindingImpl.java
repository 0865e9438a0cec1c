/*
 * Concrete binding for the recreation-square layout. The constructor walks the inflated tree once
 * through mapBindings, hands the 20 views it finds to the base class, and schedules a first
 * binding pass. All mutable state is one dirty-flag word guarded by this object's lock. setClick
 * and invalidateAll set bits and request a rebind; executeBindings later takes a snapshot of the
 * bits, clears them and re-attaches mClick to the three clickable views. The view model is stored
 * but never read while binding, so only a click change or a full invalidation ever reaches the
 * views.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class FragmentRecreationSquareBindingImpl extends FragmentRecreationSquareBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to build.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Listed ids fill indices 4 to 19; indices 0 to 3
   * are not listed and hold the root, rbSquare, rbFavor and clIndexchathall.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 4);
    sViewsWithIds.put(R.id.square_app_bar, 5);
    sViewsWithIds.put(R.id.ctl_personal_toolbar, 6);
    sViewsWithIds.put(R.id.ll_top_layout, 7);
    sViewsWithIds.put(R.id.rg_rec, 8);
    sViewsWithIds.put(R.id.nsl_top_big, 9);
    sViewsWithIds.put(R.id.rv_top_big, 10);
    sViewsWithIds.put(R.id.vp_banner, 11);
    sViewsWithIds.put(R.id.tv_indexchathall_title, 12);
    sViewsWithIds.put(R.id.iv_indexchathall_avatar, 13);
    sViewsWithIds.put(R.id.tv_indexchathall_nick, 14);
    sViewsWithIds.put(R.id.tv_indexchathall_content, 15);
    sViewsWithIds.put(R.id.rv_room, 16);
    sViewsWithIds.put(R.id.sk_root, 17);
    sViewsWithIds.put(R.id.nsl_top_small, 18);
    sViewsWithIds.put(R.id.rv_top_small, 19);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentRecreationSquareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 is the length of the bindings array, one slot for each index from 0 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private FragmentRecreationSquareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each index must agree with sViewsWithIds or the fixed 0 to 3 slots, and each argument's
    // position must match the base constructor. A mismatch hands a field the wrong view or fails
    // here with ClassCastException.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
      , (com.bravatro.xchat_android_library.widget.shape.ShapeImageView) bindings[13]
      , (android.widget.LinearLayout) bindings[7]
      , (com.bravatro.yuliao.avroom.widget.NestedScrollableHost) bindings[9]
      , (com.bravatro.yuliao.avroom.widget.NestedScrollableHost) bindings[18]
      , (com.ruffian.library.widget.RRadioButton) bindings[2]
      , (com.ruffian.library.widget.RRadioButton) bindings[1]
      , (android.widget.RadioGroup) bindings[8]
      , (androidx.recyclerview.widget.RecyclerView) bindings[16]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[19]
      , (android.widget.FrameLayout) bindings[17]
      , (com.google.android.material.appbar.AppBarLayout) bindings[5]
      , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[12]
      , (com.zhpan.bannerview.BannerViewPager) bindings[11]
      );
    // These four views fill slots 0 to 3 rather than coming from sViewsWithIds. Their tags are
    // reset to null once they have been found.
    this.clIndexchathall.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rbFavor.setTag(null);
    this.rbSquare.setTag(null);
    // Stores this binding on the root, so a later bind(root) returns this instance instead of
    // building a new one.
    setRootTag(root);
    // Sets the full-invalidation bit, so the first pass attaches the current mClick even while it
    // is still null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR: 0x4 is the catch-all bit that executeBindings tests, so
        // any other bits pending at this point add nothing.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero word counts as pending, including a bit that executeBindings does not act
        // on.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Dispatches by variable id: 20 goes to setClick and 111 goes to setViewModel. Any other id
    // returns false, telling the caller the variable is not part of this layout. A value of the
    // wrong type throws ClassCastException at the cast.
    if (20 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (111 == variableId) {
      setViewModel((com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel) variable);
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
      // OR keeps bits that are already pending. With only a click change the word becomes 0x1, and
      // 0x1 & 0x5 is non-zero, so the next pass re-attaches the listeners.
      mDirtyFlags |= 0x1L;
    }
    // Tells callbacks registered on this binding that the click property changed before the rebind
    // is scheduled.
    notifyPropertyChanged(20);
    // requestRebind only schedules executeBindings, so several setter calls made before the next
    // pass collapse into one pass.
    super.requestRebind();
  }
  /**
   * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
   * never reads mViewModel.
   */
  public void setViewModel(@Nullable com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is ever registered and there is no change
    // to handle.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes the snapshot and clears it under the lock. A setter that runs during this pass sets
    // fresh bits that survive for the next pass instead of being wiped here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once into a local so all three views get the same listener even if mClick changes
    // during the pass. Because one listener serves three views, it has to tell them apart by the
    // View it receives.
    android.view.View.OnClickListener clickEventOnClickAndroidViewViewOnClickListener = mClick;

    // 0x5 joins the click bit 0x1 with the full-invalidation bit 0x4. After invalidateAll the
    // snapshot is 0x4, and 0x4 & 0x5 = 0x4, so the listeners are set; a snapshot of 0x2 alone
    // skips this block. A null mClick clears the listeners on all three views.
    if ((dirtyFlags & 0x5L) != 0) {



            // read click.onClick(clIndexchathall)
            this.clIndexchathall.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
            // read click.onClick(rbFavor)
            this.rbFavor.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
            // read click.onClick(rbSquare)
            this.rbSquare.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
