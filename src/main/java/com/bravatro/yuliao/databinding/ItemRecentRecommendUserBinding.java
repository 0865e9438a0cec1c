/*
 * Declares the binding for the recent-recommend-user item: view fields for the avatar, the circle
 * list, two tag rows and the attention text, plus the bindable RecommendUserCircle that drives
 * them. Subclasses implement setDynamicInfo to store the value and schedule a rebind, while
 * getDynamicInfo only reads the stored field. Every inflate and bind overload ends in a
 * ViewDataBinding helper for layout item_recent_recommend_user, using DataBindingUtil's default
 * component unless one is passed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.circle.bean.RecommendUserCircle;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemRecentRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final RecyclerView rvRecommendCircleList;

  @NonNull
  public final TagsView tagsViewUserInfo;

  @NonNull
  public final TagsView tagsViewUserMedal;

  @NonNull
  public final TextView tvAttention;

  /**
   * Written by the subclass setter; null is accepted, and the bound views then fall back to empty
   * defaults.
   */
  @Bindable
  protected RecommendUserCircle mDynamicInfo;

  protected ItemRecentRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, RecyclerView rvRecommendCircleList, TagsView tagsViewUserInfo,
      TagsView tagsViewUserMedal, TextView tvAttention) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.rvRecommendCircleList = rvRecommendCircleList;
    this.tagsViewUserInfo = tagsViewUserInfo;
    this.tagsViewUserMedal = tagsViewUserMedal;
    this.tvAttention = tvAttention;
  }

  public abstract void setDynamicInfo(@Nullable RecommendUserCircle dynamicInfo);

  @Nullable
  public RecommendUserCircle getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which stays null unless one was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentRecommendUserBinding>inflateInternal(inflater, R.layout.item_recent_recommend_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component path, but with no parent, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view carries no container layout params and must be added by
    // the caller.
    return ViewDataBinding.<ItemRecentRecommendUserBinding>inflateInternal(inflater, R.layout.item_recent_recommend_user, null, false, component);
  }

  @NonNull
  public static ItemRecentRecommendUserBinding bind(@NonNull View view) {
    // For a view that is already inflated, such as a recycled item view, instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentRecommendUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must have been inflated from
    // item_recent_recommend_user.
    return (ItemRecentRecommendUserBinding)bind(component, view, R.layout.item_recent_recommend_user);
  }
}
