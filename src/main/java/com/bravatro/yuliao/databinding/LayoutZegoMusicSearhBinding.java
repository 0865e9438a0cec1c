/*
 * Declares the typed handle for the music search screen: a back button, a search bar with icon,
 * text field, clear icon and search label, and a refresh container alongside a RecyclerView. The
 * static inflate and bind overloads pass R.layout.layout_zego_music_searh to ViewDataBinding,
 * which builds the concrete subclass. That subclass fills every field through the protected
 * constructor. Methods without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class LayoutZegoMusicSearhBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivWordClear;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView musicSearchBackBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatEditText searchEdit;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * This is the layout's root view; the subclass in this package takes it from binding slot 0
   * instead of keeping a separate root field.
   */
  @NonNull
  public final ConstraintLayout searchRootView;

  /**
   * A SmartRefreshLayout from the scwang library; this class only exposes it and attaches no
   * listeners.
   */
  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvSearch;

  /**
   * Arguments arrive in alphabetical field order, not layout order, so a subclass must cast each
   * binding slot into the matching position.
   */
  protected LayoutZegoMusicSearhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivWordClear, LinearLayout layoutSearch,
      ImageView musicSearchBackBtn, RecyclerView recyclerView, AppCompatEditText searchEdit,
      AppCompatImageView searchIcon, ConstraintLayout searchRootView,
      SmartRefreshLayout swipeRefresh, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWordClear = ivWordClear;
    this.layoutSearch = layoutSearch;
    this.musicSearchBackBtn = musicSearchBackBtn;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.searchIcon = searchIcon;
    this.searchRootView = searchRootView;
    this.swipeRefresh = swipeRefresh;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutZegoMusicSearhBinding>inflateInternal(inflater, R.layout.layout_zego_music_searh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutZegoMusicSearhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return ViewDataBinding.<LayoutZegoMusicSearhBinding>inflateInternal(inflater, R.layout.layout_zego_music_searh, null, false, component);
  }

  public static LayoutZegoMusicSearhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZegoMusicSearhBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_zego_music_searh tree.
    return (LayoutZegoMusicSearhBinding)bind(component, view, R.layout.layout_zego_music_searh);
  }
}
