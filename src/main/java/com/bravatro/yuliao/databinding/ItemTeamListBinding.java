/*
 * Declares the data binding for the team list item: four view fields from item_team_list and a
 * TeamInfo variable whose setter a subclass supplies. Every static inflate and bind method hands
 * R.layout.item_team_list to the data binding library, which builds the concrete binding. The
 * non-deprecated overloads only add the default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.yuliao.R;

public abstract class ItemTeamListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout llContainer;

  @NonNull
  public final TextView tvTeamName;

  /**
   * Exposes the included divider through its own binding, not as a plain view.
   */
  @NonNull
  public final LayoutCommonDividerBinding viewLine;

  /**
   * Backing store for the teamInfo variable. getTeamInfo reads it, and only the subclass setter
   * writes it.
   */
  @Bindable
  protected TeamInfo mTeamInfo;

  protected ItemTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, RelativeLayout llContainer, TextView tvTeamName,
      LayoutCommonDividerBinding viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llContainer = llContainer;
    this.tvTeamName = tvTeamName;
    this.viewLine = viewLine;
  }

  /**
   * Implemented by the concrete subclass, which stores the value in mTeamInfo.
   */
  public abstract void setTeamInfo(@Nullable TeamInfo teamInfo);

  @Nullable
  public TeamInfo getTeamInfo() {
    return mTeamInfo;
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library picks the binding class registered for this layout id. root and attachToRoot
    // behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root is detached and has no parent layout params.
    return ViewDataBinding.<ItemTeamListBinding>inflateInternal(inflater, R.layout.item_team_list, null, false, component);
  }

  @NonNull
  public static ItemTeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for a view that is already
    // inflated.
    return (ItemTeamListBinding)bind(component, view, R.layout.item_team_list);
  }
}
