/*
 * Declares the song list layout's views, a RecyclerView and the SmartRefreshLayout around it, as
 * public final fields. All inflate and bind entry points go through the data binding runtime with
 * the fragment_ktv_song_list layout id, and the runtime selects and constructs the concrete
 * binding. The short overloads fill in DataBindingUtil's default component and defer to the
 * deprecated overloads that accept one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;

public abstract class FragmentKtvSongListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * Subclasses pass the views in field order, and _localFieldCount is forwarded to the base class
   * for observable tracking.
   */
  protected FragmentKtvSongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvContent, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged, so with false the returned root is not added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvSongListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attachment give a standalone tree that the caller must place.
    return ViewDataBinding.<FragmentKtvSongListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_list, null, false, component);
  }

  public static FragmentKtvSongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvSongListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime checks the view against fragment_index_song_list's id before returning a
    // binding, and the cast relies on that check.
    return (FragmentKtvSongListBinding)bind(component, view, R.layout.fragment_ktv_song_list);
  }
}
