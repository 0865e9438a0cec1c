/*
 * Abstract data-binding class for the act_room_style layout that exposes its seven id-bearing
 * views as final fields and holds the bound BaseListViewModel. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.act_room_style, which produce the
 * generated implementation that fills these fields. setViewModel is left to that implementation.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.ui.widget.AnimationView;

public abstract class ActRoomStyleBinding extends ViewDataBinding {
  @NonNull
  public final AnimationView anmiMation;

  @NonNull
  public final ConstraintLayout clSvgaPreview;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final RelativeLayout titlePreview;

  @NonNull
  public final TextView tvRoomStyleClose;

  @Bindable
  protected BaseListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the view arguments
   * arrive already resolved from the layout.
   */
  protected ActRoomStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationView anmiMation, ConstraintLayout clSvgaPreview, RecyclerView recyclerView,
      SmartRefreshLayout swipeRefresh, TitleBar titleBar, RelativeLayout titlePreview,
      TextView tvRoomStyleClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anmiMation = anmiMation;
    this.clSvgaPreview = clSvgaPreview;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.titleBar = titleBar;
    this.titlePreview = titlePreview;
    this.tvRoomStyleClose = tvRoomStyleClose;
  }

  public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

  @Nullable
  public BaseListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to root is handled inside the library call rather
    // than by hand.
    return ViewDataBinding.<ActRoomStyleBinding>inflateInternal(inflater, R.layout.act_room_style, root, attachToRoot, component);
  }

  @NonNull
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActRoomStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActRoomStyleBinding>inflateInternal(inflater, R.layout.act_room_style, null, false, component);
  }

  public static ActRoomStyleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActRoomStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from act_room_style, because the library selects the
    // implementation by this layout id.
    return (ActRoomStyleBinding)bind(component, view, R.layout.act_room_style);
  }
}
