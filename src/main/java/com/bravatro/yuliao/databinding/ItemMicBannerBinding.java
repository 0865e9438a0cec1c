/*
 * Abstract data binding for the item_mic_banner layout: it exposes the avatar view and one
 * bindable RoomMemberInfo variable, and leaves setInfo to the concrete subclass. The subclass
 * stores the value and schedules the avatar to be redrawn. The static inflate and bind methods
 * construct nothing themselves; they pass the layout id to ViewDataBinding, which returns the
 * concrete instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.room.bean.RoomMemberInfo;
import com.bravatro.yuliao.R;

/**
 * item_mic_banner.xml 绑定类
 * 核心用途：关联麦位成员信息（RoomMemberInfo），用于显示头像
 */
public abstract class ItemMicBannerBinding extends ViewDataBinding {

  // 成员变量：头像控件，对应 XML 中的 ivAvatar
  @NonNull
  public final ShapeableImageView ivAvatar;

  /**
   * Bindable, so the info variable has a property id; the subclass writes this field in setInfo
   * and notifies with that id.
   */
  @Bindable
  // 成员变量：麦位成员数据模型（RoomMemberInfo）
  protected RoomMemberInfo mInfo;

  /**
   * 构造函数
   * @param _bindingComponent 绑定组件
   * @param _root 布局的根视图（对应 XML 的根节点）
   * @param _localFieldCount 可观察本地字段的数量
   * @param ivAvatar XML 中定义的头像控件
   */
  protected ItemMicBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView ivAvatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
  }

  /**
   * 获取麦位成员数据模型
   * @return 麦位成员信息对象 RoomMemberInfo
   */
  public RoomMemberInfo getInfo() {
    // Returns whatever setInfo last stored, which is null until a value has been set.
    return mInfo;
  }

  @NonNull
  public static ItemMicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in the default component and forward, so all inflation
    // goes through inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot is passed straight through to the inflater
    // here.
    return ViewDataBinding.<ItemMicBannerBinding>inflateInternal(inflater, R.layout.item_mic_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMicBannerBinding>inflateInternal(inflater, R.layout.item_mic_banner, null, false, component);
  }

  @NonNull
  public static ItemMicBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMicBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_mic_banner, because the cast assumes the returned
    // binding is of this type.
    return (ItemMicBannerBinding)bind(component, view, R.layout.item_mic_banner);
  }

  /**
   * 设置麦位成员数据模型（由实现类实现）
   * @param info 麦位成员信息对象
   */
  public abstract void setInfo(@Nullable RoomMemberInfo info);
}
