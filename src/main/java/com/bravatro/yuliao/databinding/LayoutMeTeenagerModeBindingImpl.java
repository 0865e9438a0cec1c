/*
 * Builds this layout's binding from a flat array of its views and uses a bit mask to track which
 * inputs changed. The setters store a value, OR in a bit (0x1 for MinePageInfo, 0x2 for the
 * listener) and request a rebind, and invalidateAll sets 0x4 so the first pass refreshes
 * everything. executeBindings copies and clears the mask under the lock. It then pushes
 * MinePageInfo text, images and visibility into the views when bit 0x1 or 0x4 is set, and attaches
 * the listener to six views when bit 0x2 or 0x4 is set.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;

import java.util.List;

public class LayoutMeTeenagerModeBindingImpl extends LayoutMeTeenagerModeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included sub-layouts, so mapBindings gets no include table.
    sIncludes = null;
    // Array slots 13 to 16 are for views that have an id but no binding expression; mapBindings
    // finds them by id, and it finds slots 0 to 12 another way.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_teenager_sex, 13);
    sViewsWithIds.put(R.id.tv_teenager_user_id, 14);
    sViewsWithIds.put(R.id.ll_teenager_level, 15);
    sViewsWithIds.put(R.id.iv_teenager_name_plate, 16);
  }

  /**
   * The ConstraintLayout in slot 2 only receives the click listener, so it is kept here and not
   * exposed in the base class.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

  public LayoutMeTeenagerModeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a 17-slot array with the layout's views before the private constructor
    // reads from it by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private LayoutMeTeenagerModeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index has to match the parameter position in the base constructor; slot 0, for example,
    // is the root FrameLayout that becomes flTeenager. The local field count is 0, so no
    // observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (com.bravatro.yuliao.ui.widget.AvatarView) bindings[3]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[12]
        , (android.widget.FrameLayout) bindings[10]
        );
    // Once the views have been found, their tags are set back to null.
    this.boxTeenagerTagIcon.setTag(null);
    this.flTeenager.setTag(null);
    this.ivTeenagerCharmLevel.setTag(null);
    this.ivTeenagerLevel.setTag(null);
    this.ivTeenagerService.setTag(null);
    this.ivTeenagerToff.setTag(null);
    this.ivTeenagerUserHead.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.tvTeenagerUserIdNum.setTag(null);
    this.tvTeenagerUserName.setTag(null);
    this.vgIdentify.setTag(null);
    this.vgSettings.setTag(null);
    this.vgTeenagerOpen.setTag(null);
    // setRootTag links the root view to this binding object.
    setRootTag(root);
    // Without this initial invalidation the views would show the layout's static content until a
    // setter was called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR; bit 0x4 lies in both the 0x5 and 0x6 tests in
        // executeBindings, so one pass updates every view.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The lock matches the one the setters hold, so this read sees their flag writes; any nonzero
    // bit means a pass is still owed.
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
    // The ids 64 and 20 are the same ones the setters pass to notifyPropertyChanged; any other id
    // returns false and leaves this binding unchanged.
    if (64 == variableId) {
      setMinePageInfo((com.bravatro.xchat_android_core.user.bean.MinePageInfo) variable);
    }
    else if (20 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMinePageInfo(@Nullable com.bravatro.xchat_android_core.user.bean.MinePageInfo MinePageInfo) {
    // The field is written before the dirty bit is set, so a pass that sees bit 0x1 also sees the
    // new value.
    this.mMinePageInfo = MinePageInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change inside a MinePageInfo object appears only
    // after setMinePageInfo is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing together means a setter that runs during this pass sets a fresh bit and
    // causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MinePageInfo minePageInfo = mMinePageInfo;
    android.view.View.OnClickListener click = mClick;
    List<String> minePageInfoUserTagList = null;
    String stringValueOfMinePageInfoErbanNo = null;
    String userLevelVoWealthUrl = null;
    String userLevelVoCharmUrl = null;
    String userLevelVoToffLarge = null;
    String minePageInfoNick = null;
    String minePageInfoAvatar = null;
    HeadWearInfo minePageInfoUserHeadwear = null;
    int charmUrlEmptyVisibility = 0;
    int wealthUrlEmptyVisibility = 0;
    int toffLargeEmptyVisibility = 0;

    // Runs for bit 0x1 (new MinePageInfo) or 0x4 (full refresh); a listener-only change skips all
    // the profile work.
    if ((dirtyFlags & 0x5L) != 0) {
        long minePageInfoErbanNo = 0;
        UserLevelVo minePageInfoUserLevelVo = null;

        // With a null MinePageInfo every derived value stays null and minePageInfoErbanNo stays 0,
        // so the id text shows "0" and all three level icons are GONE.
        if (minePageInfo != null) {
            minePageInfoErbanNo = minePageInfo.getErbanNo();
            minePageInfoUserLevelVo = minePageInfo.getUserLevelVo();
            minePageInfoUserHeadwear = minePageInfo.getUserHeadwear();
            minePageInfoAvatar = minePageInfo.getAvatar();
            minePageInfoNick = minePageInfo.getNick();
            minePageInfoUserTagList = minePageInfo.getUserTagList();
        }

        // String.valueOf turns the long into its decimal text, for example 12345 becomes "12345".
        stringValueOfMinePageInfoErbanNo = String.valueOf(minePageInfoErbanNo);

        // A null UserLevelVo leaves all three URLs null, which TextUtils.isEmpty treats the same
        // as an empty string.
        if (minePageInfoUserLevelVo != null) {
            userLevelVoWealthUrl = minePageInfoUserLevelVo.getWealthUrl();
            userLevelVoToffLarge = minePageInfoUserLevelVo.getToffLarge();
            userLevelVoCharmUrl = minePageInfoUserLevelVo.getCharmUrl();
        }

        boolean wealthUrlEmpty = TextUtils.isEmpty(userLevelVoWealthUrl);
        boolean toffLargeEmpty = TextUtils.isEmpty(userLevelVoToffLarge);
        boolean charmUrlEmpty = TextUtils.isEmpty(userLevelVoCharmUrl);
        if((dirtyFlags & 0x5L) != 0) {
            if(wealthUrlEmpty) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(toffLargeEmpty) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x5L) != 0) {
            if(charmUrlEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

            // An empty or null URL hides its icon; for example, a wealthUrl of "" sets
            // ivTeenagerLevel to GONE, while a non-empty URL keeps it VISIBLE.
            wealthUrlEmptyVisibility = (wealthUrlEmpty) ? View.GONE : View.VISIBLE;
            toffLargeEmptyVisibility = (toffLargeEmpty) ? View.GONE : View.VISIBLE;
            charmUrlEmptyVisibility = (charmUrlEmpty) ? View.GONE : View.VISIBLE;
    }
    // Each icon's visibility is set just before its URL goes to ViewAdapter.setNomalUrl, which is
    // called whether the URL is empty or not.
    if ((dirtyFlags & 0x5L) != 0) {
        ViewAdapter.setUserTagIcons(this.boxTeenagerTagIcon, minePageInfoUserTagList);
        this.ivTeenagerCharmLevel.setVisibility(charmUrlEmptyVisibility);
        ViewAdapter.setNomalUrl(this.ivTeenagerCharmLevel, userLevelVoCharmUrl, false, null);
        this.ivTeenagerLevel.setVisibility(wealthUrlEmptyVisibility);
        ViewAdapter.setNomalUrl(this.ivTeenagerLevel, userLevelVoWealthUrl, false, null);
        this.ivTeenagerToff.setVisibility(toffLargeEmptyVisibility);
        ViewAdapter.setNomalUrl(this.ivTeenagerToff, userLevelVoToffLarge, false, null);
        // The avatar image and the headwear are both applied to the same AvatarView.
        ViewAdapter.setAvatarUrl(this.ivTeenagerUserHead, minePageInfoAvatar);
        ViewAdapter.setHeadWearAndLive(this.ivTeenagerUserHead, minePageInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
        TextViewBindingAdapter.setText(this.tvTeenagerUserIdNum, stringValueOfMinePageInfoErbanNo);
        TextViewBindingAdapter.setText(this.tvTeenagerUserName, minePageInfoNick);
    }
    // The one listener is attached to all six clickable views; a null listener clears it from all
    // of them.
    if ((dirtyFlags & 0x6L) != 0) {
        this.flTeenager.setOnClickListener(click);
        this.ivTeenagerService.setOnClickListener(click);
        this.mboundView2.setOnClickListener(click);
        this.vgIdentify.setOnClickListener(click);
        this.vgSettings.setOnClickListener(click);
        this.vgTeenagerOpen.setOnClickListener(click);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): minePageInfo
      flag 1 (0x2L): click
      flag 2 (0x4L): null
      flag 3 (0x8L): TextUtils.isEmpty(minePageInfo.userLevelVo.charmUrl) ? View.GONE : View.VISIBLE
      flag 4 (0x10L): TextUtils.isEmpty(minePageInfo.userLevelVo.charmUrl) ? View.GONE : View.VISIBLE
      flag 5 (0x20L): TextUtils.isEmpty(minePageInfo.userLevelVo.toffLarge) ? View.GONE : View.VISIBLE
      flag 6 (0x40L): TextUtils.isEmpty(minePageInfo.userLevelVo.toffLarge) ? View.GONE : View.VISIBLE
      flag 7 (0x80L): TextUtils.isEmpty(minePageInfo.userLevelVo.wealthUrl) ? View.GONE : View.VISIBLE
      flag 8 (0x100L): TextUtils.isEmpty(minePageInfo.userLevelVo.wealthUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
