/*
 * Exposes the views of the fragment_game_home layout as typed final fields and carries one
 * bindable click listener. A caller gets an instance from inflate or bind, which pass
 * R.layout.fragment_game_home to ViewDataBinding. ViewDataBinding builds the concrete subclass,
 * and that subclass passes each view it found into the protected constructor. The listener is
 * written by the subclass's setClick and read back through getClick, and no view field changes
 * after construction.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentGameHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivFollow;

  @NonNull
  public final AppCompatImageView ivMatchBg;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BLTextView tvSearch;

  @NonNull
  public final View viewCreate;

  @NonNull
  public final View viewMatch;

  /**
   * Held in this base class so getClick can return it; it stays null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive sorted by field name, not in layout order. A subclass must put each view in
   * its matching position, or a field will hold the wrong widget. _localFieldCount goes straight
   * to ViewDataBinding.
   */
  protected FragmentGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, AppCompatImageView ivFollow, AppCompatImageView ivMatchBg,
      AppCompatImageView ivRecord, AppCompatImageView ivRule, AppCompatImageView ivTitle,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, BLTextView tvSearch,
      View viewCreate, View viewMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivFollow = ivFollow;
    this.ivMatchBg = ivMatchBg;
    this.ivRecord = ivRecord;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvSearch = tvSearch;
    this.viewCreate = viewCreate;
    this.viewMatch = viewMatch;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGameHomeBinding>inflateInternal(inflater, R.layout.fragment_game_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_game_home layout; the result is cast to this
   * type.
   */
  public static FragmentGameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGameHomeBinding)bind(component, view, R.layout.fragment_game_home);
  }
}
