/*
 * Abstract data binding for the dialog_song_guild layout that exposes its 2 id views (1
 * FrameLayout, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_song_guild, which build the generated
 * DialogSongGuildBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogSongGuildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView iv3;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogSongGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView iv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.iv3 = iv3;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSongGuildBinding>inflateInternal(inflater, R.layout.dialog_song_guild, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSongGuildBinding>inflateInternal(inflater, R.layout.dialog_song_guild, null, false, component);
  }

  public static DialogSongGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogSongGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_song_guild, because the library picks the
    // implementation by this layout id.
    return (DialogSongGuildBinding)bind(component, view, R.layout.dialog_song_guild);
  }
}
