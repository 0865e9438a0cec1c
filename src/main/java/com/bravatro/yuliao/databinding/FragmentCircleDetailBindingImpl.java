/*
 * Binds the detail header. It reads the user from dynamicInfo.getMe() and shows avatar, live
 * state, gender, VIP logo and display name through ViewAdapter helpers, and it attaches the click
 * listener to the avatar, back, more and follow views. Setters record bits in mDirtyFlags.
 * executeBindings separates data work (dynamicInfo or full rebind) from listener work (click or
 * full rebind), so changing one does not redo the other. With no included layouts and no observed
 * fields, pending state depends only on the binding's own flags.
 */
package com.bravatro.yuliao.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.ViewAdapter;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because this layout includes no other layouts.
    sIncludes = null;
    // Id'd views without binding expressions get slots 6 to 8. Slots 0 to 5 are located through
    // their tags, which the constructor then clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_user_info, 6);
    sViewsWithIds.put(R.id.mood_view, 7);
    sViewsWithIds.put(R.id.fl_container, 8);
  }
  /**
   * The view in slot 3, kept only here and not exposed as a public field. It receives the gender,
   * VIP logo and user name.
   */
  @NonNull
  private final TagsView mboundView3;

  // 0x1 dynamicInfo, 0x2 click, 0x4 rebind everything,
  // 0x8 / 0x10 remark nick present / empty
  private long mDirtyFlags = -1L;

  public FragmentCircleDetailBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCircleDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed fields, which is why the onFieldChange switch below has no cases.
    super(bindingComponent, root, 0
        , (AvatarView) bindings[2]
        , (FrameLayout) bindings[8]
        , (ImageButton) bindings[1]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[6]
        , (SmallMoodView) bindings[7]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[0]
        );
    this.avatarView.setTag(null);
    this.ibBack.setTag(null);
    this.ivMore.setTag(null);
    this.mboundView3 = (TagsView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvFollow.setTag(null);
    this.vgRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. It makes both the data block and the listener block run on
        // the next pass.
        mDirtyFlags = 0x4L;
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
    // 28 and 20 are the ids setDynamicInfo and setClick notify. Other ids return false and change
    // nothing.
    if (28 == variableId) {
      setDynamicInfo((MeCircleBean) variable);
    }
    else if (20 == variableId) {
      setClick((View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setDynamicInfo(@Nullable MeCircleBean DynamicInfo) {
    this.mDynamicInfo = DynamicInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public void setClick(@Nullable View.OnClickListener Click) {
    this.mClick = Click;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to dispatch, so this always returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults are pushed to the views whenever the data block runs. A null dynamicInfo or
    // me therefore shows 0 ints and null strings rather than keeping the old values.
    String meNick = null;
    int meUserInRoomisPermitRoom = 0;
    UserInfo me = null;
    int meGender = 0;
    int meOnline = 0;
    long meUserInRoomuid = 0;
    MeCircleBean dynamicInfo = mDynamicInfo;
    String meRemarkNick = null;
    UserVipInfo meUserVipInfo = null;
    boolean remarkNickEmpty = false;
    View.OnClickListener click = mClick;
    UserInRoomInfo meUserInRoom = null;
    int meIsFollowInRoom = 0;
    String meAvatar = null;
    String meLiveStatus = null;
    String meUserVipInfoLogo = null;

    // 0x5 is dynamicInfo (0x1) or full rebind (0x4). For example, after setClick alone the flags
    // are 0x2, so 0x2 & 0x5 is 0 and no user data is read.
    if ((dirtyFlags & 0x5L) != 0) {

        if (dynamicInfo != null) {
          // read dynamicInfo.me
          me = dynamicInfo.getMe();
        }

        // A null me skips every read, leaving the defaults above.
        if (me != null) {
          // read me.userInRoom
          meUserInRoom = me.getUserInRoom();
          // read me.gender
          meGender = me.getGender();
          // read me.userVipInfo
          meUserVipInfo = me.getUserVipInfo();
          // read me.remarkNick
          meRemarkNick = me.getRemarkNick();
          // read me.avatar
          meAvatar = me.getAvatar();
          // read me.isFollowInRoom
          meIsFollowInRoom = me.getIsFollowInRoom();
          // read me.online
          meOnline = me.getOnline();
        }

        if (meUserInRoom != null) {
          // read me.userInRoom.uid
          meUserInRoomuid = meUserInRoom.getUid();
          // read me.userInRoom.isPermitRoom
          meUserInRoomisPermitRoom = meUserInRoom.getIsPermitRoom();
          // read me.userInRoom.liveStatus
          meLiveStatus = meUserInRoom.getLiveStatus();
        }

        if (meUserVipInfo != null) {
          // read me.userVipInfo.logo
          meUserVipInfoLogo = meUserVipInfo.getLogo();
        }

        // TextUtils.isEmpty is true for both null and a zero-length remark nick.
        remarkNickEmpty = TextUtils.isEmpty(meRemarkNick);
        // Sets the local bit 0x10 when the remark nick is empty and 0x8 otherwise. The bit only
        // decides below whether the plain nick is read at all.
        if((dirtyFlags & 0x5L) != 0) {
          if(remarkNickEmpty) {
              dirtyFlags |= 0x10L;
          }
          else {
              dirtyFlags |= 0x8L;
          }
        }
    }

    // The plain nick is read only when there is no remark nick. Otherwise meNick stays null and is
    // never used.
    if ((dirtyFlags & 0x10L) != 0) {
        if (me != null) {
          // read me.nick
          meNick = me.getNick();
        }
    }
    String userName = null;

    // For example, a null remark gives remarkNickEmpty true, so userName is me.getNick(). A
    // non-empty remark gives userName the remark itself.
    if ((dirtyFlags & 0x5L) != 0) {
        // the remark nick wins over the nick when one is set
        userName = remarkNickEmpty ? meNick : meRemarkNick;
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The avatar helpers run with the defaults when me is null, which resets the avatar view
      // instead of leaving the previous user's image. setHeadWearAndLive receives null as its
      // second argument on every pass.
      ViewAdapter.setAvatarUrl(this.avatarView, meAvatar);
      ViewAdapter.setHeadWearAndLive(this.avatarView, (com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo) null, meUserInRoomuid, meUserInRoomisPermitRoom, meGender, meIsFollowInRoom, meOnline, meLiveStatus);
      ViewAdapter.setGender(this.mboundView3, meGender);
      ViewAdapter.setVip(this.mboundView3, meUserVipInfoLogo);
      // The text colour is resolved from R.color.color_262626 on every pass and the size is fixed
      // at 14.0f.
      ViewAdapter.setUserName(this.mboundView3, userName, getColorFromResource(this.mboundView3, R.color.color_262626), 14.0f);
    }
    // 0x6 is click (0x2) or full rebind (0x4). All four views share one listener, and a null
    // listener clears them together.
    if ((dirtyFlags & 0x6L) != 0) {
      this.avatarView.setOnClickListener(click);
      this.ibBack.setOnClickListener(click);
      this.ivMore.setOnClickListener(click);
      this.tvFollow.setOnClickListener(click);
    }
  }
}
