/*
 * Declares the data-binding type for the item_search_room layout: six view fields plus one
 * bindable variable, a SearchRoomInfo model. Callers inflate or bind through the static factories,
 * which hand this layout id to ViewDataBinding so the library supplies the concrete class. The
 * model is then set through setSearchRoomModel.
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

import com.bravatro.xchat_android_core.room.bean.SearchRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ItemSearchRoomBinding extends ViewDataBinding {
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
   * Backing field for the bindable model. setSearchRoomModel is abstract, so storing the model and
   * refreshing the views are left to the concrete subclass.
   */
  @Bindable
  protected SearchRoomInfo mSearchRoomModel;

  protected ItemSearchRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setSearchRoomModel(@Nullable SearchRoomInfo searchRoomModel);

  @Nullable
  public SearchRoomInfo getSearchRoomModel() {
    return mSearchRoomModel;
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() for callers that have no component of their
    // own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchRoomBinding>inflateInternal(inflater, R.layout.item_search_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no parent layout parameters.
    return ViewDataBinding.<ItemSearchRoomBinding>inflateInternal(inflater, R.layout.item_search_room, null, false, component);
  }

  public static ItemSearchRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the right binding class. The result comes back as a
    // general ViewDataBinding and is cast here.
    return (ItemSearchRoomBinding)bind(component, view, R.layout.item_search_room);
  }
}
