/*
 * Gives typed access to the fragment_circle_card layout: a background image, a RecyclerView, a
 * SmartRefreshLayout swipeRefresh, two RelativeLayouts and two TextViews. It also holds two
 * bindable variables, a CircleCardVm and a click listener. The inflate and bind methods route
 * through ViewDataBinding with R.layout.fragment_circle_card, which creates the concrete subclass.
 * That subclass fills the seven final view fields once in the constructor and implements both
 * setters, while the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.CircleCardVm;

public abstract class FragmentCircleCardBinding extends ViewDataBinding {
  /**
   * View model set through setViewModel; it is null until then, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected CircleCardVm mViewModel;

  /**
   * Click listener for the layout; it is null until setClick runs.
   */
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBubble;

  @NonNull
  public final RelativeLayout rlReview;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final TextView tvUser;

  /**
   * _localFieldCount reserves observable slots for the subclass; the views are assigned once and
   * never change afterwards.
   */
  protected FragmentCircleCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBg, RecyclerView recyclerView, RelativeLayout rlBubble, RelativeLayout rlReview,
      SmartRefreshLayout swipeRefresh, TextView tvBubble, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.rlBubble = rlBubble;
    this.rlReview = rlReview;
    this.swipeRefresh = swipeRefresh;
    this.tvBubble = tvBubble;
    this.tvUser = tvUser;
  }

  /**
   * Implemented by the concrete binding, which decides how a new model reaches the views.
   */
  public abstract void setViewModel(@Nullable CircleCardVm viewModel);

  @Nullable
  public CircleCardVm getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the concrete binding; the value is kept in mClick.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Inflates under root with the default component, attaching only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleCardBinding>inflateInternal(inflater, R.layout.fragment_circle_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view itself.
   */
  @NonNull
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleCardBinding>inflateInternal(inflater, R.layout.fragment_circle_card, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new tree.
   */
  public static FragmentCircleCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCircleCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleCardBinding)bind(component, view, R.layout.fragment_circle_card);
  }
}
