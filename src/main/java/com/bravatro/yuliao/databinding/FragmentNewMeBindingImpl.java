/*
 * Finds the views of fragment_new_me once, then keeps them in step with the click variable and the
 * nested bindings. A bit mask under a lock on this records pending work: bit 0x1 marks a header
 * change, 0x2 a new click listener, and 0x4 a full invalidation. Setters and header callbacks only
 * set bits and request a rebind. executeBindings later takes the mask, applies the listener to
 * ivCommonFunction when needed, then runs the header's bindings. It runs the teenager stub's
 * bindings too, but only once that stub is inflated.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewMeBindingImpl extends FragmentNewMeBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Holds 14 binding slots; the include below means the header layout sits inside the view in
    // slot 1, the toolbar, and its binding is stored in slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(1, 
        new String[] {"include_personal_homepage_header"},
        new int[] {3},
        new int[] {com.bravatro.yuliao.R.layout.include_personal_homepage_header});
    // Views found by id go to slots 4 to 13; slots 0 to 2 are filled from tagged views instead,
    // the root, the toolbar and ivCommonFunction.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.bravatro.yuliao.R.id.coordinator_layout, 4);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.v_bg_head, 5);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.view_line, 6);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.svgIp, 7);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.tv_to_ip_dress, 8);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.flRoot, 9);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.indicatorRecyclerView, 10);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.viewPager, 11);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.mIvPublish, 12);
    sViewsWithIds.put(com.bravatro.yuliao.R.id.vs_teenager, 13);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentNewMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 14-entry array, indexed by the slot numbers
    // set up in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private FragmentNewMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, is the included header, which matches case 0 in onFieldChange. The
    // array indexes must line up with the parent constructor's parameter order, or the casts fail.
    super(bindingComponent, root, 1
      , (ru.noties.scrollable.ScrollableLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[9]
      , (androidx.recyclerview.widget.RecyclerView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (com.opensource.svgaplayer.SVGAImageView) bindings[7]
      , (com.noober.background.view.BLTextView) bindings[8]
      , (android.view.View) bindings[5]
      , (com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) bindings[3]
      , (android.view.View) bindings[6]
      , (com.mellador.siyu.circle.widget.NoScrollFixedViewPager) bindings[11]
      , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[13])
      );
    // Clears the tags mapBindings used to find these views.
    this.ctlPersonalToolbar.setTag(null);
    this.ivCommonFunction.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as a child so its changes reach onFieldChange as local field 0.
    setContainedBinding(this.vgUserInfo);
    // Gives the stub proxy this binding as parent so the layout it inflates later is tied to this
    // binding.
    this.vsTeenager.setContainingBinding(this);

    setRootTag(root);
    // Marks everything dirty so the first binding pass applies the current listener, even if it is
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, replaces any pending bits with the full-invalidation bit.
      mDirtyFlags = 0x4L;
    }
    // The header is invalidated as well, so a full rebind also refreshes the included layout.
    vgUserInfo.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the header also counts; the teenager stub's binding is not checked here.
    if (vgUserInfo.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the variable id used for click here; any other id returns false so the caller knows
    // this binding lacks it.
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
      // Bit 0x2 means the listener changed and must be re-applied.
      mDirtyFlags |= 0x2L;
    }
    // Lets observers of the click property know it changed, apart from the view rebind requested
    // next.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included header uses the same lifecycle owner as this binding.
    vgUserInfo.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVgUserInfo((com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVgUserInfo(com.bravatro.yuliao.databinding.IncludePersonalHomepageHeaderBinding VgUserInfo, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0x1 and reports the change; any other field id is ignored and returns
      // false.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is read and cleared under the lock, so a setter that runs during binding sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    // 0x6 covers the click bit and the invalidation bit. After only setClick the mask is 0x2, and
    // 0x2 & 0x6 = 0x2 re-applies the listener. A header-only change gives 0x1, and 0x1 & 0x6 = 0,
    // so it is skipped.
    if ((dirtyFlags & 0x6L) != 0) {

        this.ivCommonFunction.setOnClickListener(click);
    }
    // Runs on every pass whatever the mask; the header's own flags decide what it rebinds.
    executeBindingsOn(vgUserInfo);
    // getBinding stays null until the stub inflates, so this step is skipped before then.
    if (this.vsTeenager.getBinding() != null) {
      executeBindingsOn(this.vsTeenager.getBinding());
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
