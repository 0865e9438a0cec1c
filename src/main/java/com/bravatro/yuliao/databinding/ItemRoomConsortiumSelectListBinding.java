/*
 * Declares the typed binding for a selectable consortium row that shows one RoomRankingsInfo. The
 * eight views the layout gives ids to are public final fields, filled once by the constructor from
 * the subclass. Callers can reach the avatar, checkbox, index and count text through them without
 * findViewById. Instances come from the inflate overloads or from bind on an existing view; the
 * overloads without a component pass DataBindingUtil's default component on.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemRoomConsortiumSelectListBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout itemRootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TagsView tagsLevel;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvNum;

  /**
   * Held for getRoomRankingsInfo and written only through the subclass setter, so it is null until
   * one is set.
   */
  @Bindable
  protected RoomRankingsInfo mRoomRankingsInfo;

  /**
   * The view arguments arrive in the order the subclass casts them from its bindings array, so
   * reordering parameters here needs the same change there.
   */
  protected ItemRoomConsortiumSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarView, CheckBox checkbox,
      ConstraintLayout itemRootView, LinearLayout linearLayout, TagsView tagsLevel,
      TagsView tagsUserName, TextView tvIndex, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.checkbox = checkbox;
    this.itemRootView = itemRootView;
    this.linearLayout = linearLayout;
    this.tagsLevel = tagsLevel;
    this.tagsUserName = tagsUserName;
    this.tvIndex = tvIndex;
    this.tvNum = tvNum;
  }

  public abstract void setRoomRankingsInfo(@Nullable RoomRankingsInfo roomRankingsInfo);

  @Nullable
  public RoomRankingsInfo getRoomRankingsInfo() {
    return mRoomRankingsInfo;
  }

  @NonNull
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the row gets the parent's layout parameters
    // without being added to it.
    return ViewDataBinding.<ItemRoomConsortiumSelectListBinding>inflateInternal(inflater, R.layout.item_room_consortium_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRoomConsortiumSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRoomConsortiumSelectListBinding>inflateInternal(inflater, R.layout.item_room_consortium_select_list, null, false, component);
  }

  public static ItemRoomConsortiumSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRoomConsortiumSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks the binding up by this layout resource, and the result is cast to this type.
    return (ItemRoomConsortiumSelectListBinding)bind(component, view, R.layout.item_room_consortium_select_list);
  }
}
