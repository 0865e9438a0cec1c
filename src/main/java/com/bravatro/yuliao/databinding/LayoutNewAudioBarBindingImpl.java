/*
 * Concrete binding for the audio bar: on construction it maps the layout's views into an array and
 * passes them to the parent, and it has no variables or observed fields to bind. The dirty-flag
 * long records whether a rebind is pending. Construction marks it dirty through invalidateAll, and
 * executeBindings only clears it because no expression touches the views.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class LayoutNewAudioBarBindingImpl extends LayoutNewAudioBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to the single bit
   * 0x1.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Puts each view id at slots 1 to 7 of the bindings array. Slot 0 is the root, which gives the
    // 8 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.voice_bg, 1);
    sViewsWithIds.put(R.id.voice_icon, 2);
    sViewsWithIds.put(R.id.iv_voice_delete, 3);
    sViewsWithIds.put(R.id.fl_ctrl, 4);
    sViewsWithIds.put(R.id.iv_voice_play, 5);
    sViewsWithIds.put(R.id.iv_voice_pause, 6);
    sViewsWithIds.put(R.id.tv_voice_time, 7);
  }

  public LayoutNewAudioBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private LayoutNewAudioBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because nothing observable is registered, which is why onFieldChange
    // returns false. Array positions follow sViewsWithIds; for example, flCtrl comes from slot 4
    // because fl_ctrl was put with 4.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[4]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (Chronometer) bindings[7]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the tag used to find the root while mapping, then setRootTag ties root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings clears on the rebind path.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for any id even though no variable is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
