/*
 * Abstract data-binding class for the room manager user-list layout, exposing its single
 * RecyclerView. Every factory ends in ViewDataBinding.inflateInternal or the inherited bind, which
 * create the concrete implementation for this layout. The overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentRoomManagerUserListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected, so only a subclass constructs it; _localFieldCount goes to ViewDataBinding for
   * tracking observable fields, and the subclass for this layout passes zero.
   */
  protected FragmentRoomManagerUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentRoomManagerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManagerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRoomManagerUserListBinding>inflateInternal(inflater, R.layout.fragment_room_manager_user_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomManagerUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManagerUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is detached and has no parent layout params.
    return ViewDataBinding.<FragmentRoomManagerUserListBinding>inflateInternal(inflater, R.layout.fragment_room_manager_user_list, null, false, component);
  }

  public static FragmentRoomManagerUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomManagerUserListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID resolving to a binding of this class.
    return (FragmentRoomManagerUserListBinding)bind(component, view, R.layout.fragment_room_manager_user_list);
  }
}
