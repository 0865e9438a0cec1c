/*
 * Concrete binding for item_my_head_wear. It maps the inflated tree into an array, passes those
 * views to the parent constructor, and writes HeadWearInfo values into them when bindings run.
 * Setting the info, or invalidating, sets dirty bits and requests a rebind. executeBindings then
 * takes and clears those bits under the lock. If the data bit or the full-rebind bit is set, it
 * updates the cover, the name text, the counter visibility and the expiry text together. No
 * observable fields are registered, so onFieldChange never reacts.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.yuliao.R;

public class ItemMyHeadWearBindingImpl extends ItemMyHeadWearBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids of views with no binding expression to their slots in the bindings array. Slots 0 to
   * 3 hold the root, the cover and the two text views that the constructor later untags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_counters, 4);
    sViewsWithIds.put(R.id.ll_no_user, 5);
    sViewsWithIds.put(R.id.view, 6);
    sViewsWithIds.put(R.id.iv_select, 7);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll call then narrows it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMyHeadWearBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 8 entries, matching slots 0 through 7 that the private constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMyHeadWearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount is 0, so no observable fields are tracked for this layout.
    super(bindingComponent, root, 0
      , (com.bravatro.yuliao.common.svga.RvSVGAImageView) bindings[1]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.RelativeLayout) bindings[0]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[6]
      );
    // These views have bound values. Their tags are cleared after mapping so that no layout tags
    // are left on them.
    this.ivCarCover.setTag(null);
    this.rlRoot.setTag(null);
    this.tvCarName.setTag(null);
    this.tvCounters.setTag(null);
    setRootTag(root);
    // Marks a full rebind, so the first binding pass runs even if no info is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR, replaces any pending bits with 0x2. That value still falls
        // inside the 0x3 mask tested in executeBindings.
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
    // 41 is the same id that setHeadWearInfo reports through notifyPropertyChanged. Any other id
    // returns false to show the variable was not handled here.
    if (41 == variableId) {
      setHeadWearInfo((com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeadWearInfo(@Nullable HeadWearInfo HeadWearInfo) {
    // Stores the value first, then sets bit 0x1 under the lock and requests a rebind, so the next
    // executeBindings reads this value.
    this.mHeadWearInfo = HeadWearInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero tracked fields no id can match, so every change notification returns false.
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means that a setter running during binding sets fresh
    // bits and schedules another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String headWearInfoHeadwearName = null;
    int headWearInfoStatus = 0;
    com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo headWearInfo = mHeadWearInfo;
    boolean headWearInfoStatusExpired = false;
    int tvCountersAndroidViewVisibleTvCountersAndroidViewGONE = 0;

    // Example: after only setHeadWearInfo, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
    // values are computed. With no bits set, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // Null info leaves the name null and the status 0, so the name text is cleared and the
        // counters are shown.
        if (headWearInfo != null) {
            // read headWearInfo.headwearName
            headWearInfoHeadwearName = headWearInfo.getHeadwearName();
            // read headWearInfo.status
            headWearInfoStatus = headWearInfo.getStatus();
        }


        // read headWearInfo.status == 2
        headWearInfoStatusExpired = (headWearInfoStatus) == (2);
        // Bits 0x4 and 0x8 are set only on the local copy, to record which branch the status took.
        if((dirtyFlags & 0x3L) != 0) {
            if(headWearInfoStatusExpired) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read headWearInfo.status == 2 ? View.GONE : View.VISIBLE
        tvCountersAndroidViewVisibleTvCountersAndroidViewGONE = ((headWearInfoStatusExpired) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The whole info object, which may be null, goes to ViewAdapter for the cover image.
        com.bravatro.yuliao.bindadapter.ViewAdapter.loadHeadWearUrl(this.ivCarCover, headWearInfo);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarName, headWearInfoHeadwearName);
        // Visibility is applied before setDecorationExpiredTime writes the same view, and false is
        // passed as its final argument.
        this.tvCounters.setVisibility(tvCountersAndroidViewVisibleTvCountersAndroidViewGONE);
        com.bravatro.yuliao.bindadapter.ViewAdapter.setDecorationExpiredTime(this.tvCounters, headWearInfo
            , false);
    }
  }
}
