/*
 * Concrete binding for the publish-image item: it maps the layout's four views into an array,
 * passes three of them to the abstract parent and keeps the root itself as mboundView0. A
 * dirty-flag field tracks pending work under the instance lock: construction marks everything
 * dirty and asks for a rebind, and executeBindings clears the flags. The url variable arrives
 * either through setUrl or through setVariable with its id, and is only stored. No observable
 * fields are tracked, so field-change callbacks never report a change.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPublishImageBindingImpl extends ItemPublishImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child id to its slot in the bindings array; slot 0 is left for the root. For
    // example, R.id.image goes to index 1 and is cast to RoundImageView below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.sl_add_photo, 2);
    sViewsWithIds.put(R.id.iv_delete, 3);
  }

  @NonNull
  private final com.bravatro.yuliao.ui.widget.SquareLayout mboundView0;

  /**
   * Starts at -1, all bits set, so the binding counts as pending even before invalidateAll runs.
   */
  private long mDirtyFlags = -1;

  public ItemPublishImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 4 sizes the array to the root plus the three ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemPublishImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order (image, ivDelete, slAddPhoto), which is why
    // the indices run 1, 3, 2 instead of in array order. The 0 declares no locally observed
    // fields.
    super(bindingComponent, root, 0,
        (com.bravatro.yuliao.common.widget.RoundImageView) bindings[1],
        (android.widget.ImageView) bindings[3],
        (com.bravatro.yuliao.ui.widget.SquareLayout) bindings[2]
        );
    this.mboundView0 = (com.bravatro.yuliao.ui.widget.SquareLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind is requested only after every field and the root tag are in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the only flag bit this class sets, and it is nonzero, so hasPendingBindings
        // reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the same lock as the writes in invalidateAll and executeBindings, so the
      // read sees their latest value.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 108 is the binding id of the "url" variable
    if (108 == variableId) {
      setUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUrl(@Nullable String Url) {
    this.mUrl = Url;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole body: once it runs, hasPendingBindings returns false until
      // invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
}
