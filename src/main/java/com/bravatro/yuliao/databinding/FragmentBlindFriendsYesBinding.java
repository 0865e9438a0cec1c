/*
 * Declares the typed view fields and two bindable variables for the fragment_blind_friends_yes
 * layout: a list of option strings and a BlindYesVM. It also creates instances by inflating that
 * layout or attaching to one already inflated. The setters are abstract so the concrete subclass
 * can record which variable changed and schedule a rebind, while the getters here return the last
 * value passed in. All inflate and bind overloads resolve to the same layout id and fall back to
 * the default component when none is given.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvavia.vm.BlindYesVM;
import com.bravatro.yuliao.R;

import java.util.ArrayList;

public abstract class FragmentBlindFriendsYesBinding extends ViewDataBinding {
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

  /**
   * Read during a rebind as the source of the CheckBox text, indexed by the view model's current
   * option index; a null list leaves that text null.
   */
  @Bindable
  protected ArrayList<String> mOptions;

  /**
   * Supplies both the option index and the sort-checked state; when null, the index falls back to
   * 0 and the CheckBox to unchecked during a rebind.
   */
  @Bindable
  protected BlindYesVM mViewModel;

  protected FragmentBlindFriendsYesBinding(Object _bindingComponent, View _root,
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
   * The new list takes effect at the next rebind, not immediately.
   */
  public abstract void setOptions(@Nullable ArrayList<String> options);

  @Nullable
  public ArrayList<String> getOptions() {
    return mOptions;
  }

  public abstract void setViewModel(@Nullable BlindYesVM viewModel);

  @Nullable
  public BlindYesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root gets no parent layout params.
    return ViewDataBinding.<FragmentBlindFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_yes, null, false, component);
  }

  @NonNull
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBlindFriendsYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlindFriendsYesBinding>inflateInternal(inflater, R.layout.fragment_blind_friends_yes, root, attachToRoot, component);
  }

  public static FragmentBlindFriendsYesBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlindFriendsYesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from fragment_blind_friends_yes, since that id chooses the
    // binding class that is cast here.
    return (FragmentBlindFriendsYesBinding)bind(component, view, R.layout.fragment_blind_friends_yes);
  }
}
