/*
 * Keeps the room card views in step with the hotInfo variable. setHotInfo and invalidateAll record
 * bits in mDirtyFlags and ask for a rebind. Later, executeBindings takes and clears those bits
 * under a lock. It reads the title, nick, gender, online count, avatar and tag picture from the
 * hot info's room and passes them to the views through binding adapters. No observable fields are
 * tracked, so edits inside the IndexHotInfo object appear only after setHotInfo or invalidateAll
 * is called again.
 */
package com.bravatro.yuliao.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public class ItemPersonRoomBindingImpl extends ItemPersonRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static  {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Bit 0x1 marks a new hotInfo and bit 0x2 a full invalidation. The starting value -1 has every
   * bit set until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1;
  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;

  public ItemPersonRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a seven-slot array. Because sIncludes and sViewsWithIds
    // are null, every slot comes from a view that carries a binding tag in the layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * Slot indexes must match the layout: slot 3 is the gender icon, slot 1 the header image and
   * slot 0 the card root. Each setTag(null) clears the marker tag that mapBindings used to find
   * that view.
   */
  private ItemPersonRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.bravatro.yuliao.common.widget.CircleImageView) bindings[1]
        );
    this.ivGender.setTag(null);
    this.ivRoomHeader.setTag(null);
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    setRootTag(root);
    // Makes the first executeBindings pass write every view, even if setHotInfo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR; 0x2 on its own is enough, because executeBindings only
        // tests 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings pass clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 46 is accepted, the same id setHotInfo reports. Any other id returns false, so the
    // caller knows this layout has no such variable, and a value of the wrong type throws
    // ClassCastException.
    if (46 == variableId) {
      setHotInfo((com.bravatro.xchat_android_core.home.IndexHotInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHotInfo(@Nullable com.bravatro.xchat_android_core.home.IndexHotInfo HotInfo) {
    this.mHotInfo = HotInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear about the change. requestRebind then schedules
    // executeBindings rather than running it now, so several setter calls in a row cost one pass.
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, so no field change can make this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and the clear happen under the same lock the setters use, so a change that
    // arrives during a pass sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String hotInfoRoomTitle = null;
    int hotInfoRoomGender = 0;
    java.lang.String hotInfoRoomNick = null;
    int hotInfoRoomOnlineNum = 0;
    android.graphics.drawable.Drawable hotInfoRoomGenderDrawable = null;
    boolean hotInfoRoomGenderIsMale = false;
    java.lang.String hotInfoRoomAvatar = null;
    java.lang.String hotInfoRoomTagPict = null;
    com.bravatro.xchat_android_core.home.IndexHotInfo HotInfo = mHotInfo;
    com.bravatro.xchat_android_core.home.bean.FunRoomInfo HotInfoRoom = null;

    // A new hotInfo or a full invalidation recomputes every value. With a null hotInfo or a null
    // room, all strings stay null and gender stays 0.
    if ((dirtyFlags & 0x3L) != 0) {



        if (HotInfo != null) {
          // read HotInfo.room
          HotInfoRoom = HotInfo.room;
        }


        if (HotInfoRoom != null) {
          // read HotInfo.room.title
          hotInfoRoomTitle = HotInfoRoom.getTitle();
          // read HotInfo.room.nick
          hotInfoRoomNick = HotInfoRoom.getNick();
          // read HotInfo.room.gender
          hotInfoRoomGender = HotInfoRoom.getGender();
          // read HotInfo.room.onlineNum
          hotInfoRoomOnlineNum = HotInfoRoom.getOnlineNum();
          // read HotInfo.room.avatar
          hotInfoRoomAvatar = HotInfoRoom.getAvatar();
          // read HotInfo.room.tagPict
          hotInfoRoomTagPict = HotInfoRoom.getTagPict();
        }


        // read HotInfo.room.gender == 1
        hotInfoRoomGenderIsMale = hotInfoRoomGender == 1;
        if((dirtyFlags & 0x3L) != 0) {
          // Example: gender 1 picks tk_ic_circle_male; gender 2, or 0 from a missing room, picks
          // tk_ic_circle_female.
          if(hotInfoRoomGenderIsMale) {
                dirtyFlags |= 0x8L;
          }
          else {
                dirtyFlags |= 0x4L;
          }
        }


        // read HotInfo.room.gender == 1 ? @drawable/tk_ic_circle_male : @drawable/tk_ic_circle_female
        hotInfoRoomGenderDrawable = hotInfoRoomGenderIsMale ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.tk_ic_circle_male)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivGender.getContext(), R.drawable.tk_ic_circle_female));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // With a null hotInfo the adapters receive null strings, an online count of 0 and the female
      // drawable.
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivGender, hotInfoRoomGenderDrawable);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setAvatarUrl(this.ivRoomHeader, hotInfoRoomAvatar);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, hotInfoRoomTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, hotInfoRoomNick);
      // setLiked is fed the online count together with the fixed arguments 2 and false.
      com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.mboundView5, hotInfoRoomOnlineNum, 2, false);
      com.bravatro.yuliao.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, hotInfoRoomTagPict, false, null);
    }
  }
}
