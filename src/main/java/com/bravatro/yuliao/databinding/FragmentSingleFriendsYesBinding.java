/*
 * Declares the views of fragment_single_friends_yes and two bindable variables, a SingleYesVM and
 * a list of option strings, which the concrete binding turns into the check box's text and checked
 * state. The setters are abstract so the concrete class can set dirty bits and schedule a rebind.
 * The getters only return the last value set, which may be null. Static inflate and bind methods
 * create a binding from the layout or attach one to an existing root view.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvavia.vm.SingleYesVM;
import com.bravatro.yuliao.R;

import java.util.ArrayList;

public abstract class FragmentSingleFriendsYesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CheckBox tvChoose;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final LinearLayout vgRankMy;

  @Bindable
  protected SingleYesVM mViewModel;

  @Bindable
  protected ArrayList<String> mOptions;

  protected FragmentSingleFriendsYesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout,
      CheckBox tvChoose, TextView tvPoint, LinearLayout vgRankMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvChoose = tvChoose;
    this.tvPoint = tvPoint;
    this.vgRankMy = vgRankMy;
  }

  /**
   * The concrete setter also sets a dirty bit and requests a rebind, so writing the field directly
   * would leave the views stale.
   */
  public abstract void setViewModel(@Nullable SingleYesVM viewModel);

  @Nullable
  public SingleYesVM getViewModel() {
    return mViewModel;
  }

  public abstract void setOptions(@Nullable ArrayList<String> options);

  @Nullable
  public ArrayList<String> getOptions() {
    return mOptions;
  }

  @NonNull
  public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_single_friends_yes and returns the binding made for its root.
    return ViewDataBinding.<FragmentSingleFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_single_friends_yes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSingleFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_single_friends_yes, null, false, component);
  }

  public static FragmentSingleFriendsYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSingleFriendsYesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_single_friends_yes.
    return (FragmentSingleFriendsYesBinding)bind(component, view, R.layout.fragment_single_friends_yes);
  }
}
