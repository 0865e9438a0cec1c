/*
 * Drives the wait-match screen from a WaitGameMatchViewModel and a click listener. Setters and
 * LiveData change callbacks each OR one bit into mDirtyFlags and request a rebind. executeBindings
 * then swaps the flags to zero under the lock, reads the LiveData values only for groups whose
 * bits are set, and writes text, visibility and listeners to the views. The bits are 0x1 gameArea,
 * 0x2 countTime, 0x4 isMatching, 0x8 gamePersonCount, 0x10 gameinfo, 0x20 click, 0x40 viewModel
 * and 0x80 full invalidation. LiveData slots 0 to 4 in updateLiveDataRegistration match the cases
 * in onFieldChange.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.bravatro.xchat_android_core.bean.GameAttr;
import com.bravatro.xchat_android_core.bean.GameInfo;
import com.bravatro.yuliao.R;

public class ActivityWaitMatchBindingImpl extends ActivityWaitMatchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These three views are found by id rather than by binding tag, so their tags are not cleared
    // in the constructor. Slots 1 to 9 come from tagged views, and slot 0 is the root.
    sViewsWithIds.put(R.id.radar_view, 10);
    sViewsWithIds.put(R.id.tv_tiaojian, 11);
    sViewsWithIds.put(R.id.ll_config, 12);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityWaitMatchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots: the root at 0, nine tagged views at 1 to 9, and three id views at 10 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  @SuppressWarnings("unchecked")
  private ActivityWaitMatchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 5 is the number of LiveData slots observed. Each cast index must match that view's slot
    // in the layout, or the wrong view lands in a field.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.LinearLayout) bindings[12]
        , (com.bravatro.yuliao.game_match.view.RadarView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        );
    // Clears the tag that mapBindings used to find the view, leaving the tag free for other use.
    this.closeWait.setTag(null);
    this.countTime.setTag(null);
    this.keepMatch.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.stopMatch.setTag(null);
    this.tvArea.setTag(null);
    this.tvCount.setTag(null);
    this.tvDesc.setTag(null);
    this.tvEdit.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings fill every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. 0x80 alone hits every group mask in executeBindings, so every
      // view is rewritten.
      mDirtyFlags = 0x80L;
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
    // Id 20 routes to setClick and 111 to setViewModel. The same numbers are passed to
    // notifyPropertyChanged in those setters.
    if (20 == variableId) {
      setClick((android.view.View.OnClickListener) variable);
    }
    else if (111 == variableId) {
      setViewModel((com.bravatro.yuliao.game_match.viewmodel.WaitGameMatchViewModel) variable);
    }
    else {
      // Any other id returns false, so the caller learns that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable android.view.View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      // 0x20 reaches only the listener block (mask 0xa0) and fails the 0xdf check. Changing the
      // listener therefore leaves all text and visibility untouched.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.bravatro.yuliao.game_match.viewmodel.WaitGameMatchViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x40 appears in every view-model mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd4, 0xd0). A new view
      // model therefore re-reads all five LiveData fields and re-registers their observers.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number passed to updateLiveDataRegistration; any slot outside 0 to
    // 4 reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelGameArea((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr>) object, fieldId);
      case 1 :
        return onChangeViewModelCountTime((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelIsMatching((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelGamePersonCount((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr>) object, fieldId);
      case 4 :
        return onChangeViewModelGameinfo((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelGameArea(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> ViewModelGameArea, int fieldId) {
    // Only fieldId 0 marks the area bit. Returning true tells the base class that a rebind is
    // needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountTime(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCountTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsMatching(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsMatching, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGamePersonCount(
      androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameAttr> ViewModelGamePersonCount,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGameinfo(
      androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.bean.GameInfo> ViewModelGameinfo,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and resets inside the lock. A change that arrives while the views are being written
      // sets fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener click = mClick;
    com.bravatro.yuliao.game_match.viewmodel.WaitGameMatchViewModel viewModel = mViewModel;
    LiveData<GameAttr> viewModelGameArea = null;
    GameAttr viewModelGameAreaViewModelField = null;
    String viewModelGameAreaText = null;
    int viewModelGameAreaVisibility = 0;
    LiveData<Integer> viewModelCountTime1 = null;
    Integer viewModelCountTime = null;
    String viewModelCountTimeViewModelFieldOtherS = null;
    LiveData<Boolean> viewModelIsMatching2 = null;
    Boolean viewModelIsMatching = null;
    boolean viewModelIsMatchingViewModelField = false;
    String viewModelIsMatchingDesc = null;
    int viewModelIsMatchingVisibility = 0;
    int viewModelNotMatchingVisibility = 0;
    LiveData<GameAttr> viewModelGamePersonCount = null;
    GameAttr viewModelGamePersonCountViewModelField = null;
    String viewModelGamePersonCountText = null;
    int viewModelGamePersonCountVisibility = 0;
    LiveData<GameInfo> viewModelGameinfo1 = null;
    GameInfo viewModelGameinfo = null;
    String viewModelGameGameinfoName = null;
    boolean viewModelGameinfoHasExtParam = false;
    int viewModelEditVisibility = 0;

    // 0xdf covers every bit except click. When only the listener changed, none of the values below
    // are read, and their defaults are never written, because each later write checks its own
    // mask.
    if ((dirtyFlags & 0xdfL) != 0) {

      if ((dirtyFlags & 0xc1L) != 0) {

          if (viewModel != null) {
            // read viewModel.gameArea
            viewModelGameArea = viewModel.gameArea;
          }
          // Called even when viewModel is null, so slot 0 always tracks the current field or
          // nothing.
          updateLiveDataRegistration(0, viewModelGameArea);

          if (viewModelGameArea != null) {
            // read viewModel.gameArea.getValue()
            viewModelGameAreaViewModelField = viewModelGameArea.getValue();
          }

          // no area selected: empty text and hidden view
          viewModelGameAreaText = viewModelGameAreaViewModelField != null ? viewModelGameAreaViewModelField.getText() : "";
          // Example: a null area value gives text "" and GONE, so tvArea takes no space in the
          // layout.
          viewModelGameAreaVisibility = viewModelGameAreaViewModelField != null ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            // read viewModel.countTime
            viewModelCountTime1 = viewModel.countTime;
          }
          updateLiveDataRegistration(1, viewModelCountTime1);


          if (viewModelCountTime1 != null) {
            // read viewModel.countTime.getValue()
            viewModelCountTime = viewModelCountTime1.getValue();
          }


          // read (viewModel.countTime.getValue()) + ("S")
          viewModelCountTimeViewModelFieldOtherS = (viewModelCountTime) + ("S");
      }
      if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            // read viewModel.isMatching
            viewModelIsMatching2 = viewModel.isMatching;
          }
          updateLiveDataRegistration(2, viewModelIsMatching2);


          if (viewModelIsMatching2 != null) {
            // read viewModel.isMatching.getValue()
            viewModelIsMatching = viewModelIsMatching2.getValue();
          }


          // read viewModel.isMatching.getValue()
          viewModelIsMatchingViewModelField = ViewDataBinding.safeUnbox(viewModelIsMatching);
          // Picks one of two fixed description strings according to the matching state.
          viewModelIsMatchingDesc = viewModelIsMatchingViewModelField
              ? "\u6b63\u5728\u4e3a\u4f60\u5bfb\u627e\u65d7\u9f13\u76f8\u5f53\u7684\u5bf9\u624b"
              : "\u5f88\u9057\u61be\uff01\u6682\u672a\u5b8c\u6210\u5339\u914d\u2026";
          viewModelIsMatchingVisibility = viewModelIsMatchingViewModelField ? View.VISIBLE : View.GONE;
          // closeWait and countTime use the first value and keepMatch uses its inverse, so exactly
          // one of these two groups is visible.
          viewModelNotMatchingVisibility = viewModelIsMatchingViewModelField ? View.GONE : View.VISIBLE;
      }
      if ((dirtyFlags & 0xc8L) != 0) {

          if (viewModel != null) {
            // read viewModel.gamePersonCount
            viewModelGamePersonCount = viewModel.gamePersonCount;
          }
          updateLiveDataRegistration(3, viewModelGamePersonCount);


          if (viewModelGamePersonCount != null) {
            // read viewModel.gamePersonCount.getValue()
            viewModelGamePersonCountViewModelField = viewModelGamePersonCount.getValue();
          }


          // no person count selected: empty text and hidden view
          viewModelGamePersonCountText = viewModelGamePersonCountViewModelField != null ? viewModelGamePersonCountViewModelField.getText() : "";
          viewModelGamePersonCountVisibility = viewModelGamePersonCountViewModelField != null ? View.VISIBLE : View.GONE;
      }
      // 0xd4 includes 0x4, so the edit visibility is recomputed when the matching state changes,
      // not only when gameinfo changes.
      if ((dirtyFlags & 0xd4L) != 0) {

          if (viewModel != null) {
            // read viewModel.gameinfo
            viewModelGameinfo1 = viewModel.gameinfo;
          }
          updateLiveDataRegistration(4, viewModelGameinfo1);


          if (viewModelGameinfo1 != null) {
            // read viewModel.gameinfo.getValue()
            viewModelGameinfo = viewModelGameinfo1.getValue();
          }


          if (viewModelGameinfo != null) {
            // read viewModel.gameinfo.getValue().hasExtParam()
            viewModelGameinfoHasExtParam = viewModelGameinfo.hasExtParam();
          }

          // edit is shown only for games with extra params while not matching
          boolean viewModelEditable = false;
          // Example: hasExtParam true with isMatching false or null gives VISIBLE. Matching true
          // or hasExtParam false gives GONE.
          if (viewModelGameinfoHasExtParam) {
            if (viewModel != null) {
              viewModelIsMatching2 = viewModel.isMatching;
            }
            // If only gameinfo changed (0x10), the 0xc4 block is skipped. Slot 2 is registered
            // here so the matching observer stays attached to the current field.
            updateLiveDataRegistration(2, viewModelIsMatching2);
            viewModelEditable = !ViewDataBinding.safeUnbox(viewModelIsMatching2 != null ? viewModelIsMatching2.getValue() : null);
          }
          viewModelEditVisibility = viewModelEditable ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0xd0L) != 0) {

          // viewModelGameinfo was filled by the 0xd4 block, which always runs when any 0xd0 bit is
          // set.
          if (viewModelGameinfo != null) {
            // read viewModel.gameinfo.getValue().getName()
            viewModelGameGameinfoName = viewModelGameinfo.getName();
          }
      }
    }
    if ((dirtyFlags & 0xd0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGameName, viewModelGameGameinfoName);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countTime, viewModelCountTimeViewModelFieldOtherS);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

      // One listener serves all four views. It receives the clicked view, so any per-button
      // behaviour has to be decided inside the listener.
      this.closeWait.setOnClickListener(click);
      this.keepMatch.setOnClickListener(click);
      this.stopMatch.setOnClickListener(click);
      this.tvEdit.setOnClickListener(click);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      this.closeWait.setVisibility(viewModelIsMatchingVisibility);
      this.countTime.setVisibility(viewModelIsMatchingVisibility);
      this.keepMatch.setVisibility(viewModelNotMatchingVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelIsMatchingDesc);
    }
    if ((dirtyFlags & 0xd4L) != 0) {

      // Applied under the same 0xd4 mask that computed the value, so the two always stay in step.
      this.tvEdit.setVisibility(viewModelEditVisibility);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewModelGamePersonCountText);
      this.tvCount.setVisibility(viewModelGamePersonCountVisibility);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      // Text and visibility come from the same area value, so an empty text is never shown in a
      // visible view.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, viewModelGameAreaText);
      this.tvArea.setVisibility(viewModelGameAreaVisibility);
    }
  }
}
