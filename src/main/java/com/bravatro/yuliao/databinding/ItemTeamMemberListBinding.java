/*
 * Declares the data binding for a team member list row: eleven view fields from
 * item_team_member_list plus a TeamMemberInfo variable. A subclass must supply the variable's
 * setter. Every inflate and bind entry point goes to the data binding library with
 * R.layout.item_team_member_list, and the library builds the concrete subclass. The non-deprecated
 * overloads only add the default component before delegating to the deprecated ones.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.bravatro.xchat_android_core.team.bean.TeamMemberInfo;
import com.bravatro.yuliao.R;

public abstract class ItemTeamMemberListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMemberOperation;

  @NonNull
  public final View diver;

  /**
   * Declared as HeadImageView, so the layout must use that type for iv_avatar or the cast in the
   * concrete binding throws.
   */
  @NonNull
  public final HeadImageView ivAvatar;

  @NonNull
  public final ImageView ivUserBadge;

  @NonNull
  public final ImageView ivUserCharmLevel;

  @NonNull
  public final ImageView ivUserGander;

  @NonNull
  public final ImageView ivUserLevel;

  @NonNull
  public final AppCompatImageView ivUserOfficePosition;

  @NonNull
  public final AppCompatImageView nobleHeadWear;

  @NonNull
  public final TextView tvErbanId;

  @NonNull
  public final TextView tvName;

  /**
   * Backing store for the memberInfo variable. getMemberInfo reads it and the subclass setter
   * writes it.
   */
  @Bindable
  protected TeamMemberInfo mMemberInfo;

  protected ItemTeamMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMemberOperation, View diver, HeadImageView ivAvatar, ImageView ivUserBadge,
      ImageView ivUserCharmLevel, ImageView ivUserGander, ImageView ivUserLevel,
      AppCompatImageView ivUserOfficePosition, AppCompatImageView nobleHeadWear, TextView tvErbanId,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMemberOperation = btnMemberOperation;
    this.diver = diver;
    this.ivAvatar = ivAvatar;
    this.ivUserBadge = ivUserBadge;
    this.ivUserCharmLevel = ivUserCharmLevel;
    this.ivUserGander = ivUserGander;
    this.ivUserLevel = ivUserLevel;
    this.ivUserOfficePosition = ivUserOfficePosition;
    this.nobleHeadWear = nobleHeadWear;
    this.tvErbanId = tvErbanId;
    this.tvName = tvName;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mMemberInfo.
   */
  public abstract void setMemberInfo(@Nullable TeamMemberInfo memberInfo);

  @Nullable
  public TeamMemberInfo getMemberInfo() {
    return mMemberInfo;
  }

  @NonNull
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library chooses the binding class registered for this layout. root and attachToRoot
    // follow LayoutInflater.inflate rules.
    return ViewDataBinding.<ItemTeamMemberListBinding>inflateInternal(inflater, R.layout.item_team_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the root comes back detached.
    return ViewDataBinding.<ItemTeamMemberListBinding>inflateInternal(inflater, R.layout.item_team_member_list, null, false, component);
  }

  @NonNull
  public static ItemTeamMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for a view that is already inflated.
    return (ItemTeamMemberListBinding)bind(component, view, R.layout.item_team_member_list);
  }
}
