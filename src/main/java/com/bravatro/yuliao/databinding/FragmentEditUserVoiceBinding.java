/*
 * Declares the binding type for the voice-recording layout: twenty-two final view references plus
 * one bindable click listener. Among the views are a Chronometer, an audio bar and a circular
 * progress bar. The constructor stores each view in the order the concrete subclass passes them.
 * setClick is abstract, left to that subclass to record the listener and schedule a rebind.
 * Inflate overloads without a component forward to their deprecated counterparts with
 * DataBindingUtil's default component, all ending in inflateInternal with
 * fragment_edit_user_voice. bind attaches to a view already inflated from that layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RConstraintLayout;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.CircleProgressBar;
import com.mellador.siyu.circle.widget.NewAudioBar;

public abstract class FragmentEditUserVoiceBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnChange;

  @NonNull
  public final ConstraintLayout clRecordBg;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final ImageView imgVideoAdd;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivStopRecord;

  @NonNull
  public final ImageView ivTryListen;

  @NonNull
  public final RConstraintLayout mClVideo;

  @NonNull
  public final ImageView mIvClose;

  @NonNull
  public final RTextView mTvNext;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final NewAudioBar myVoiceAudioBar;

  @NonNull
  public final ProgressBar progressBarInfo;

  @NonNull
  public final ImageView rlNotVoice;

  @NonNull
  public final RRelativeLayout rlVoiceAdd;

  @NonNull
  public final LinearLayout slVoiceContent;

  @NonNull
  public final Chronometer tvChronometer;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvRecordSave;

  @NonNull
  public final TextView tvRetryRecord;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final CircleProgressBar voiceProgressBar;

  /**
   * Exposed through getClick but written through setClick. Setting the field directly records no
   * dirty flag, so the views would not pick up the new listener until some other rebind.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Twenty-two views follow the three base arguments. The subclass must pass them in exactly this
   * order, because the types alone do not catch two TextViews or two ImageViews being swapped.
   */
  protected FragmentEditUserVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnChange, ConstraintLayout clRecordBg, FrameLayout flRecord, ImageView imgVideoAdd,
      ImageView ivRecord, ImageView ivStopRecord, ImageView ivTryListen,
      RConstraintLayout mClVideo, ImageView mIvClose, RTextView mTvNext, TextView mTvTitle,
      NewAudioBar myVoiceAudioBar, ProgressBar progressBarInfo, ImageView rlNotVoice,
      RRelativeLayout rlVoiceAdd, LinearLayout slVoiceContent, Chronometer tvChronometer,
      TextView tvJump, TextView tvRecordSave, TextView tvRetryRecord, TextView tvState,
      CircleProgressBar voiceProgressBar) {
    // _localFieldCount is passed through unchanged; it sizes the set of observable objects the
    // base class can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.clRecordBg = clRecordBg;
    this.flRecord = flRecord;
    this.imgVideoAdd = imgVideoAdd;
    this.ivRecord = ivRecord;
    this.ivStopRecord = ivStopRecord;
    this.ivTryListen = ivTryListen;
    this.mClVideo = mClVideo;
    this.mIvClose = mIvClose;
    this.mTvNext = mTvNext;
    this.mTvTitle = mTvTitle;
    this.myVoiceAudioBar = myVoiceAudioBar;
    this.progressBarInfo = progressBarInfo;
    this.rlNotVoice = rlNotVoice;
    this.rlVoiceAdd = rlVoiceAdd;
    this.slVoiceContent = slVoiceContent;
    this.tvChronometer = tvChronometer;
    this.tvJump = tvJump;
    this.tvRecordSave = tvRecordSave;
    this.tvRetryRecord = tvRetryRecord;
    this.tvState = tvState;
    this.voiceProgressBar = voiceProgressBar;
  }

  /**
   * Implementations are expected to store the listener, mark it dirty and request a rebind, so the
   * views receive it on the next pass. null is allowed.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    // Returns the stored listener, or null before any setClick. The value may be newer than what
    // the views hold while a rebind is still pending.
    return mClick;
  }

  @NonNull
  public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. With a null root the view is inflated detached regardless of
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_voice, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditUserVoiceBinding>inflateInternal(inflater, R.layout.fragment_edit_user_voice, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_voice, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditUserVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag are fixed here, so layout params from a container are not
    // applied at inflation.
    return ViewDataBinding.<FragmentEditUserVoiceBinding>inflateInternal(inflater, R.layout.fragment_edit_user_voice, null, false, component);
  }

  public static FragmentEditUserVoiceBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate paths.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditUserVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding for that layout, and the result is
    // cast to this type.
    return (FragmentEditUserVoiceBinding)bind(component, view, R.layout.fragment_edit_user_voice);
  }
}
