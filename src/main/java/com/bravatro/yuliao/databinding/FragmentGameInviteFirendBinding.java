/*
 * Exposes three views of the fragment_game_invite_firend layout as typed final fields and declares
 * no bindable variables. Instances come only from the static inflate and bind methods, which pass
 * that layout id to ViewDataBinding. ViewDataBinding creates the concrete subclass, which supplies
 * the views in the constructor's parameter order. Two inflate overloads and one bind overload use
 * the default binding component; the others take an explicit one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentGameInviteFirendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommonList;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * The views come sorted by field name. A subclass must pass each view in its matching position,
   * or a field will hold the wrong widget.
   */
  protected FragmentGameInviteFirendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvCommonList, AppCompatEditText searchEdit,
      SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCommonList = rvCommonList;
    this.searchEdit = searchEdit;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameInviteFirendBinding>inflateInternal(inflater, R.layout.fragment_game_invite_firend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameInviteFirendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameInviteFirendBinding>inflateInternal(inflater, R.layout.fragment_game_invite_firend, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_game_invite_firend layout; the result is
   * cast to this type.
   */
  public static FragmentGameInviteFirendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameInviteFirendBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentGameInviteFirendBinding)bind(component, view, R.layout.fragment_game_invite_firend);
  }
}
