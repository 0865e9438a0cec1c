/*
 * Declares the views and the user variable for the recommended-user row, plus the static ways to
 * obtain a binding: inflate a new list_item_recommend_user layout or bind an already inflated
 * view. Subclasses supply setUserInfo, which stores the value in mUserInfo and schedules a rebind;
 * getUserInfo just reads that field back.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.VisitorStateButtonView;

public abstract class ListItemRecommendUserBinding extends ViewDataBinding {
  @NonNull
  public final VisitorStateButtonView followBtn;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivLevel2;

  @NonNull
  public final AvatarView ivUserInfo;

  @NonNull
  public final TextView roomTag;

  @Bindable
  protected UserInfo mUserInfo;

  protected ListItemRecommendUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VisitorStateButtonView followBtn, ImageView ivCharmLevel, ImageView ivLevel2,
      AvatarView ivUserInfo, TextView roomTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followBtn = followBtn;
    this.ivCharmLevel = ivCharmLevel;
    this.ivLevel2 = ivLevel2;
    this.ivUserInfo = ivUserInfo;
    this.roomTag = roomTag;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The parent, when given, supplies layout params, and
    // attachToRoot decides whether the row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListItemRecommendUserBinding>inflateInternal(inflater, R.layout.list_item_recommend_user, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the parent-taking overload with a null parent and attach set to false.
    return ViewDataBinding.<ListItemRecommendUserBinding>inflateInternal(inflater, R.layout.list_item_recommend_user, null, false, bindingComponent);
  }

  @NonNull
  public static ListItemRecommendUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendUserBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for this layout id on a view that is already inflated, instead of
    // creating new views.
    return (ListItemRecommendUserBinding)bind(bindingComponent, view, R.layout.list_item_recommend_user);
  }
}
