/*
 * Abstract data-binding holder for activity_blind_new. It holds typed references to a search row
 * (container, edit box and icon), a refreshable list, a title bar and a tips label, plus a
 * bindable BlindVM variable. How setViewModel stores the model is left to the concrete subclass;
 * getViewModel just returns the protected field. The static factories inflate or wrap the layout
 * through ViewDataBinding, which picks the subclass for the layout id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.galvavia.vm.BlindVM;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityBlindNewBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final RelativeLayout vgSearch;

  @Bindable
  protected BlindVM mViewModel;

  protected ActivityBlindNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSearch, RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, TextView tvTips,
      RelativeLayout vgSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llSearch = llSearch;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.tvTips = tvTips;
    this.vgSearch = vgSearch;
  }

  /**
   * Accepts null per its annotation; the concrete subclass decides how storing the model affects
   * the bound views.
   */
  public abstract void setViewModel(@Nullable BlindVM viewModel);

  @Nullable
  public BlindVM getViewModel() {
    // Returns whatever model was last stored, or null if none has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload lets callers pass their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlindNewBinding>inflateInternal(inflater, R.layout.activity_blind_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlindNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without container layout params.
    return ViewDataBinding.<ActivityBlindNewBinding>inflateInternal(inflater, R.layout.activity_blind_new, null, false, component);
  }

  public static ActivityBlindNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlindNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which concrete binding to create, so the view is
    // expected to be the top of an inflated activity_blind_new layout.
    return (ActivityBlindNewBinding)bind(component, view, R.layout.activity_blind_new);
  }
}
