/*
 * Abstract data binding for the activity_my_voice layout that exposes its 7 id views (3 TextViews,
 * 1 ConstraintLayout, 1 NewAudioBar, 1 LinearLayout and others) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.activity_my_voice,
 * which build the generated ActivityMyVoiceBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.widget.NewAudioBar;

public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyVoice;

  @NonNull
  public final NewAudioBar myVoiceAudioBar;

  @NonNull
  public final LinearLayout slVoiceContent;

  @NonNull
  public final TextView tvListenCount;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final TextView tvVoiceCreate;

  @NonNull
  public final TextView tvVoiceDelete;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyVoice, NewAudioBar myVoiceAudioBar, LinearLayout slVoiceContent,
      TextView tvListenCount, AppCompatTextView tvRecord, TextView tvVoiceCreate,
      TextView tvVoiceDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyVoice = clEmptyVoice;
    this.myVoiceAudioBar = myVoiceAudioBar;
    this.slVoiceContent = slVoiceContent;
    this.tvListenCount = tvListenCount;
    this.tvRecord = tvRecord;
    this.tvVoiceCreate = tvVoiceCreate;
    this.tvVoiceDelete = tvVoiceDelete;
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, null, false, component);
  }

  public static ActivityMyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_my_voice, because the library picks the
    // implementation by this layout id.
    return (ActivityMyVoiceBinding)bind(component, view, R.layout.activity_my_voice);
  }
}
