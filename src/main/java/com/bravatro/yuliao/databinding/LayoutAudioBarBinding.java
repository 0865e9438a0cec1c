/*
 * Gives typed access to the views of the layout_audio_bar layout, including a delete icon that the
 * second audio bar variant lacks. Its static factories inflate R.layout.layout_audio_bar through
 * ViewDataBinding.inflateInternal, or attach to an existing view through ViewDataBinding.bind. The
 * concrete subclass locates the views and passes them in through the protected constructor. Here
 * clVoiceBar is a child view, not the layout root.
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

public abstract class LayoutAudioBarBinding extends ViewDataBinding {
  /**
   * The bar container; getRoot() returns the outer layout, not this view.
   */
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

  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * The parameter order here decides which slot the subclass casts into each field, so reordering
   * parameters means reordering the subclass call as well.
   */
  protected LayoutAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form fills in the default component and delegates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only provides
    // layout params.
    return ViewDataBinding.<LayoutAudioBarBinding>inflateInternal(inflater, R.layout.layout_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root itself.
    return ViewDataBinding.<LayoutAudioBarBinding>inflateInternal(inflater, R.layout.layout_audio_bar, null, false, component);
  }

  public static LayoutAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from layout_audio_bar, because the base bind picks the class
    // by layout id before this cast.
    return (LayoutAudioBarBinding)bind(component, view, R.layout.layout_audio_bar);
  }
}
