/*
 * Abstract data binding for the layout_simple_audio_bar layout that exposes its 1 id view (1
 * TextView) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.layout_simple_audio_bar, which build the generated
 * LayoutSimpleAudioBarBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutSimpleAudioBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAudioDuration;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutSimpleAudioBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAudioDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAudioDuration = tvAudioDuration;
  }

  @NonNull
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleAudioBarBinding>inflateInternal(inflater, R.layout.layout_simple_audio_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutSimpleAudioBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutSimpleAudioBarBinding>inflateInternal(inflater, R.layout.layout_simple_audio_bar, null, false, component);
  }

  public static LayoutSimpleAudioBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutSimpleAudioBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_simple_audio_bar, because the library picks the
    // implementation by this layout id.
    return (LayoutSimpleAudioBarBinding)bind(component, view, R.layout.layout_simple_audio_bar);
  }
}
