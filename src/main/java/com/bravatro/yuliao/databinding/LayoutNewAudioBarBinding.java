/*
 * Holds typed references to the views of the audio bar layout: a background and icon, a delete
 * button, play and pause buttons inside a control frame, and a Chronometer for elapsed time.
 * Callers get an instance through the static inflate or bind methods. Each of these forwards to a
 * deprecated overload that takes an explicit binding component. A concrete subclass supplies the
 * view objects to the protected constructor.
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

import com.bravatro.yuliao.R;

public abstract class LayoutNewAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final ImageView ivVoiceDelete;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  /**
   * A Chronometer counts on its own once it is started, and nothing in this binding writes to it.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * _localFieldCount is how many observable fields the base class watches. Every view argument
   * must be non-null to match the field annotations.
   */
  protected LayoutNewAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flCtrl, ImageView ivVoiceDelete, ImageView ivVoicePause, ImageView ivVoicePlay,
      Chronometer tvVoiceTime, ImageView voiceBg, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCtrl = flCtrl;
    this.ivVoiceDelete = ivVoiceDelete;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards using the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the root gets no container layout params
    // until the caller adds it somewhere.
    return (LayoutNewAudioBarBinding)inflateInternal(inflater, R.layout.layout_new_audio_bar, null, false, component);
  }

  public static LayoutNewAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNewAudioBarBinding bind(@NonNull View view, Object component) {
    // The result is cast to this type, so view must be the root of a layout_new_audio_bar
    // inflation.
    return (LayoutNewAudioBarBinding)bind(component, view, R.layout.layout_new_audio_bar);
  }

  @NonNull
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNewAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated view is added to root, so root must not be null in
    // that case.
    return (LayoutNewAudioBarBinding)inflateInternal(inflater, R.layout.layout_new_audio_bar, root, attachToRoot, component);
  }
}
