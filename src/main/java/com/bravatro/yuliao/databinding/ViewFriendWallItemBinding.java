/*
 * Abstract data binding for the view_friend_wall_item layout that exposes its 11 id views (5
 * ImageViews, 5 TextViews, 1 RecyclerView) as final fields. Every inflate and bind overload ends in the library's inflateInternal or bind
 * with R.layout.view_friend_wall_item, which build the generated ViewFriendWallItemBindingImpl that
 * fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ViewFriendWallItemBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.ImageView mIvAvatar;

  @NonNull
  public final android.widget.ImageView mIvBg;

  @NonNull
  public final android.widget.ImageView mIvHeart;

  @NonNull
  public final android.widget.ImageView mIvMore;

  @NonNull
  public final android.widget.ImageView mIvSex;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRvTag;

  @NonNull
  public final android.widget.TextView mTvAge;

  @NonNull
  public final android.widget.TextView mTvContent;

  @NonNull
  public final android.widget.TextView mTvLove;

  @NonNull
  public final android.widget.TextView mTvName;

  @NonNull
  public final android.widget.TextView mTvSend;
  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ViewFriendWallItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView mIvAvatar, android.widget.ImageView mIvBg, android.widget.ImageView mIvHeart, android.widget.ImageView mIvMore, android.widget.ImageView mIvSex, androidx.recyclerview.widget.RecyclerView mRvTag, android.widget.TextView mTvAge, android.widget.TextView mTvContent, android.widget.TextView mTvLove, android.widget.TextView mTvName, android.widget.TextView mTvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mIvAvatar = mIvAvatar;
    this.mIvBg = mIvBg;
    this.mIvHeart = mIvHeart;
    this.mIvMore = mIvMore;
    this.mIvSex = mIvSex;
    this.mRvTag = mRvTag;
    this.mTvAge = mTvAge;
    this.mTvContent = mTvContent;
    this.mTvLove = mTvLove;
    this.mTvName = mTvName;
    this.mTvSend = mTvSend;
  }

  @NonNull
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewFriendWallItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewFriendWallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewFriendWallItemBinding>inflateInternal(inflater, R.layout.view_friend_wall_item, null, false, component);
  }

  public static ViewFriendWallItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewFriendWallItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_friend_wall_item, because the library picks the
    // implementation by this layout id.
    return (ViewFriendWallItemBinding)bind(component, view, R.layout.view_friend_wall_item);
  }
}
