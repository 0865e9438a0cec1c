/*
 * Abstract data binding for the dialog_friend_wall_publish layout that exposes its 8 id views (3
 * ImageViews, 3 TextViews, 1 EditText, 1 RecyclerView) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.dialog_friend_wall_publish,
 * which build the generated DialogFriendWallPublishBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogFriendWallPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText mEtMsg;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvPublish;

  @NonNull
  public final ImageView mIvTag;

  @NonNull
  public final RecyclerView mRvTag;

  @NonNull
  public final TextView mTvBg;

  @NonNull
  public final TextView mTvNum;

  @NonNull
  public final TextView mTvTag;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogFriendWallPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText mEtMsg, ImageView mIvBg, ImageView mIvPublish,
      ImageView mIvTag, RecyclerView mRvTag, TextView mTvBg, TextView mTvNum, TextView mTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mEtMsg = mEtMsg;
    this.mIvBg = mIvBg;
    this.mIvPublish = mIvPublish;
    this.mIvTag = mIvTag;
    this.mRvTag = mRvTag;
    this.mTvBg = mTvBg;
    this.mTvNum = mTvNum;
    this.mTvTag = mTvTag;
  }

  @NonNull
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFriendWallPublishBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_publish, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogFriendWallPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFriendWallPublishBinding>inflateInternal(inflater, R.layout.dialog_friend_wall_publish, null, false, component);
  }

  public static DialogFriendWallPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogFriendWallPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_friend_wall_publish, because the library picks the
    // implementation by this layout id.
    return (DialogFriendWallPublishBinding)bind(component, view, R.layout.dialog_friend_wall_publish);
  }
}
