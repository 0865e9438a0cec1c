/*
 * Holds the views of the floating music player layout for data binding: a cover image button, two
 * chronometers, a seek bar and the containers around them, each exposed as a final field. Callers
 * get an instance in one of two ways: the static inflate methods build
 * R.layout.layout_floating_music_player, and bind attaches to a view that is already inflated.
 * Both paths go through ViewDataBinding, which creates the generated subclass, and that subclass
 * hands the resolved views to the protected constructor. Overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutFloatingMusicPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMusicPlayerRight;

  @NonNull
  public final Chronometer cmMusicPlayer;

  @NonNull
  public final ImageButton ibMusicCover;

  @NonNull
  public final LinearLayout llMusicPlayerCtrl;

  @NonNull
  public final LinearLayout llMusicPlayerProgress;

  @NonNull
  public final SeekBar progressBarMusicPlayer;

  @NonNull
  public final Chronometer tvDurationMusicPlayer;

  /**
   * Only a generated subclass calls this, after it has located every view. Each field is assigned
   * once here and never changes, so it stays tied to this layout instance.
   */
  protected LayoutFloatingMusicPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMusicPlayerRight, Chronometer cmMusicPlayer,
      ImageButton ibMusicCover, LinearLayout llMusicPlayerCtrl,
      LinearLayout llMusicPlayerProgress, SeekBar progressBarMusicPlayer,
      Chronometer tvDurationMusicPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMusicPlayerRight = clMusicPlayerRight;
    this.cmMusicPlayer = cmMusicPlayer;
    this.ibMusicCover = ibMusicCover;
    this.llMusicPlayerCtrl = llMusicPlayerCtrl;
    this.llMusicPlayerProgress = llMusicPlayerProgress;
    this.progressBarMusicPlayer = progressBarMusicPlayer;
    this.tvDurationMusicPlayer = tvDurationMusicPlayer;
  }

  @NonNull
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through. With attachToRoot true the new views are
    // added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutFloatingMusicPlayerBinding>inflateInternal(inflater, R.layout.layout_floating_music_player, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFloatingMusicPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<LayoutFloatingMusicPlayerBinding>inflateInternal(inflater, R.layout.layout_floating_music_player, null, false, component);
  }

  public static LayoutFloatingMusicPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFloatingMusicPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of an inflated layout_floating_music_player, because the cast expects
    // the binding generated for that layout.
    return (LayoutFloatingMusicPlayerBinding)bind(component, view, R.layout.layout_floating_music_player);
  }
}
