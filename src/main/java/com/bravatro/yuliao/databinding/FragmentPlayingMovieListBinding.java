/*
 * Abstract data binding for the fragment_playing_movie_list layout that exposes its 3 id views (1
 * RecyclerView, 1 SwipeMenuLayout, 1 TextView) as final fields, and its click and MovieListVm
 * variables. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_playing_movie_list, which build the generated FragmentPlayingMovieListBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.MovieListVm;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class FragmentPlayingMovieListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeMenuLayout swipeContent;

  @NonNull
  public final TextView tvAddMovie;

  @Bindable
  protected View.OnClickListener mClick;

  @Bindable
  protected MovieListVm mViewModel;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentPlayingMovieListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SwipeMenuLayout swipeContent,
      TextView tvAddMovie) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeContent = swipeContent;
    this.tvAddMovie = tvAddMovie;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  public abstract void setViewModel(@Nullable MovieListVm viewModel);

  @Nullable
  public MovieListVm getViewModel() {
    return mViewModel;
  }

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingMovieListBinding>inflateInternal(inflater, R.layout.fragment_playing_movie_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayingMovieListBinding>inflateInternal(inflater, R.layout.fragment_playing_movie_list, null, false, component);
  }

  public static FragmentPlayingMovieListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPlayingMovieListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_playing_movie_list, because the library picks the
    // implementation by this layout id.
    return (FragmentPlayingMovieListBinding)bind(component, view, R.layout.fragment_playing_movie_list);
  }
}
