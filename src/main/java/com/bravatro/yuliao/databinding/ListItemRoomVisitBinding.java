/*
 * Declares the data-binding holder for list_item_room_visit: four typed child views plus a
 * bindable RoomVisitBean that the concrete subclass applies to those views. Every static factory
 * resolves to ViewDataBinding's inflateInternal or bind with this layout id. The short overloads
 * fill in DataBindingUtil's default component. Callers set the bean through setRoomVisitBean, and
 * reading it back returns whatever was last set, possibly null.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.im.custom.bean.RoomVisitBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ListItemRoomVisitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvatarView imageView;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected RoomVisitBean mRoomVisitBean;

  protected ListItemRoomVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, AvatarView imageView, TagsView tagsUserName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.tagsUserName = tagsUserName;
    this.tvTime = tvTime;
  }

  /**
   * Left abstract so the implementing class both stores the bean and marks it dirty for the next
   * rebind.
   */
  public abstract void setRoomVisitBean(@Nullable RoomVisitBean roomVisitBean);

  @Nullable
  public RoomVisitBean getRoomVisitBean() {
    return mRoomVisitBean;
  }

  @NonNull
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the plain view bindings, attaching here is left to ViewDataBinding.inflateInternal,
    // which receives attachToRoot directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemRoomVisitBinding>inflateInternal(inflater, R.layout.list_item_room_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRoomVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the item is inflated without layout params from any
    // parent.
    return ViewDataBinding.<ListItemRoomVisitBinding>inflateInternal(inflater, R.layout.list_item_room_visit, null, false, component);
  }

  @NonNull
  public static ListItemRoomVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemRoomVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from list_item_room_visit, since that
    // layout id selects the binding.
    return (ListItemRoomVisitBinding)bind(component, view, R.layout.list_item_room_visit);
  }
}
