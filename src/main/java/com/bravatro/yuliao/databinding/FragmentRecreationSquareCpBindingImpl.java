/*
 * Concrete binding for the CP square layout. The constructor maps the inflated tree into 17 slots,
 * passes 16 views to the base class and schedules a first binding pass. Pending work is tracked in
 * one dirty-flag word under this object's lock: setClick and invalidateAll set bits, and
 * executeBindings takes a snapshot, clears it and re-attaches mClick to the five clickable image
 * views. The view model is stored without marking anything dirty, so only click changes or a full
 * invalidation update the views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public class FragmentRecreationSquareCpBindingImpl extends FragmentRecreationSquareCpBinding {

  /**
   * No included layouts, so mapBindings creates no nested bindings.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Listed ids fill slots 6 to 16. Slots 0 to 5 are not listed and hold the root and the five
   * click targets: vKtvHor at 1, vChatHor at 2, vMatch at 3, vKtv at 4 and vChat at 5, as the
   * layout tags them.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swipe_refresh, 6);
    sViewsWithIds.put(R.id.square_app_bar, 7);
    sViewsWithIds.put(R.id.vgNormal, 8);
    sViewsWithIds.put(R.id.vgMatch, 9);
    sViewsWithIds.put(R.id.banner, 10);
    sViewsWithIds.put(R.id.vg_match_empty, 11);
    sViewsWithIds.put(R.id.si_match_empty, 12);
    sViewsWithIds.put(R.id.imageView11, 13);
    sViewsWithIds.put(R.id.magic_indicator, 14);
    sViewsWithIds.put(R.id.mViewPager, 15);
    sViewsWithIds.put(R.id.sk_root, 16);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentRecreationSquareCpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the length of the bindings array, one slot for each index from 0 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentRecreationSquareCpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices must agree with sViewsWithIds or the fixed 0 to 5 slots, and argument positions must
    // match the base constructor. A mismatch gives a field the wrong view or throws
    // ClassCastException.
    super(bindingComponent, root, 0
      , (BannerViewPager) bindings[10]
      , (ImageView) bindings[13]
      , (ViewPager2) bindings[15]
      , (MagicIndicator) bindings[14]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[12]
      , (FrameLayout) bindings[16]
      , (AppBarLayout) bindings[7]
      , (SmartRefreshLayout) bindings[6]
      , (ImageView) bindings[5]
      , (ImageView) bindings[2]
      , (ImageView) bindings[4]
      , (ImageView) bindings[1]
      , (ImageView) bindings[3]
      , (ConstraintLayout) bindings[9]
      , (ConstraintLayout) bindings[11]
      , (ConstraintLayout) bindings[8]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The five click targets came from the unlisted slots; their tags are reset to null once they
    // have been found.
    this.vChat.setTag(null);
    this.vChatHor.setTag(null);
    this.vKtv.setTag(null);
    this.vKtvHor.setTag(null);
    this.vMatch.setTag(null);
    // Records this binding on the root, so bind(root) later returns this same instance.
    setRootTag(root);
    // Sets bit 0x4, so the first pass always runs the listener block, even before any click is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces the initial all-ones word and any earlier bits; 0x4 alone is enough
        // to make executeBindings attach the listeners.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero bit counts as pending, whether or not executeBindings acts on it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 20 goes to setClick and id 111 goes to setViewModel; any other id returns false. A value
    // of the wrong type fails at the cast.
    if (20 == variableId) {
      setClick((View.OnClickListener) variable);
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
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // OR preserves bits already pending, so a click set after invalidateAll leaves 0x5, which
      // still triggers the listener block.
      mDirtyFlags |= 0x1L;
    }
    // Notifies callbacks on this binding about the click property before the rebind is scheduled.
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  /**
   * Stores only: no dirty bit, no notification and no rebind, and executeBindings never reads it.
   */
  public void setViewModel(@Nullable RecreationSquareViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is ever observed and no change applies.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set by a setter during this pass are kept for the
    // next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once so all five views share the same listener even if mClick changes during the pass;
    // the listener has to distinguish them by the View it receives.
    View.OnClickListener clickEventOnClickAndroidViewViewOnClickListener = mClick;

    // 0x5 covers the click bit 0x1 and the full-invalidation bit 0x4. For example, a snapshot of
    // 0x1 gives 0x1 & 0x5 = 0x1 and the listeners are re-set. A null mClick clears the listeners
    // on all five views.
    if ((dirtyFlags & 0x5L) != 0) {



            // read click.onClick(vChat)
            this.vChat.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
            // read click.onClick(vChatHor)
            this.vChatHor.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
            // read click.onClick(vKtv)
            this.vKtv.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
            // read click.onClick(vKtvHor)
            this.vKtvHor.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
            // read click.onClick(vMatch)
            this.vMatch.setOnClickListener(clickEventOnClickAndroidViewViewOnClickListener);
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
