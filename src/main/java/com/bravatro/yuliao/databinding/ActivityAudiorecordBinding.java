/*
 * Abstract binding for the activity_audiorecord layout that holds fifteen views as final fields.
 * These are a background layout, two frames, five image views, a mask view, a Chronometer, four
 * text views and a CircleProgressBar. The inflate overloads build the layout and bind wraps an
 * existing root, all through ViewDataBinding with R.layout.activity_audiorecord. The generated
 * subclass passes the mapped views into the constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.CircleProgressBar;

public abstract class ActivityAudiorecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecordBg;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivTryListen;

  /**
   * recordMask is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recordMask;

  /**
   * tvChronometer is a Chronometer, so its base-time and start and stop methods can be called
   * directly.
   */
  @NonNull
  public final Chronometer tvChronometer;

  @NonNull
  public final TextView tvRecordSave;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvRetryRecord;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CircleProgressBar voiceProgressBar;

  /**
   * Fifteen view parameters arrive in a fixed order, and the subclass's super call must pass its
   * casts in exactly this order. Several parameters share a type, for example the five ImageViews,
   * so a swap would still compile but bind the wrong view.
   */
  protected ActivityAudiorecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecordBg, FrameLayout flBack, FrameLayout flRecord, ImageView imgBack,
      ImageView ivPlayRecord, ImageView ivRecord, ImageView ivStopRecord, ImageView ivTryListen,
      View recordMask, Chronometer tvChronometer, TextView tvRecordSave, TextView tvRecordTip,
      TextView tvRetryRecord, TextView tvState, CircleProgressBar voiceProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecordBg = clRecordBg;
    this.flBack = flBack;
    this.flRecord = flRecord;
    this.imgBack = imgBack;
    this.ivPlayRecord = ivPlayRecord;
    this.ivRecord = ivRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.recordMask = recordMask;
    this.tvChronometer = tvChronometer;
    this.tvRecordSave = tvRecordSave;
    this.tvRecordTip = tvRecordTip;
    this.tvRetryRecord = tvRetryRecord;
    this.tvState = tvState;
    this.voiceProgressBar = voiceProgressBar;
  }

  @NonNull
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root only when attachToRoot is true and returns the
    // binding typed as this class.
    return ViewDataBinding.<ActivityAudiorecordBinding>inflateInternal(inflater, R.layout.activity_audiorecord, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudiorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityAudiorecordBinding>inflateInternal(inflater, R.layout.activity_audiorecord, null, false, component);
  }

  public static ActivityAudiorecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudiorecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only when the view is the root of an activity_audiorecord tree.
    return (ActivityAudiorecordBinding)bind(component, view, R.layout.activity_audiorecord);
  }
}
