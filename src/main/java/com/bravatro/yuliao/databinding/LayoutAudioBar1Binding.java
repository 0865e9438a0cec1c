/*
 * Declares the data-binding type for the voice bar layout, exposing a BLConstraintLayout, a
 * control FrameLayout, four image views and a Chronometer as final fields. The subclass passes the
 * mapped views up through the protected constructor. Every static inflate or bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout's id, supplying the default component
 * when none is given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;

public abstract class LayoutAudioBar1Binding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clVoiceBar;

  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final ImageView ivVoiceDelete;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * The view is a Chronometer, so elapsed time can be counted by the widget itself through start
   * and stop rather than by setting text.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Assigns views in the order received; the subclass must pass them in this exact parameter
   * order, since arguments are matched by position, not by id.
   */
  protected LayoutAudioBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clVoiceBar, FrameLayout flCtrl, ImageView ivVoiceDelete,
      ImageView ivVoicePause, ImageView ivVoicePlay, Chronometer tvVoiceTime, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVoiceBar = clVoiceBar;
    this.flCtrl = flCtrl;
    this.ivVoiceDelete = ivVoiceDelete;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static LayoutAudioBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go straight to inflateInternal, which handles attaching itself.
    return ViewDataBinding.<LayoutAudioBar1Binding>inflateInternal(inflater, R.layout.layout_audio_bar_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAudioBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioBar1Binding>inflateInternal(inflater, R.layout.layout_audio_bar_1, null, false, component);
  }

  public static LayoutAudioBar1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioBar1Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by layout id and casts it to this type.
    return (LayoutAudioBar1Binding)bind(component, view, R.layout.layout_audio_bar_1);
  }
}
