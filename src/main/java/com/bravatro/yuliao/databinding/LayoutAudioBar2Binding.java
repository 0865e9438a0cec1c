/*
 * Holds typed references to the views of the layout_audio_bar_2 layout, plus static factories that
 * either inflate that layout or attach to a view that is already inflated. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_audio_bar_2, and every bind
 * overload ends in ViewDataBinding.bind. The concrete subclass walks the view tree and passes the
 * found views into the protected constructor. The fields are final and set once there, so a
 * binding instance always refers to a single view tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;

public abstract class LayoutAudioBar2Binding extends ViewDataBinding {
  @NonNull
  public final BLConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final AppCompatImageView ivVoicePause;

  @NonNull
  public final AppCompatImageView ivVoicePlay;

  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final AppCompatImageView voiceIcon;

  /**
   * The views arrive already cast by the subclass, in the order the parameters list them;
   * _localFieldCount is passed straight on to the ViewDataBinding constructor.
   */
  protected LayoutAudioBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BLConstraintLayout clRoot, FrameLayout flCtrl, AppCompatImageView ivVoicePause,
      AppCompatImageView ivVoicePlay, Chronometer tvVoiceTime, AppCompatImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCtrl = flCtrl;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static LayoutAudioBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, then defers to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAudioBar2Binding>inflateInternal(inflater, R.layout.layout_audio_bar_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the root is built without a parent's layout
    // params and the caller must add it to a hierarchy.
    return ViewDataBinding.<LayoutAudioBar2Binding>inflateInternal(inflater, R.layout.layout_audio_bar_2, null, false, component);
  }

  public static LayoutAudioBar2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding class from the layout id, so this cast holds only
    // when the view was inflated from layout_audio_bar_2.
    return (LayoutAudioBar2Binding)bind(component, view, R.layout.layout_audio_bar_2);
  }
}
