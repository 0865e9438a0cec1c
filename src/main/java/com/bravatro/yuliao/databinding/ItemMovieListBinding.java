/*
 * Declares typed handles for the item_movie_list views, among them a SwipeMenuLayout with cancel
 * and delete buttons, and a bindable MovieInfo variable. Static methods inflate the layout or bind
 * to a view already built from it. Inflate and bind calls go through the data binding library,
 * which creates the concrete binding and passes the views it found to the protected constructor.
 * getInfo returns mInfo, which stays null until a value is assigned.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.bravatro.xchat_android_core.room.bean.MovieInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public abstract class ItemMovieListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout boxItem;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDel;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final SwipeMenuLayout swipeContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlaying;

  @NonNull
  public final TextView tvTitle;

  /**
   * Defaults to null, so getInfo returns null until a value is assigned.
   */
  @Bindable
  protected MovieInfo mInfo;

  /**
   * Every view handle is final and set once here, in the order the concrete binding passes them.
   */
  protected ItemMovieListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout boxItem, Button btnCancel, Button btnDel, RoundImageView ivImg,
      LinearLayout llTag, SwipeMenuLayout swipeContent, TextView tvName, TextView tvPlaying,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxItem = boxItem;
    this.btnCancel = btnCancel;
    this.btnDel = btnDel;
    this.ivImg = ivImg;
    this.llTag = llTag;
    this.swipeContent = swipeContent;
    this.tvName = tvName;
    this.tvPlaying = tvPlaying;
    this.tvTitle = tvTitle;
  }

  public abstract void setInfo(@Nullable MovieInfo info);

  @Nullable
  public MovieInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ItemMovieListBinding>inflateInternal(inflater, R.layout.item_movie_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the caller must add the returned root view.
    return ViewDataBinding.<ItemMovieListBinding>inflateInternal(inflater, R.layout.item_movie_list, null, false, component);
  }

  @NonNull
  public static ItemMovieListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMovieListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_movie_list for the cast to this binding type to hold.
    return (ItemMovieListBinding)bind(component, view, R.layout.item_movie_list);
  }
}
