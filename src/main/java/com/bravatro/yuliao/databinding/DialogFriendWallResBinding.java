/*
 * Abstract data binding for the dialog_friend_wall_res layout that exposes its 2 id views (1
 * EditText, 1 TextView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_friend_wall_res, which build the generated
 * DialogFriendWallResBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogFriendWallResBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtMsg;

  @NonNull
  public final TextView mTvSend;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFriendWallResBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText mEtMsg, TextView mTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtMsg = mEtMsg;
    this.mTvSend = mTvSend;
  }

  @NonNull
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFriendWallResBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_res, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFriendWallResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFriendWallResBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_res, null, false, component);
  }

  public static DialogFriendWallResBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFriendWallResBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_friend_wall_res, because the library picks the
    // implementation by this layout id.
    return (DialogFriendWallResBinding)bind(component, view, R.layout.dialog_friend_wall_res);
  }
}
