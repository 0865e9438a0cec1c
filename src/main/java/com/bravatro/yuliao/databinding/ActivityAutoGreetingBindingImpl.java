/*
 * Fills ActivityAutoGreetingBinding's view fields for the auto-greeting layout. mapBindings walks
 * the inflated tree, putting the ConstraintLayout root in slot 0 and the twenty id'd views in
 * slots 1 to 20, and the private constructor forwards them to the superclass. No variables or
 * observables exist. The dirty flag set by invalidateAll and cleared by executeBindings therefore
 * only drives hasPendingBindings and a scheduled rebind that changes no view.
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

public class ActivityAutoGreetingBindingImpl extends ActivityAutoGreetingBinding {

  /**
   * Null since no included layouts are bound.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to an array slot; the listing order matches slot numbers, for example
   * title_bar in 1 and tv_save in 20.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 1);
    sViewsWithIds.put(R.id.view_auto_status, 2);
    sViewsWithIds.put(R.id.tv_auto_status, 3);
    sViewsWithIds.put(R.id.tv_examine_status, 4);
    sViewsWithIds.put(R.id.iv_auto_greeting_status, 5);
    sViewsWithIds.put(R.id.tv_greeting_title, 6);
    sViewsWithIds.put(R.id.tv_1, 7);
    sViewsWithIds.put(R.id.tv_greeting_text, 8);
    sViewsWithIds.put(R.id.et_greeting_text, 9);
    sViewsWithIds.put(R.id.tv_greeting_text_num, 10);
    sViewsWithIds.put(R.id.tv_greeting_text_num_1, 11);
    sViewsWithIds.put(R.id.tv_photograph_title, 12);
    sViewsWithIds.put(R.id.recyclerView, 13);
    sViewsWithIds.put(R.id.tv_voice_title, 14);
    sViewsWithIds.put(R.id.tv_voice_click, 15);
    sViewsWithIds.put(R.id.audio_bar, 16);
    sViewsWithIds.put(R.id.iv_voice_delete, 17);
    sViewsWithIds.put(R.id.view_line, 18);
    sViewsWithIds.put(R.id.view_examine_click, 19);
    sViewsWithIds.put(R.id.tv_save, 20);
  }

  /**
   * Nonzero means a rebind is pending; only bit 0x1 is ever set after construction.
   */
  private long mDirtyFlags;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public ActivityAutoGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 slots: the root plus the twenty ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityAutoGreetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observable slots. Arguments go in the superclass's parameter order, so slot 16
    // (audio_bar) comes first and slot 1 (title_bar) sixth.
    super(bindingComponent, root, 0
        , (com.mellador.siyu.circle.widget.AudioBar1) bindings[16]
        , (com.noober.background.view.BLEditText) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
        , (androidx.recyclerview.widget.RecyclerView) bindings[13]
        , (com.bravatro.yuliao.base.TitleBar) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (com.noober.background.view.BLTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.noober.background.view.BLTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (com.noober.background.view.BLTextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.noober.background.view.BLView) bindings[2]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[18]
        );
    // -1L is overwritten by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After the root's own tag is cleared, this stores the binding on the root view so it can be
    // found from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings rather than running it now.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id without storing anything, because this binding has no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change ever schedules a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the same lock invalidateAll uses keeps hasPendingBindings consistent across
      // threads.
      mDirtyFlags = 0;
    }
  }
}
