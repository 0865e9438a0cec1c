/*
 * Gives typed access to the views of the fragment_new_my_background_wall layout and holds one
 * bindable variable, a BgWallVm view model. The static inflate and bind factories pass
 * R.layout.fragment_new_my_background_wall to ViewDataBinding, which creates the concrete
 * subclass. That subclass resolves the four views and implements setViewModel. The view fields are
 * final; only the view model reference changes after construction.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.BgWallVm;

public abstract class FragmentNewMyBackgroundWallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGuest;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A SmartRefreshLayout that wraps the list and handles pull-to-refresh.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final BLTextView tv1;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected BgWallVm mViewModel;

  /**
   * The views arrive already resolved and cast by the subclass; _localFieldCount is how many
   * observed fields that subclass tracks.
   */
  protected FragmentNewMyBackgroundWallBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivGuest, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, BLTextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuest = ivGuest;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tv1 = tv1;
  }

  /**
   * Implementations store the view model and schedule a rebind instead of updating views right
   * away.
   */
  public abstract void setViewModel(@Nullable BgWallVm viewModel);

  @Nullable
  public BgWallVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewMyBackgroundWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMyBackgroundWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only when attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<FragmentNewMyBackgroundWallBinding>inflateInternal(inflater, R.layout.fragment_new_my_background_wall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMyBackgroundWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewMyBackgroundWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the parent's layout parameters are not applied.
    return ViewDataBinding.<FragmentNewMyBackgroundWallBinding>inflateInternal(inflater, R.layout.fragment_new_my_background_wall, null, false, component);
  }

  public static FragmentNewMyBackgroundWallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMyBackgroundWallBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view tree; the cast assumes it was inflated from
    // fragment_new_my_background_wall.
    return (FragmentNewMyBackgroundWallBinding)bind(component, view, R.layout.fragment_new_my_background_wall);
  }
}
