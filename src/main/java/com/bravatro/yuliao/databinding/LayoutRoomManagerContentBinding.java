/*
 * Holds typed references to every view in layout_room_manager_content, together with the room
 * detail that fills them, and offers the static entry points that create this object. inflate
 * builds a new view tree from that layout, while bind wraps a tree that already exists; both
 * return this type with all view fields already assigned. The subclass's setRoomInfo stores
 * mRoomInfo and schedules a rebind that writes the room's title, number, avatar, follow state and
 * guild into a handful of these views. Callers inflate or bind first, then set the room, then read
 * the view fields or getRoomInfo.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.donkingliang.labels.LabelsView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.room.bean.RoomDetailInfo;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.common.widget.RoundImageView;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class LayoutRoomManagerContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminManager;

  @NonNull
  public final ConstraintLayout boxGuild;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout clFollowAndGift;

  @NonNull
  public final ConstraintLayout clVisitorsBtn;

  @NonNull
  public final AppCompatImageView ivEnergyHelp;

  /**
   * The three energy rows run in parallel. Type 1, 2 and 3 each have an icon, a label
   * (tvEnergyTypeN), a ProgressBar (pbEnergyTypeN) and a DMTextView number (tvEnergyNumN). Adding
   * or removing a row means touching all four groups, the constructor and its caller.
   */
  @NonNull
  public final AppCompatImageView ivEnergyType1;

  @NonNull
  public final AppCompatImageView ivEnergyType2;

  @NonNull
  public final AppCompatImageView ivEnergyType3;

  @NonNull
  public final RoundImageView ivGuildAvatar;

  @NonNull
  public final ImageView ivGuildLv;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final LabelsView labelsAdministrator;

  @NonNull
  public final ConstraintLayout layoutEnergy;

  @NonNull
  public final LinearLayout llAdminManager;

  @NonNull
  public final LinearLayout llFollowRoom;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final ProgressBar pbEnergyType1;

  @NonNull
  public final ProgressBar pbEnergyType2;

  @NonNull
  public final ProgressBar pbEnergyType3;

  @NonNull
  public final RelativeLayout rlGuild;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvEmptyAdmin;

  @NonNull
  public final DMTextView tvEnergyNum1;

  @NonNull
  public final DMTextView tvEnergyNum2;

  @NonNull
  public final DMTextView tvEnergyNum3;

  @NonNull
  public final AppCompatTextView tvEnergyTitle;

  @NonNull
  public final AppCompatTextView tvEnergyType1;

  @NonNull
  public final AppCompatTextView tvEnergyType2;

  @NonNull
  public final AppCompatTextView tvEnergyType3;

  @NonNull
  public final TextView tvFollowRoom;

  @NonNull
  public final TextView tvFollowerCount;

  @NonNull
  public final RTextView tvGiftEmpty;

  @NonNull
  public final ShapeTextView tvGuildCount;

  @NonNull
  public final TextView tvGuildName;

  @NonNull
  public final TextView tvGuildTitle;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final SuperTextView tvRoomOwnerName;

  @NonNull
  public final SuperTextView tvShareRoom;

  @NonNull
  public final TextView tvTurnoverStr;

  @NonNull
  public final TextView tvTurnoverValue;

  @NonNull
  public final ShapeView vBg1;

  @NonNull
  public final ShapeView vBg2;

  /**
   * Last value passed to setRoomInfo, or null before any call. The subclass reads it once per
   * binding pass, and getRoomInfo returns it unchanged.
   */
  @Bindable
  protected RoomDetailInfo mRoomInfo;

  /**
   * All 45 view fields are final and assigned only here, so a subclass must supply every view in
   * exactly this parameter order. _localFieldCount is handed to ViewDataBinding as the number of
   * observable fields it should track.
   */
  protected LayoutRoomManagerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminManager, ConstraintLayout boxGuild, CircleImageView circleImageView,
      ConstraintLayout clFollowAndGift, ConstraintLayout clVisitorsBtn, AppCompatImageView ivEnergyHelp,
      AppCompatImageView ivEnergyType1, AppCompatImageView ivEnergyType2, AppCompatImageView ivEnergyType3,
      RoundImageView ivGuildAvatar, ImageView ivGuildLv, ImageView ivTag,
      LabelsView labelsAdministrator, ConstraintLayout layoutEnergy, LinearLayout llAdminManager,
      LinearLayout llFollowRoom, LinearLayout llGift, ProgressBar pbEnergyType1, ProgressBar pbEnergyType2,
      ProgressBar pbEnergyType3, RelativeLayout rlGuild, Space space2, TextView textView5,
      TextView tvEmptyAdmin, DMTextView tvEnergyNum1, DMTextView tvEnergyNum2, DMTextView tvEnergyNum3,
      AppCompatTextView tvEnergyTitle, AppCompatTextView tvEnergyType1, AppCompatTextView tvEnergyType2,
      AppCompatTextView tvEnergyType3, TextView tvFollowRoom, TextView tvFollowerCount,
      RTextView tvGiftEmpty, ShapeTextView tvGuildCount, TextView tvGuildName, TextView tvGuildTitle,
      TextView tvRoomId, TextView tvRoomName, SuperTextView tvRoomOwnerName, SuperTextView tvShareRoom,
      TextView tvTurnoverStr, TextView tvTurnoverValue, ShapeView vBg1, ShapeView vBg2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adminManager = adminManager;
    this.boxGuild = boxGuild;
    this.circleImageView = circleImageView;
    this.clFollowAndGift = clFollowAndGift;
    this.clVisitorsBtn = clVisitorsBtn;
    this.ivEnergyHelp = ivEnergyHelp;
    this.ivEnergyType1 = ivEnergyType1;
    this.ivEnergyType2 = ivEnergyType2;
    this.ivEnergyType3 = ivEnergyType3;
    this.ivGuildAvatar = ivGuildAvatar;
    this.ivGuildLv = ivGuildLv;
    this.ivTag = ivTag;
    this.labelsAdministrator = labelsAdministrator;
    this.layoutEnergy = layoutEnergy;
    this.llAdminManager = llAdminManager;
    this.llFollowRoom = llFollowRoom;
    this.llGift = llGift;
    this.pbEnergyType1 = pbEnergyType1;
    this.pbEnergyType2 = pbEnergyType2;
    this.pbEnergyType3 = pbEnergyType3;
    this.rlGuild = rlGuild;
    this.space2 = space2;
    this.textView5 = textView5;
    this.tvEmptyAdmin = tvEmptyAdmin;
    this.tvEnergyNum1 = tvEnergyNum1;
    this.tvEnergyNum2 = tvEnergyNum2;
    this.tvEnergyNum3 = tvEnergyNum3;
    this.tvEnergyTitle = tvEnergyTitle;
    this.tvEnergyType1 = tvEnergyType1;
    this.tvEnergyType2 = tvEnergyType2;
    this.tvEnergyType3 = tvEnergyType3;
    this.tvFollowRoom = tvFollowRoom;
    this.tvFollowerCount = tvFollowerCount;
    this.tvGiftEmpty = tvGiftEmpty;
    this.tvGuildCount = tvGuildCount;
    this.tvGuildName = tvGuildName;
    this.tvGuildTitle = tvGuildTitle;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomOwnerName = tvRoomOwnerName;
    this.tvShareRoom = tvShareRoom;
    this.tvTurnoverStr = tvTurnoverStr;
    this.tvTurnoverValue = tvTurnoverValue;
    this.vBg1 = vBg1;
    this.vBg2 = vBg2;
  }

  /**
   * Implementations store the room and mark it dirty. The views change at the next binding pass,
   * not during this call, so reading a view's text right after setting the room can still show the
   * old value.
   */
  public abstract void setRoomInfo(@Nullable RoomDetailInfo roomInfo);

  /**
   * Returns the stored room as is: null until setRoomInfo is called, and null again after
   * setRoomInfo(null).
   */
  @Nullable
  public RoomDetailInfo getRoomInfo() {
    return mRoomInfo;
  }

  /**
   * Uses the default binding component. root supplies layout params for the new tree, and with
   * attachToRoot true the tree is also added to root.
   */
  @NonNull
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflating through ViewDataBinding builds the views and their binding in one step, so the
    // returned object already has every view field set.
    return ViewDataBinding.<LayoutRoomManagerContentBinding>inflateInternal(inflater, R.layout.layout_room_manager_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the layout params come only from the layout
   * itself.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomManagerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomManagerContentBinding>inflateInternal(inflater, R.layout.layout_room_manager_content, null, false, component);
  }

  /**
   * Wraps an existing tree instead of inflating. The view must be the root of a tree inflated from
   * layout_room_manager_content, because the lookup is keyed by that layout id before the cast.
   */
  public static LayoutRoomManagerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomManagerContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRoomManagerContentBinding)bind(component, view, R.layout.layout_room_manager_content);
  }
}
