/*
 * Declares the binding for a game list header with two RecyclerViews (types and users), two text
 * labels, and a screen-filter area made of a container, an icon and a text. A single bindable
 * click listener lives in a protected field: subclasses write it in setClick and getClick returns
 * it. The static inflate and bind methods resolve layout_new_index_game_header and forward to
 * overloads taking an explicit component, which are marked deprecated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class LayoutNewIndexGameHeaderBinding extends ViewDataBinding {
  /**
   * clScreen, ivScreen and tvScreen form the screen control. In the concrete binding, only
   * tvScreen receives the click listener.
   */
  @NonNull
  public final ConstraintLayout clScreen;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final RecyclerView recyclerViewType;

  @NonNull
  public final RecyclerView recyclerViewUser;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tvScreen;

  /**
   * Null until setClick runs; the concrete binding reads it when applying bindings.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount counts observed fields. The views must be passed non-null and in this order.
   */
  protected LayoutNewIndexGameHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clScreen, AppCompatImageView ivScreen,
      RecyclerView recyclerViewType, RecyclerView recyclerViewUser, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tvScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clScreen = clScreen;
    this.ivScreen = ivScreen;
    this.recyclerViewType = recyclerViewType;
    this.recyclerViewUser = recyclerViewUser;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvScreen = tvScreen;
  }

  /**
   * The implementation must store the listener in mClick so that getClick sees it.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutNewIndexGameHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewIndexGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Detached inflation; the caller adds the root to a parent.
    return (LayoutNewIndexGameHeaderBinding)inflateInternal(inflater, R.layout.layout_new_index_game_header, null, false, component);
  }

  public static LayoutNewIndexGameHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewIndexGameHeaderBinding bind(@NonNull View view,
      Object component) {
    // The cast assumes view is the root of this header layout.
    return (LayoutNewIndexGameHeaderBinding)bind(component, view, R.layout.layout_new_index_game_header);
  }

  @NonNull
  public static LayoutNewIndexGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewIndexGameHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // root must be non-null when attachToRoot is true.
    return (LayoutNewIndexGameHeaderBinding)inflateInternal(inflater, R.layout.layout_new_index_game_header, root, attachToRoot, component);
  }
}
