/*
 * Concrete game-header binding: it maps the header's views into an array, then keeps tvScreen's
 * click listener in step with the click variable. setClick marks bit 0x1 dirty and requests a
 * rebind, while invalidateAll, called from the constructor, marks bit 0x2. executeBindings copies
 * and clears those bits under the lock, then sets the listener when either bit is set.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public class LayoutNewIndexGameHeaderBindingImpl extends LayoutNewIndexGameHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits stay set until invalidateAll in the constructor replaces them with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Puts views at slots 2 to 7 by id. Slot 1, tvScreen, is not listed because it carries a
    // binding expression and is found through its binding tag; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerViewType, 2);
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.recyclerViewUser, 4);
    sViewsWithIds.put(R.id.tv_2, 5);
    sViewsWithIds.put(R.id.cl_screen, 6);
    sViewsWithIds.put(R.id.iv_screen, 7);
  }

  public LayoutNewIndexGameHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutNewIndexGameHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (AppCompatImageView) bindings[7]
        , (RecyclerView) bindings[2]
        , (RecyclerView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags used during mapping on the root and tvScreen.
    this.tvScreen.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Id 20 is the only variable id accepted and goes to setClick; any other id returns false.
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
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 20 before asking for a rebind.
    notifyPropertyChanged(20);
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
      // Copies and resets the flags in one locked step, so a setClick that arrives during the view
      // update sets a fresh bit and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener Click = mClick;

    // Example: right after construction the flags are 0x2, so 0x2 & 0x3 is non-zero and tvScreen
    // gets the current mClick, which may be null. After setClick(l) the flags are 0x1, so l is
    // applied.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvScreen.setOnClickListener(Click);
    }
  }
}
