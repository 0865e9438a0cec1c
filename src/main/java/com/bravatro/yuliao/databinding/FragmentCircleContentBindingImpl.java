/*
 * Maps the inflated fragment_circle_content tree into the superclass fields and keeps the click
 * listener in step with the views. The static tables tell mapBindings which slot each id'd view
 * and each included layout lands in, and the constructor casts those slots into fields. Pending
 * work is kept as bits in mDirtyFlags, guarded by locking on this. setClick and invalidateAll set
 * bits and request a rebind. executeBindings later takes and clears the bits, applies the listener
 * when needed, then runs the two included bindings. onFieldChange marks a bit when an included
 * binding reports a whole change.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.TargetSizeImageView;

public class FragmentCircleContentBindingImpl extends FragmentCircleContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 25 is the total number of binding slots and matches the count passed to mapBindings. The
    // included layouts fill slots 5 and 6 and sit inside the views at slots 1 (boxInfo) and 4
    // (llBottomMessage).
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(1, 
        new String[] {"layout_circle_info"},
        new int[] {5},
        new int[] {R.layout.layout_circle_info});
    sIncludes.setIncludes(4, 
        new String[] {"layout_circle_chat_hall_text"},
        new int[] {6},
        new int[] {R.layout.layout_circle_chat_hall_text});
    // Id'd views that carry no binding expression get fixed slots 7 to 24. Slots 0 to 4 are found
    // through their layout tags, which is why the constructor clears exactly those tags after
    // mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_content, 7);
    sViewsWithIds.put(R.id.app_bar_layout, 8);
    sViewsWithIds.put(R.id.box_recommend, 9);
    sViewsWithIds.put(R.id.bg_recommend, 10);
    sViewsWithIds.put(R.id.iv_recommend, 11);
    sViewsWithIds.put(R.id.tv_recommend_pic_num, 12);
    sViewsWithIds.put(R.id.iv_recommend_video_tag, 13);
    sViewsWithIds.put(R.id.tv_recommend_text, 14);
    sViewsWithIds.put(R.id.iv_recommend_avatar, 15);
    sViewsWithIds.put(R.id.tv_recommend_nick, 16);
    sViewsWithIds.put(R.id.iv_recommend_gender, 17);
    sViewsWithIds.put(R.id.rl_comments, 18);
    sViewsWithIds.put(R.id.circle_detail_tab, 19);
    sViewsWithIds.put(R.id.circle_detail_vp, 20);
    sViewsWithIds.put(R.id.rl_guide, 21);
    sViewsWithIds.put(R.id.fast_line_top, 22);
    sViewsWithIds.put(R.id.rv_fast_msg, 23);
    sViewsWithIds.put(R.id.fast_line_bottom, 24);
  }

  // 0x1 layoutInfo, 0x2 layoutChat, 0x4 click, 0x8 rebind everything
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks the view tree from root and fills a 25-slot array, which the private
   * constructor then unpacks.
   */
  public FragmentCircleContentBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private FragmentCircleContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed local fields: id 0 is layoutInfo and id 1 is layoutChat, the
    // same ids onFieldChange switches on.
    super(bindingComponent, root, 2
        , (AppBarLayout) bindings[8]
        , (RView) bindings[10]
        , (LinearLayout) bindings[1]
        , (ConstraintLayout) bindings[9]
        , (SlidingTabLayout) bindings[19]
        , (ViewPager) bindings[20]
        , (CoordinatorLayout) bindings[7]
        , (View) bindings[24]
        , (View) bindings[22]
        , (ImageView) bindings[3]
        , (TargetSizeImageView) bindings[11]
        , (TargetSizeImageView) bindings[15]
        , (ImageView) bindings[17]
        , (ImageView) bindings[13]
        , (LayoutCircleChatHallTextBinding) bindings[6]
        , (LayoutCircleInfoBinding) bindings[5]
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[0]
        , (RecyclerView) bindings[23]
        , (TextView) bindings[2]
        , (TextView) bindings[16]
        , (RTextView) bindings[12]
        , (TextView) bindings[14]
        );
    // Clears the tags that mapBindings used to locate these views, so the tags do not linger on
    // them.
    this.boxInfo.setTag(null);
    this.ivCloseGuide.setTag(null);
    // Registers the included bindings as children, so their change notifications reach
    // onFieldChange under ids 1 and 0.
    setContainedBinding(this.layoutChat);
    setContainedBinding(this.layoutInfo);
    this.llBottomMessage.setTag(null);
    this.root.setTag(null);
    this.tvCircleCommentsArray.setTag(null);
    // Attaches this binding to the root view so it can later be found from that view.
    setRootTag(root);
    // Sets the full-rebind bit for the first pass, so the listener, still null at this point, is
    // applied to the views once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces all bits with 0x8 instead of OR-ing, because the full-rebind bit already covers
    // every other case. The children are invalidated as well, so they rebuild in the same pass.
    synchronized(this) {
        mDirtyFlags = 8L;
    }
    layoutInfo.invalidateAll();
    layoutChat.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work is reported if this binding has any bit set or either included binding reports
   * pending work. The lock covers only the binding's own flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (layoutInfo.hasPendingBindings()) {
        return true;
    }
    if (layoutChat.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the same id setClick passes to notifyPropertyChanged. Any other id leaves the binding
    // untouched and returns false. A value that is not an OnClickListener fails the cast with
    // ClassCastException.
    if (20 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    // Order: store the listener, set bit 0x4 under the lock, notify observers of property 20, then
    // request a rebind that will read the stored value.
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutInfo.setLifecycleOwner(lifecycleOwner);
    layoutChat.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns true only when an included binding reports field id 0, its whole-object change. That
    // sets 0x1 for layoutInfo or 0x2 for layoutChat; any other id is ignored and returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutInfo((com.bravatro.yuliao.databinding.LayoutCircleInfoBinding) object, fieldId);
      case 1 :
        return onChangeLayoutChat((com.bravatro.yuliao.databinding.LayoutCircleChatHallTextBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutInfo(LayoutCircleInfoBinding LayoutInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutChat(LayoutCircleChatHallTextBinding LayoutChat, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags in one locked step. A setter that runs while the views are being
    // bound therefore marks bits for the next pass instead of losing them.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;

    // 0xc is click (0x4) or full rebind (0x8). For example, after setClick alone the flags are
    // 0x4, and 0x4 & 0xc is nonzero, so the listener is applied. After only a layoutInfo change
    // (0x1), 0x1 & 0xc is 0, so the listener is skipped.
    if ((dirtyFlags & 0xcL) != 0) {
      this.ivCloseGuide.setOnClickListener(click);
      this.layoutChat.setClick(click);
      this.layoutInfo.setClick(click);
      this.tvCircleCommentsArray.setOnClickListener(click);
    }
    // The included bindings run on every pass, after they have received the listener, so they bind
    // with the new listener in the same pass.
    executeBindingsOn(layoutInfo);
    executeBindingsOn(layoutChat);
  }
}
