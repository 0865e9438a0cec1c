/*
 * Pushes a member's mic state and a selection flag into the views of the red envelope member item.
 * setRoomQueueInfo and setSelected each set their own dirty bit and request a rebind.
 * executeBindings then updates only the views that depend on the changed variable: avatar,
 * container visibility and mic label for the queue info, and background visibility and label color
 * for selection. A full invalidate sets a bit that passes both masks, so both groups are written.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.yuliao.R;

public class ItemExclusiveRedEnvelopeMemberBindingImpl extends ItemExclusiveRedEnvelopeMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final ConstraintLayout mboundView1;

  public ItemExclusiveRedEnvelopeMemberBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no ID table, all five slots come from tagged views: 0 is the root FrameLayout, 1 the
    // inner ConstraintLayout, and 2 to 4 are the avatar, background and mic label.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemExclusiveRedEnvelopeMemberBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[2]
        , (com.noober.background.view.BLView) bindings[3]
        , (com.bravatro.yuliao.ui.widget.DMTextView) bindings[4]
        );
    this.ivAvatar.setTag(null);
    this.ivBg.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.tvMic.setTag(null);
    setRootTag(root);
    // Makes the first pass write both groups before either variable has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 passes both the 0x5 and 0x6 masks.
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
    // Ids 87 and 92 route to the two setters, and any other id returns false. A null passed for id
    // 92 fails when it is unboxed to boolean.
    if (87 == variableId) {
      setRoomQueueInfo((RoomQueueInfo) variable);
    }
    else if (92 == variableId) {
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRoomQueueInfo(@Nullable RoomQueueInfo roomQueueInfo) {
    this.mRoomQueueInfo = roomQueueInfo;
    synchronized(this) {
      // Sets only the queue info bit, so the next pass leaves the selection views alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean selected) {
    this.mSelected = selected;
    synchronized(this) {
      // Sets only the selection bit; for example, after setSelected(true) alone, the flags are 0x2
      // and only the 0x6 branches run.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock keeps a setter that runs during the pass from
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.bean.RoomQueueInfo roomQueueInfo = mRoomQueueInfo;
    java.lang.String roomQueueInfoChatRoomMemberAvatar1 = null;
    com.netease.nimlib.sdk.chatroom.model.ChatRoomMember roomQueueInfoChatRoomMember = null;
    boolean selected = mSelected;
    int selectedIvBgAndroidColorWhiteTvMicAndroidColorW = 0;
    android.graphics.drawable.Drawable ivAvatarAndroidDrawableDefaultAvatar = null;
    boolean roomQueueInfoHasPeopleOnMic = false;
    int isRoomQueueInfoHasPeopleOnMicVISIBLEGONE = 0;
    int selectedTvMicAndroidColorWhiteTvMicAndroidColorW = 0;
    int isRoomQueueInfoHasPeopleOnMicVISIBLEINVISIBLE = 0;

    if ((dirtyFlags & 0x7L) != 0) {


      // 0x5 means the queue info changed or everything was invalidated.
      if ((dirtyFlags & 0x5L) != 0) {

        // With a null queue info, hasPeopleOnMic stays false: the avatar becomes INVISIBLE so it
        // keeps its space, the inner container becomes GONE, and the avatar URL stays null.
        if (roomQueueInfo != null) {
          // read roomQueueInfo.chatRoomMember
          roomQueueInfoChatRoomMember = roomQueueInfo.mChatRoomMember;
          // read roomQueueInfo.hasPeopleOnMic()
          roomQueueInfoHasPeopleOnMic = roomQueueInfo.hasPeopleOnMic();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(roomQueueInfoHasPeopleOnMic) {
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x400L;
          }
          else {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x200L;
          }
        }
        // The member can be null even when queue info exists; the URL then stays null and
        // loadImage gets only the default avatar drawable.
        if (roomQueueInfoChatRoomMember != null) {
          // read roomQueueInfo.chatRoomMember.avatar
          roomQueueInfoChatRoomMemberAvatar1 = roomQueueInfoChatRoomMember.getAvatar();
        }


        // read roomQueueInfo.hasPeopleOnMic() ? View.VISIBLE : View.GONE
        isRoomQueueInfoHasPeopleOnMicVISIBLEGONE = ((roomQueueInfoHasPeopleOnMic) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read roomQueueInfo.hasPeopleOnMic() ? View.VISIBLE : View.INVISIBLE
        isRoomQueueInfoHasPeopleOnMicVISIBLEINVISIBLE = ((roomQueueInfoHasPeopleOnMic) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(selected) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
        }
      }


      if ((dirtyFlags & 0x5L) != 0) {

          // read AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar)
          ivAvatarAndroidDrawableDefaultAvatar = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.default_avatar);
      }
      // Selected gives a white label and a background at 0, the value of View.VISIBLE; unselected
      // gives color_9EA3BB and an INVISIBLE background.
      if ((dirtyFlags & 0x6L) != 0) {

          // read selected ? @color/white : @color/color_9EA3BB
          selectedTvMicAndroidColorWhiteTvMicAndroidColorW = ((selected) ? (getColorFromResource(tvMic, R.color.white)) : (getColorFromResource(tvMic, R.color.color_9EA3BB)));
          // read selected ? 0 : View.INVISIBLE
          selectedIvBgAndroidColorWhiteTvMicAndroidColorW = ((selected) ? (0) : (android.view.View.INVISIBLE));
      }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      this.ivAvatar.setVisibility(isRoomQueueInfoHasPeopleOnMicVISIBLEINVISIBLE);
      com.bravatro.yuliao.bindadapter.ViewAdapter.loadImage(this.ivAvatar, roomQueueInfoChatRoomMemberAvatar1, ivAvatarAndroidDrawableDefaultAvatar);
      this.mboundView1.setVisibility(isRoomQueueInfoHasPeopleOnMicVISIBLEGONE);
      // Receives the whole RoomQueueInfo, including null, and shares tvMic with the selection
      // branch below.
      com.bravatro.yuliao.avroom.binding.ViewAdapter.setGiftMemberMicInfo(this.tvMic, roomQueueInfo);
    }
    if ((dirtyFlags & 0x6L) != 0) {

       this.ivBg.setVisibility(selectedIvBgAndroidColorWhiteTvMicAndroidColorW);
      com.bravatro.yuliao.bindadapter.ViewAdapter.selected(this.tvMic, selected);
      // Runs after ViewAdapter.selected, so this color is the one the label keeps.
      this.tvMic.setTextColor(selectedTvMicAndroidColorWhiteTvMicAndroidColorW);
    }
  }
  // dirty flag: 0x1 roomQueueInfo, 0x2 selected, 0x4 invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
