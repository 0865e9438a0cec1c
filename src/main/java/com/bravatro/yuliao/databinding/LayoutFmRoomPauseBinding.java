/*
 * Declares, for the room-pause layout, a data-binding type that exposes its continue button,
 * circular progress bar, time text and tip text as final fields. Every factory routes through
 * ViewDataBinding with the layout id R.layout.layout_fm_room_pause, either inflating that resource
 * or binding a view that is already inflated. The layout id lets the library create the concrete
 * subclass, which resolves the views and passes them to the protected constructor. The
 * non-deprecated overloads only supply DataBindingUtil's default component and then delegate to
 * the component-taking versions.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.CircleProgressBar;
import com.bravatro.yuliao.ui.widget.DMTextView;

public abstract class LayoutFmRoomPauseBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnContinueLive;

  @NonNull
  public final CircleProgressBar cpbProgress;

  @NonNull
  public final DMTextView tvTime;

  @NonNull
  public final TextView tvTip;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already resolved and cast by the subclass, in this parameter order.
   */
  protected LayoutFmRoomPauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnContinueLive, CircleProgressBar cpbProgress, DMTextView tvTime, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinueLive = btnContinueLive;
    this.cpbProgress = cpbProgress;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged. When it is true the inflated view is added to root, and
    // under LayoutInflater's rules root must then be non-null.
    return ViewDataBinding.<LayoutFmRoomPauseBinding>inflateInternal(inflater, R.layout.layout_fm_room_pause, root, attachToRoot, component);
  }

  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmRoomPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached, and it is inflated without a parent's layout
    // params.
    return ViewDataBinding.<LayoutFmRoomPauseBinding>inflateInternal(inflater, R.layout.layout_fm_room_pause, null, false, component);
  }

  public static LayoutFmRoomPauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmRoomPauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type; a view
    // inflated from another layout would not yield one.
    return (LayoutFmRoomPauseBinding)bind(component, view, R.layout.layout_fm_room_pause);
  }
}
