/*
 * Gives typed access to the views of the dialog_audio_record layout: a LinearLayout root with 10 id
 * views (4 TextViews, 3 ImageViews, 1 AppCompatImageView, 1 Chronometer and others). Both inflate
 * overloads end in bind, which looks up each child by id and builds the binding only when all are
 * found; a missing child raises an exception naming that id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.CircleProgressBar;

/**
 * Gives typed access to the eleven views of the dialog_audio_record layout: a LinearLayout root
 * plus ten children found by id. Both inflate overloads inflate the layout and hand the root to
 * bind, which resolves every child before building the object, so a binding never exists with a
 * null field. A missing child aborts with an exception that names the first id not found.
 */
public final class DialogAudioRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot for adding to a dialog or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayRecord;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivTryListen;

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
   * Private so the only way in is bind, which calls this only after all ten lookups have
   * succeeded.
   */
  private DialogAudioRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayRecord,
      @NonNull AppCompatImageView ivRecord, @NonNull ImageView ivStopRecord,
      @NonNull ImageView ivTryListen, @NonNull Chronometer tvChronometer,
      @NonNull TextView tvRecordSave, @NonNull TextView tvRecordTip,
      @NonNull TextView tvRetryRecord, @NonNull TextView tvState,
      @NonNull CircleProgressBar voiceProgressBar) {
    this.rootView = rootView;
    this.ivPlayRecord = ivPlayRecord;
    this.ivRecord = ivRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.tvChronometer = tvChronometer;
    this.tvRecordSave = tvRecordSave;
    this.tvRecordTip = tvRecordTip;
    this.tvRetryRecord = tvRetryRecord;
    this.tvState = tvState;
    this.voiceProgressBar = voiceProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's own layout_ attributes on the root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed so the root gets layout params of the parent's type, but attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_audio_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the children are resolved the same way from it.
    return bind(root);
  }

  @NonNull
  public static DialogAudioRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this labeled block to the throw below, with id still holding
    // the lookup that failed.
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if only iv_record is
      // absent, id is R.id.iv_record at the break and the later eight views are never searched.
      id = R.id.iv_play_record;
      ImageView ivPlayRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayRecord == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_stop_record;
      ImageView ivStopRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStopRecord == null) {
        break missingId;
      }

      id = R.id.iv_try_listen;
      ImageView ivTryListen = ViewBindings.findChildViewById(rootView, id);
      if (ivTryListen == null) {
        break missingId;
      }

      id = R.id.tv_chronometer;
      Chronometer tvChronometer = ViewBindings.findChildViewById(rootView, id);
      if (tvChronometer == null) {
        break missingId;
      }

      id = R.id.tv_record_save;
      TextView tvRecordSave = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordSave == null) {
        break missingId;
      }

      id = R.id.tv_record_tip;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_retry_record;
      TextView tvRetryRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRetryRecord == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.voice_progress_bar;
      CircleProgressBar voiceProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (voiceProgressBar == null) {
        break missingId;
      }

      // The cast means bind also fails, with a ClassCastException, when given a root that is not a
      // LinearLayout.
      return new DialogAudioRecordBinding((LinearLayout) rootView, ivPlayRecord, ivRecord,
          ivStopRecord, ivTryListen, tvChronometer, tvRecordSave, tvRecordTip, tvRetryRecord,
          tvState, voiceProgressBar);
    }
    // getResourceName gives the full package:id/name form, so the message shows the exact id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException here rather than a null binding, so they need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
