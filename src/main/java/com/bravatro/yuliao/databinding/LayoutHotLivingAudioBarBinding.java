/*
 * Abstract data binding for the layout_hot_living_audio_bar layout that exposes its 2 id views (1
 * Chronometer, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.layout_hot_living_audio_bar, which build the generated
 * LayoutHotLivingAudioBarBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutHotLivingAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutHotLivingAudioBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chronometer tvVoiceTime, ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvVoiceTime = tvVoiceTime;
    this.voiceIcon = voiceIcon;
  }

  @NonNull
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotLivingAudioBarBinding>inflateInternal(inflater, R.layout.layout_hot_living_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutHotLivingAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotLivingAudioBarBinding>inflateInternal(inflater, R.layout.layout_hot_living_audio_bar, null, false, component);
  }

  public static LayoutHotLivingAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutHotLivingAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_hot_living_audio_bar, because the library picks the
    // implementation by this layout id.
    return (LayoutHotLivingAudioBarBinding)bind(component, view, R.layout.layout_hot_living_audio_bar);
  }
}
