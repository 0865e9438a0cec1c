/*
 * Declares the single RecyclerView of the song-clicked list layout as a public final field. Every
 * inflate and bind overload resolves through the data binding runtime using the
 * fragment_ktv_song_clicked_list layout id, and the runtime constructs the concrete binding. The
 * short overloads delegate to the deprecated ones, supplying DataBindingUtil's default component.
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

import com.bravatro.yuliao.R;

public abstract class FragmentKtvSongClickedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  /**
   * Subclasses supply the located RecyclerView and the count of observable fields to track.
   */
  protected FragmentKtvSongClickedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
  }

  @NonNull
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated tree is attached to root is left to the runtime, following
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKtvSongClickedListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_clicked_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKtvSongClickedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller is responsible for adding the root to a parent.
    return ViewDataBinding.<FragmentKtvSongClickedListBinding>inflateInternal(inflater, R.layout.fragment_ktv_song_clicked_list, null, false, component);
  }

  public static FragmentKtvSongClickedListBinding bind(@NonNull View view) {
    // Resolves the default component at call time and then defers to the overload with a
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKtvSongClickedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The runtime matches the view against this layout id, and the cast assumes that match.
    return (FragmentKtvSongClickedListBinding)bind(component, view, R.layout.fragment_ktv_song_clicked_list);
  }
}
