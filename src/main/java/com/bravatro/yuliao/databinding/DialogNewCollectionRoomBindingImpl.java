/*
 * Concrete binding for dialog_new_collection_room, whose only expression applies the click
 * listener to tvCollection. Two dirty bits drive it: bit 0 (0x1) is set by setClick and bit 1
 * (0x2) by invalidateAll. executeBindings takes a snapshot of the bits and clears them under the
 * lock. It then calls setOnClickListener if either bit was set, so a full invalidate reapplies the
 * current listener even when it never changed.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public class DialogNewCollectionRoomBindingImpl extends DialogNewCollectionRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is not listed here, yet the constructor still reads bindings[1] as tvCollection. That
    // is the view whose listener executeBindings sets.
    sViewsWithIds.put(R.id.view_avatar_bg, 2);
    sViewsWithIds.put(R.id.avatar, 3);
    sViewsWithIds.put(R.id.tv_title, 4);
    sViewsWithIds.put(R.id.tv_id, 5);
    sViewsWithIds.put(R.id.tv_content, 6);
    sViewsWithIds.put(R.id.view_bottom, 7);
  }

  public DialogNewCollectionRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size: the root in slot 0 plus slots 1–7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogNewCollectionRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is also exposed as clContent, so getRoot and clContent refer to the same
    // view.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (MarqueeTextView) bindings[4]
        , (BLView) bindings[2]
        , (View) bindings[7]
        );
    // Clears the plain tags of the two views the binding touches; setRootTag then attaches this
    // binding to the root.
    this.clContent.setTag(null);
    this.tvCollection.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1 and leaves bit 0 to setClick. executeBindings masks with 0x3, so this
        // still reapplies the listener.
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
    // 20 is the generated id of the "click" variable
    if (20 == variableId) {
      // The cast throws ClassCastException if an object that is not a listener is passed under
      // this id.
      setClick((View.OnClickListener) variable);
    }
    else {
      // Unknown ids are reported as not set, so the caller can tell the value was ignored.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // The OR keeps bit 1 if a full invalidate is still pending.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property observers of id 20 before the rebind is scheduled.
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
    // Copying and clearing under the lock means a setClick arriving during a bind sets a fresh bit
    // and schedules another pass, rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read after the lock is released; a listener set after this point is applied on the next
    // pass.
    View.OnClickListener click = mClick;

    // Example: after setClick alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
    // applied. With flags 0, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.tvCollection.setOnClickListener(click);
    }
  }
  /**
   * Starts as all ones, so a bind is pending from construction until the first executeBindings.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
