/*
 * Typed view holder for the item_user_card_circle layout. It exposes the ImageView ivPhoto, the
 * TextView tvSeeMore and a bindable UserDataCardInfo.CommonMomentsVo named dynamicInfo. inflate
 * builds the tree from R.layout.item_user_card_circle, and bind wraps an already inflated root.
 * The concrete subclass implements setDynamicInfo and any view updates. Overloads without a
 * component argument forward to the deprecated ones with DataBindingUtil.getDefaultComponent().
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

import com.bravatro.xchat_android_core.user.bean.UserDataCardInfo;
import com.bravatro.yuliao.R;

public abstract class ItemUserCardCircleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvSeeMore;

  /**
   * The last value given to setDynamicInfo. getDynamicInfo returns it unchanged, and it is null
   * until set.
   */
  @Bindable
  protected UserDataCardInfo.CommonMomentsVo mDynamicInfo;

  protected ItemUserCardCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, TextView tvSeeMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.tvSeeMore = tvSeeMore;
  }

  public abstract void setDynamicInfo(@Nullable UserDataCardInfo.CommonMomentsVo dynamicInfo);

  @Nullable
  public UserDataCardInfo.CommonMomentsVo getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserCardCircleBinding>inflateInternal(inflater, R.layout.item_user_card_circle, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserCardCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached root that the caller must attach.
    return ViewDataBinding.<ItemUserCardCircleBinding>inflateInternal(inflater, R.layout.item_user_card_circle, null, false, component);
  }

  public static ItemUserCardCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserCardCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an item_user_card_circle layout for the cast to match.
    return (ItemUserCardCircleBinding)bind(component, view, R.layout.item_user_card_circle);
  }
}
