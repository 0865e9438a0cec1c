/*
 * Fills a gift wall cell from its GiftWallInfo. Setters and invalidateAll mark bits in mDirtyFlags
 * and request a rebind, and executeBindings later reads the name, picture, lit state and received
 * count. The lit state picks the count text and its colour, and the same picture is sent to two
 * image views: one through setNomalUrl with the lit flag, the other through setGrayUrl with its
 * negation. Changes inside GiftWallInfo are not observed, so a new setGiftWallInfo or
 * invalidateAll call is needed to refresh.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonalGiftBindingImpl extends ItemPersonalGiftBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 means a new giftWallInfo and 0x2 a full invalidation. It starts at -1 until the
   * constructor's invalidateAll sets 0x2.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ItemPersonalGiftBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are filled from binding tags, since no views are matched by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  /**
   * Slots 3 and 4 must be the name and count text views, slot 0 the root and slots 1 and 2 the two
   * images. Clearing tags removes the markers mapBindings used.
   */
  private ItemPersonalGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.giftName.setTag(null);
    this.giftNum.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any pending bits; 0x2 falls inside the 0x3 test, so every value is
        // recomputed.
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
    // Accepts only id 37, which setGiftWallInfo also reports; other ids return false, and a wrong
    // object type throws ClassCastException.
    if (37 == variableId) {
      setGiftWallInfo((com.bravatro.xchat_android_core.user.bean.GiftWallInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGiftWallInfo(@Nullable com.bravatro.xchat_android_core.user.bean.GiftWallInfo GiftWallInfo) {
    this.mGiftWallInfo = GiftWallInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners, then schedules executeBindings instead of running it at once.
    notifyPropertyChanged(37);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the setters' lock, so a change made during this pass
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String giftWallInfoPicUrl = null;
    int giftNumTextColor = 0;
    boolean giftWallInfoIsLightUp1 = false;
    int giftWallInfoReciveCount = 0;
    java.lang.String giftNumAndroidStringGiftNotGetAndroidStringGiftCountGiftWallInfoReciveCount = null;
    java.lang.String giftWallInfoGiftName = null;
    com.bravatro.xchat_android_core.user.bean.GiftWallInfo GiftWallInfo = mGiftWallInfo;
    boolean giftWallInfoIsLightUp = false;

    // When giftWallInfo is null, lightUp stays false, giving the not-got text, color_9EA3BB and a
    // null name and picture.
    if ((dirtyFlags & 0x3L) != 0) {



        if (GiftWallInfo != null) {
          // read GiftWallInfo.picUrl
          giftWallInfoPicUrl = GiftWallInfo.getPicUrl();
          // read GiftWallInfo.lightUp
          giftWallInfoIsLightUp = GiftWallInfo.isLightUp();
          // read GiftWallInfo.giftName
          giftWallInfoGiftName = GiftWallInfo.getGiftName();
        }
        // The lit branch sets local bit 0x8, which is what later allows the received count to be
        // read; the unlit branch sets 0x4 instead.
        if((dirtyFlags & 0x3L) != 0) {
          if(giftWallInfoIsLightUp) {
                dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
          }
        }


        // read GiftWallInfo.lightUp ? @color/colorWhite : @color/color_9EA3BB
        giftNumTextColor = giftWallInfoIsLightUp ? getColorFromResource(giftNum, R.color.colorWhite) : getColorFromResource(giftNum, R.color.color_9EA3BB);

        // read !GiftWallInfo.lightUp
        giftWallInfoIsLightUp1 = !giftWallInfoIsLightUp;
    }
    // Runs only when the gift is lit. Example: reciveCount 5 gives the gift_count string followed
    // by "5".
    if ((dirtyFlags & 0x8L) != 0) {

        if (GiftWallInfo != null) {
          // read GiftWallInfo.reciveCount
          giftWallInfoReciveCount = GiftWallInfo.getReciveCount();
        }


        // read @string/gift_count + GiftWallInfo.reciveCount
        giftNumAndroidStringGiftNotGetAndroidStringGiftCountGiftWallInfoReciveCount = giftNum.getResources().getString(R.string.gift_count) + giftWallInfoReciveCount;
    }

    // An unlit gift replaces the value with gift_not_get; a lit one keeps the count text built
    // just above.
    if ((dirtyFlags & 0x3L) != 0) {

        // read GiftWallInfo.lightUp ? @string/gift_count + GiftWallInfo.reciveCount : @string/gift_not_get
        giftNumAndroidStringGiftNotGetAndroidStringGiftCountGiftWallInfoReciveCount = giftWallInfoIsLightUp ? giftNumAndroidStringGiftNotGetAndroidStringGiftCountGiftWallInfoReciveCount : giftNum.getResources().getString(R.string.gift_not_get);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftName, giftWallInfoGiftName);
      // The text and colour are set together, so a lit gift shows the count in colorWhite and an
      // unlit one shows gift_not_get in color_9EA3BB.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.giftNum, giftNumAndroidStringGiftNotGetAndroidStringGiftCountGiftWallInfoReciveCount);
      this.giftNum.setTextColor(giftNumTextColor);
      // mboundView1 gets the lit flag and the normal picture load, with default_cover as the
      // fallback drawable.
      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, giftWallInfoIsLightUp);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView1, giftWallInfoPicUrl, false, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.default_cover));
      // mboundView2 gets the opposite flag and the same picture through setGrayUrl.
      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView2, giftWallInfoIsLightUp1);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setGrayUrl(this.mboundView2, giftWallInfoPicUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.default_cover));
    }
  }
}
