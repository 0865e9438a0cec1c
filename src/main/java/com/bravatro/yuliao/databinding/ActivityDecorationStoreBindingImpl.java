/*
 * Concrete binding for the decoration store screen that turns the isLimit, isSelf and click
 * variables into view visibility and click listeners. Each of those setters stores its value, sets
 * a dirty bit and calls requestRebind. executeBindings later takes and clears the bits under a
 * lock and updates only the views whose inputs are dirty. Bit 0x2 is isLimit, 0x4 is click, 0x8 is
 * isSelf and 0x20 is a full invalidate, so a mask such as 0x2a means isLimit, isSelf or
 * invalidate. Position and view model are only stored.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.DecorationVm;

public class ActivityDecorationStoreBindingImpl extends ActivityDecorationStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each plain ID'd view to its slot in the 28-entry array from mapBindings. Slot 0 is the
    // root, and slots 1 through 8 are the views found through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 9);
    sViewsWithIds.put(R.id.iv_avatar, 10);
    sViewsWithIds.put(R.id.iv_head_wear, 11);
    sViewsWithIds.put(R.id.view_indicator, 12);
    sViewsWithIds.put(R.id.viewpager, 13);
    sViewsWithIds.put(R.id.ll_vouchers, 14);
    sViewsWithIds.put(R.id.iv_vouchers, 15);
    sViewsWithIds.put(R.id.tv_tag_desc, 16);
    sViewsWithIds.put(R.id.tv_tag_second_desc, 17);
    sViewsWithIds.put(R.id.image, 18);
    sViewsWithIds.put(R.id.tv_day, 19);
    sViewsWithIds.put(R.id.rl_car_detail, 20);
    sViewsWithIds.put(R.id.tv_title, 21);
    sViewsWithIds.put(R.id.svga_car_play, 22);
    sViewsWithIds.put(R.id.tv_car_name, 23);
    sViewsWithIds.put(R.id.tv_car_price, 24);
    sViewsWithIds.put(R.id.iv_close, 25);
    sViewsWithIds.put(R.id.tv_buy_now, 26);
    sViewsWithIds.put(R.id.tv_buy_cancel, 27);
  }

  @NonNull
  private final FrameLayout mboundView0;

  public ActivityDecorationStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private ActivityDecorationStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[18]
        , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[10]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[20]
        , (android.widget.RelativeLayout) bindings[3]
        , (com.opensource.svgaplayer.SVGAImageView) bindings[22]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[23]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[24]
        , (android.widget.TextView) bindings[19]
        , (com.bravatro.yuliao.ui.widget.DMDrawableCenterTextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[5]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[21]
        , (com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator) bindings[12]
        , (androidx.viewpager.widget.ViewPager) bindings[13]
    );
    // Clears the tags used to find the expression-bearing views; setRootTag then stores this
    // binding on the root.
    this.ivBack.setTag(null);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlVouchers.setTag(null);
    this.tvBuy.setTag(null);
    this.tvEdit.setTag(null);
    this.tvGoSend.setTag(null);
    this.tvOldPrice.setTag(null);
    this.tvPrice.setTag(null);
    this.tvSend.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, replacing the all-ones start value of mDirtyFlags with just
    // the invalidate bit.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Dispatches by variable id to the typed setter. An unknown id returns false, and a value of
    // the wrong type throws ClassCastException at the cast. The ids for isLimit, click and isSelf
    // are the same ones later passed to notifyPropertyChanged.
    if (77 == variableId) {
      setPosition((Integer) variable);
    } else if (52 == variableId) {
      setIsLimit((Boolean) variable);
    } else if (20 == variableId) {
      setClick((View.OnClickListener) variable);
    } else if (55 == variableId) {
      setIsSelf((Boolean) variable);
    } else if (112 == variableId) {
      setViewmodel((DecorationVm) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
  }

  @Override
  public void setIsLimit(@Nullable Boolean IsLimit) {
    this.mIsLimit = IsLimit;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public void setIsSelf(@Nullable Boolean IsSelf) {
    this.mIsSelf = IsSelf;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setViewmodel(@Nullable DecorationVm Viewmodel) {
    this.mViewmodel = Viewmodel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing mDirtyFlags inside the lock means setters called during this pass mark
    // work for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLimit = mIsLimit;
    android.view.View.OnClickListener click = mClick;
    java.lang.Boolean isSelf = mIsSelf;
    // Zero equals View.VISIBLE, so any visibility left unassigned below defaults to visible.
    int tvOldPriceVisibility = 0;
    int tvPriceVisibility = 0;
    int tvEditVisibility = 0;
    int tvBuyVisibility = 0;
    int tvSendVisibility = 0;

    if ((dirtyFlags & 0x22L) != 0) {
      // safeUnbox turns a null isLimit into false, so an unset isLimit shows both the price and
      // the old price.
      boolean isLimitBool = androidx.databinding.ViewDataBinding.safeUnbox(isLimit);
      // The branch bits set here record which side of isLimit was taken; of these, only 0x100 and
      // 0x800 are tested later in this method.
      if ((dirtyFlags & 0x922L) != 0) {
        if (isLimitBool) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x22L) != 0) {
        if (isLimitBool) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      // read isLimit ? View.GONE : View.VISIBLE
      tvPriceVisibility = ((isLimitBool) ? (View.GONE) : (View.VISIBLE));
      // read isLimit ? View.INVISIBLE : View.VISIBLE
      tvOldPriceVisibility = ((isLimitBool) ? (View.INVISIBLE) : (View.VISIBLE));
    }

    boolean isSelfBool = false;

    if ((dirtyFlags & 0x2aL) != 0) {
      isSelfBool = androidx.databinding.ViewDataBinding.safeUnbox(isSelf);
      if ((dirtyFlags & 0x2aL) != 0) {
        // One of 0x100 and 0x800 is always set here, so the isLimit block below runs whenever
        // isSelf, isLimit or invalidate is dirty.
        if (isSelfBool) {
          dirtyFlags |= 0x200L;
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x100L;
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0x28L) != 0) {
        if (isSelfBool) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
        // read isSelf ? View.VISIBLE : View.INVISIBLE
        tvEditVisibility = ((isSelfBool) ? (View.VISIBLE) : (View.INVISIBLE));
      }
    }
    // the buy and send buttons depend on isLimit as well, so it is read again here
    if ((dirtyFlags & 0x900L) != 0) {
      // Example: only setIsSelf(true) was called while isLimit was already true, so dirtyFlags is
      // 0x8 and the first isLimit block was skipped, leaving tvPriceVisibility at 0. Here it
      // becomes View.GONE, so buy and send both end up hidden, while the price views themselves
      // are not touched.
      boolean isLimitBool = androidx.databinding.ViewDataBinding.safeUnbox(isLimit);
      if ((dirtyFlags & 0x922L) != 0) {
        if (isLimitBool) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x22L) != 0) {
        if (isLimitBool) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      // read isLimit ? View.GONE : View.VISIBLE
      tvPriceVisibility = ((isLimitBool) ? (View.GONE) : (View.VISIBLE));
    }

    // Buy shows only when isSelf is true and send only when it is false, and both are hidden when
    // isLimit is true. For example, isSelf false with isLimit false gives buy GONE and send
    // VISIBLE.
    if ((dirtyFlags & 0x2aL) != 0) {
      // read isSelf ? (isLimit ? View.GONE : View.VISIBLE) : View.GONE
      tvBuyVisibility = ((isSelfBool) ? (tvPriceVisibility) : (View.GONE));
      // read isSelf ? View.GONE : (isLimit ? View.GONE : View.VISIBLE)
      tvSendVisibility = ((isSelfBool) ? (View.GONE) : (tvPriceVisibility));
    }
    // The same listener goes on all six clickable views, so a single handler receives every click;
    // a null click removes the listeners.
    if ((dirtyFlags & 0x24L) != 0) {
      this.ivBack.setOnClickListener(click);
      this.rlVouchers.setOnClickListener(click);
      this.tvBuy.setOnClickListener(click);
      this.tvEdit.setOnClickListener(click);
      this.tvGoSend.setOnClickListener(click);
      this.tvSend.setOnClickListener(click);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      this.tvBuy.setVisibility(tvBuyVisibility);
      this.tvSend.setVisibility(tvSendVisibility);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      this.tvEdit.setVisibility(tvEditVisibility);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      // The old price becomes INVISIBLE rather than GONE, so it keeps its space, while the price
      // is removed from the layout.
      this.tvOldPrice.setVisibility(tvOldPriceVisibility);
      this.tvPrice.setVisibility(tvPriceVisibility);
    }
  }
  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
