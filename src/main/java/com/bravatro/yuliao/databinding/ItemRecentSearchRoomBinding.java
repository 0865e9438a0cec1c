/*
 * Declares the binding for the recent-search room item: an avatar and five text views, plus the
 * bindable AttentionRoomInfo that drives them. Subclasses implement setSearchRoomModel to store
 * the model and schedule a rebind; getSearchRoomModel only returns the stored field. Every inflate
 * and bind overload ends in a ViewDataBinding helper for layout item_recent_search_room, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.AttentionRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ItemRecentSearchRoomBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomMaster;

  @NonNull
  public final TextView tvRoomMasterName;

  @NonNull
  public final TextView tvRoomTitle;

  /**
   * Set through the subclass setter; null is allowed and binds as empty text with a zero online
   * count.
   */
  @Bindable
  protected AttentionRoomInfo mSearchRoomModel;

  protected ItemRecentSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, TextView tvOnlineNum, TextView tvRoomId, TextView tvRoomMaster,
      TextView tvRoomMasterName, TextView tvRoomTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.tvOnlineNum = tvOnlineNum;
    this.tvRoomId = tvRoomId;
    this.tvRoomMaster = tvRoomMaster;
    this.tvRoomMasterName = tvRoomMasterName;
    this.tvRoomTitle = tvRoomTitle;
  }

  public abstract void setSearchRoomModel(@Nullable AttentionRoomInfo SearchRoomModel);

  @Nullable
  public AttentionRoomInfo getSearchRoomModel() {
    return mSearchRoomModel;
  }

  @NonNull
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentSearchRoomBinding>inflateInternal(inflater, R.layout.item_recent_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default path with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the view and supply layout params.
    return ViewDataBinding.<ItemRecentSearchRoomBinding>inflateInternal(inflater, R.layout.item_recent_search_room, null, false, component);
  }

  @NonNull
  public static ItemRecentSearchRoomBinding bind(@NonNull View view) {
    // Wraps a view that already exists, such as a recycled list row, instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must come from item_recent_search_room.
    return (ItemRecentSearchRoomBinding)bind(component, view, R.layout.item_recent_search_room);
  }
}
