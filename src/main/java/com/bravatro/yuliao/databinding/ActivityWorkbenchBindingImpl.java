/*
 * Concrete binding for activity_workbench. It maps the inflated tree into a 25-slot array, with an
 * include_close_bottom layout at slot 12, and passes those slots to the base constructor. It also
 * builds four click callbacks that route to ProxyClick methods. Changes are tracked as bits in
 * mDirtyFlags. Setters and observed-field callbacks set bits and request a rebind. executeBindings
 * snapshots and clears the mask, reads only the values whose bits are set and pushes them into the
 * views and the nested binding. Observable slots 0–4 hold the nested binding, the intimacy field
 * and three LiveData values from WorkBenchVM, which are re-registered whenever they are read.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public class ActivityWorkbenchBindingImpl extends ActivityWorkbenchBinding implements com.bravatro.yuliao.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 25 matches the array size given to mapBindings. Slot 0 is the root LinearLayout, and its
    // include is described here.
    sIncludes = new IncludedLayouts(25);
    // Slot 12 receives a nested IncludeCloseBottomBinding instead of a raw view, which is why
    // bindings[12] is cast to that type in the constructor.
    sIncludes.setIncludes(0, 
        new String[] {"include_close_bottom"},
        new int[] {12},
        new int[] {com.bravatro.yuliao.R.layout.include_close_bottom});
    // Views that have ids but no binding expressions are placed by id into slots 13–24. Bound
    // slots 0–11 are the ones whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar, 13);
    sViewsWithIds.put(R.id.vg_user_info, 14);
    sViewsWithIds.put(R.id.v_divider_1, 15);
    sViewsWithIds.put(R.id.vg_order, 16);
    sViewsWithIds.put(R.id.tv_order_tip, 17);
    sViewsWithIds.put(R.id.tv_order_count, 18);
    sViewsWithIds.put(R.id.v_divider_2, 19);
    sViewsWithIds.put(R.id.tv_friend_tip, 20);
    sViewsWithIds.put(R.id.tv_single_tip, 21);
    sViewsWithIds.put(R.id.tv_single_count, 22);
    sViewsWithIds.put(R.id.tv_blind_count, 23);
    sViewsWithIds.put(R.id.tv_blind_box_tip, 24);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Views in slots 11 and 6 have bindings but no id, so they stay private here. Each takes the
   * same selected state as swBlindBox and swSingle respectively.
   */
  @NonNull
  private final ImageView mboundView11;
  @NonNull
  private final ImageView mboundView6;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback6;
  @Nullable
  private final android.view.View.OnClickListener mCallback5;
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ActivityWorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills a 25-element array that the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityWorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the count of observable slots, matching cases 0 to 4 in onFieldChange.
    super(bindingComponent, root, 5
      , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (com.bravatro.yuliao.base.TitleBar) bindings[13]
      , (android.widget.TextView) bindings[24]
      , (ShapeTextView) bindings[23]
      , (android.widget.TextView) bindings[20]
      , (ShapeTextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (ShapeTextView) bindings[22]
      , (android.widget.TextView) bindings[21]
      , (android.view.View) bindings[15]
      , (android.view.View) bindings[19]
      , (com.bravatro.yuliao.databinding.IncludeCloseBottomBinding) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      );
    // Once a view has been captured from the array, its tag is reset to null.
    this.circleImageView2.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView11 = (android.widget.ImageView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.swBlindBox.setTag(null);
    this.swSingle.setTag(null);
    this.textView10.setTag(null);
    this.textView11.setTag(null);
    this.textView12.setTag(null);
    this.textView13.setTag(null);
    this.textView15.setTag(null);
    this.textView9.setTag(null);
    // Links vgIntimacy to this binding so that executeBindingsOn, at the end of each pass, drives
    // its updates.
    setContainedBinding(this.vgIntimacy);
    setRootTag(root);
    // listeners
    mCallback6 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 4);
    mCallback5 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 3);
    mCallback4 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.bravatro.yuliao.generated.callback.OnClickListener(this, 1);
    // The constructor ends by marking everything dirty, so the first pass attaches the listeners
    // and reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is flag 7, which is tied to no variable. Every mask tested in executeBindings
        // (0x82, 0xdc, 0xc4, 0xc8, 0xd0, 0xa0) contains it, so this one bit forces a full pass.
        mDirtyFlags = 0x80L;
    }
    // The nested binding is invalidated too, so it is fully redrawn in the same pass.
    vgIntimacy.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Pending work exists if any bit is set here or if the nested binding reports pending
        // work.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (vgIntimacy.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ids 50, 80 and 111 are compared as literals. Any other id returns false, telling
    // the caller the variable was not taken.
    if (50 == variableId) {
      setIntimacy((androidx.databinding.ObservableField<java.lang.Integer>) variable);
    }
    else if (80 == variableId) {
      setProxyClick((com.galvavia.activity.WorkBenchActivity.ProxyClick) variable);
    }
    else if (111 == variableId) {
      setViewModel((com.galvavia.vm.WorkBenchVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIntimacy(@Nullable androidx.databinding.ObservableField<java.lang.Integer> Intimacy) {
    // Moves the slot 1 listener from the previous field to this one, so changes to an old
    // ObservableField stop dirtying this binding.
    updateRegistration(1, Intimacy);
    this.mIntimacy = Intimacy;
    synchronized(this) {
      // The same bit is set by onChangeIntimacy. The 0x82 blocks read the field and hand it to
      // vgIntimacy.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }
  @Override
  public void setProxyClick(@Nullable com.galvavia.activity.WorkBenchActivity.ProxyClick ProxyClick) {
    // No registration is needed. The value reaches only vgIntimacy through the 0xa0 block, and the
    // click callbacks read mProxyClick at click time.
    this.mProxyClick = ProxyClick;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.galvavia.vm.WorkBenchVM ViewModel) {
    // The 0x40 bit is in masks 0xc4, 0xc8 and 0xd0. A new view model therefore rereads all three
    // LiveData values and re-registers them.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(111);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the nested binding observe LiveData as well. LiveData in slots 2–4
    // are observed through this owner.
    vgIntimacy.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot used in updateRegistration or updateLiveDataRegistration. Returning
    // true means a bit was set, so the base class schedules a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeVgIntimacy((com.bravatro.yuliao.databinding.IncludeCloseBottomBinding) object, fieldId);
      case 1 :
        return onChangeIntimacy((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelUserInfo((androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo>) object, fieldId);
      case 3 :
        return onChangeViewModelBlindBoxSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelSingleSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVgIntimacy(com.bravatro.yuliao.databinding.IncludeCloseBottomBinding VgIntimacy, int fieldId) {
    // Only fieldId 0, a change of the whole object, is acted on. Other property ids return false
    // and leave the mask unchanged.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIntimacy(androidx.databinding.ObservableField<java.lang.Integer> Intimacy, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelUserInfo(androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo> ViewModelUserInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelBlindBoxSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelBlindBoxSwitch, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSingleSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSingleSwitch, int fieldId) {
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
    // Snapshotting and clearing under the lock means a change that arrives during this pass sets a
    // fresh bit and leads to another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or false. A missing view model or an empty LiveData therefore
    // yields null text and an unselected state instead of an exception.
    java.lang.Integer intimacyGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> intimacy = mIntimacy;
    androidx.lifecycle.LiveData<com.bravatro.xchat_android_core.user.bean.UserInfo> viewModelUserInfo = null;
    boolean viewModelBlindBoxSwitchGetValueUnboxed = false;
    com.galvavia.activity.WorkBenchActivity.ProxyClick proxyClick = mProxyClick;
    boolean viewModelSingleSwitchGetValueUnboxed = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelBlindBoxSwitch = null;
    java.lang.Boolean viewModelBlindBoxSwitchGetValue = null;
    com.galvavia.vm.WorkBenchVM viewModel = mViewModel;
    java.lang.String viewModelUserInfoGetValueAvatar = null;
    java.lang.String viewModelUserInfoGetValueGuildInfoText = null;
    java.lang.String viewModelUserInfoGetValueNick = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSingleSwitch = null;
    java.lang.Boolean viewModelSingleSwitchGetValue = null;
    java.lang.String viewModelUserInfoGetValueGuildInfoName = null;
    com.bravatro.xchat_android_core.user.bean.UserInfo viewModelUserInfoGetValue = null;
    boolean viewModelUserInfoGetValueGuildInfoIsLeader = false;
    com.bravatro.xchat_android_core.user.bean.GuildInfo viewModelUserInfoGetValueGuildInfo = null;

    // Runs when intimacy was replaced or changed (0x2), or on a full pass (0x80).
    if ((dirtyFlags & 0x82L) != 0) {
      if (intimacy != null) {
        // read intimacy.get()
        intimacyGet = intimacy.get();
      }
    }
    // 0xdc is the union of the userInfo, blindBoxSwitch, singleSwitch, viewModel and full-pass
    // bits. The view-model reads are skipped when only intimacy, proxyClick or vgIntimacy changed.
    if ((dirtyFlags & 0xdcL) != 0) {


      if ((dirtyFlags & 0xc4L) != 0) {
        if (viewModel != null) {
          // read viewModel.userInfo
          viewModelUserInfo = viewModel.getUserInfo();
        }
        // Registering slot 2 with the current LiveData, or with null when there is no view model,
        // drops the observer on any earlier LiveData.
        updateLiveDataRegistration(2, viewModelUserInfo);

        if (viewModelUserInfo != null) {
          // read viewModel.userInfo.getValue()
          viewModelUserInfoGetValue = viewModelUserInfo.getValue();
        }


        // A null user leaves nick, avatar and guild info null, so the guild lookup below is
        // skipped as well.
        if (viewModelUserInfoGetValue != null) {
          // read viewModel.userInfo.getValue().getNick()
          viewModelUserInfoGetValueNick = viewModelUserInfoGetValue.getNick();
          // read viewModel.userInfo.getValue().getAvatar()
          viewModelUserInfoGetValueAvatar = viewModelUserInfoGetValue.getAvatar();
          // read viewModel.userInfo.getValue().guildInfo
          viewModelUserInfoGetValueGuildInfo = viewModelUserInfoGetValue.guildInfo;
        }


        if (viewModelUserInfoGetValueGuildInfo != null) {
          // read viewModel.userInfo.getValue().guildInfo.name
          viewModelUserInfoGetValueGuildInfoName = viewModelUserInfoGetValueGuildInfo.name;
          // read viewModel.userInfo.getValue().guildInfo.isLeader
          viewModelUserInfoGetValueGuildInfoIsLeader = viewModelUserInfoGetValueGuildInfo.isLeader;
        }
        // Records the isLeader branch in the local copy of the flags, as bit 9 when true and bit 8
        // when false.
        if((dirtyFlags & 0xc4L) != 0) {
          if(viewModelUserInfoGetValueGuildInfoIsLeader) {
                    dirtyFlags |= 0x200L;
          }
          else {
                    dirtyFlags |= 0x100L;
          }
        }
        // read (viewModel.userInfo.getValue().guildInfo.name) + "公会"
        viewModelUserInfoGetValueGuildInfoText = (viewModelUserInfoGetValueGuildInfoName) + ("\u516c\u4f1a");


        // append (viewModel.userInfo.getValue().guildInfo.isLeader) ? "会长" : "签约成员"
        viewModelUserInfoGetValueGuildInfoText = (viewModelUserInfoGetValueGuildInfoText) + ((viewModelUserInfoGetValueGuildInfoIsLeader) ? ("\u4f1a\u957f") : ("\u7b7e\u7ea6\u6210\u5458"));
      }
      if ((dirtyFlags & 0xc8L) != 0) {

            if (viewModel != null) {
                // read viewModel.blindBoxSwitch
                viewModelBlindBoxSwitch = viewModel.getBlindBoxSwitch();
            }
            updateLiveDataRegistration(3, viewModelBlindBoxSwitch);

            if (viewModelBlindBoxSwitch != null) {
                // read viewModel.blindBoxSwitch.getValue()
                viewModelBlindBoxSwitchGetValue = viewModelBlindBoxSwitch.getValue();
            }
            // read safeUnbox(viewModel.blindBoxSwitch.getValue())
            viewModelBlindBoxSwitchGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlindBoxSwitchGetValue);
      }
      if ((dirtyFlags & 0xd0L) != 0) {

            if (viewModel != null) {
                // read viewModel.singleSwitch
                viewModelSingleSwitch = viewModel.getSingleSwitch();
            }
            updateLiveDataRegistration(4, viewModelSingleSwitch);

            if (viewModelSingleSwitch != null) {
                // read viewModel.singleSwitch.getValue()
                viewModelSingleSwitchGetValue = viewModelSingleSwitch.getValue();
            }
            // read safeUnbox(viewModel.singleSwitch.getValue())
            viewModelSingleSwitchGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSingleSwitchGetValue);
      }
    }
    // Each view is written only under its own mask. For example, a call to setProxyClick alone
    // (0x20) skips all three of these writes.
    if ((dirtyFlags & 0xc4L) != 0) {

        com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.circleImageView2, viewModelUserInfoGetValueAvatar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, viewModelUserInfoGetValueNick);
        // Without a guild the line stays empty (the joined text would read "null公会签约成员").
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, viewModelUserInfoGetValueGuildInfo == null ? null : viewModelUserInfoGetValueGuildInfoText);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

        // The same boolean drives both the slot 11 image and swBlindBox.
        com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.mboundView11, viewModelBlindBoxSwitchGetValueUnboxed);
        com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.swBlindBox, viewModelBlindBoxSwitchGetValueUnboxed);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.mboundView6, viewModelSingleSwitchGetValueUnboxed);
        com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.swSingle, viewModelSingleSwitchGetValueUnboxed);
    }
    // Listeners are attached only on a full pass. They read mProxyClick when clicked, so later
    // setProxyClick calls need no re-attach.
    if ((dirtyFlags & 0x80L) != 0) {

        // Wiring: textView11 goes to id 1 (orderTaking), textView12 to id 3 (single), textView13
        // to id 4 (blindBox) and textView15 to id 2 (closeTop).
        this.textView11.setOnClickListener(mCallback3);
        this.textView12.setOnClickListener(mCallback5);
        this.textView13.setOnClickListener(mCallback6);
        this.textView15.setOnClickListener(mCallback4);
    }
    if ((dirtyFlags & 0x82L) != 0) {

            // The ObservableField object is passed, so vgIntimacy can observe it itself.
            this.vgIntimacy.setIntimacy(intimacy);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

            this.vgIntimacy.setProxyClick(proxyClick);
    }
    // Runs the nested binding's pending work now, after its variables were set above, so it
    // updates in this same pass.
    executeBindingsOn(vgIntimacy);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // proxyClick
    com.galvavia.activity.WorkBenchActivity.ProxyClick proxyClick = mProxyClick;
    // proxyClick != null
    boolean proxyClickJavaLangObjectNull = false;



    switch(sourceId) {
      case 1: {
        // proxyClick != null
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


          proxyClick.orderTaking();
        }
        break;
      }
      case 2: {
        // proxyClick != null
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


          proxyClick.closeTop();
        }
        break;
      }
      case 4: {
        // proxyClick != null
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


          proxyClick.blindBox();
        }
        break;
      }
      case 3: {
        // proxyClick != null
        proxyClickJavaLangObjectNull = (proxyClick) != (null);
        if (proxyClickJavaLangObjectNull) {


          proxyClick.single();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vgIntimacy
      flag 1 (0x2L): intimacy
      flag 2 (0x4L): viewModel.userInfo
      flag 3 (0x8L): viewModel.blindBoxSwitch
      flag 4 (0x10L): viewModel.singleSwitch
      flag 5 (0x20L): proxyClick
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
      flag 8 (0x100L): viewModel.userInfo.getValue().guildInfo.isLeader is false
      flag 9 (0x200L): viewModel.userInfo.getValue().guildInfo.isLeader is true
    flag mapping end*/
}
