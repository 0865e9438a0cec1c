/*
 * Declares the view handles of the dialog_fm_room_hour_rank layout: a root ConstraintLayout, a
 * WebView, and a progress bar with a text for the loading state. The four fields are filled once
 * by the protected constructor that its subclass calls. The inflate overloads without a component
 * pass the default component on, and every one ends in ViewDataBinding.inflateInternal with this
 * layout id; bind wraps a view that is already inflated.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogFmRoomHourRankBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFmRankRoot;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final WebView webView;

  /**
   * Views arrive in alphabetical order of field name; _localFieldCount is the number of observable
   * slots the subclass uses.
   */
  protected DialogFmRoomHourRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFmRankRoot, ProgressBar loadingProgress, TextView loadingText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFmRankRoot = clFmRankRoot;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.webView = webView;
  }

  /**
   * When attachToRoot is false, root only sets layout parameters and the view is not added.
   */
  @NonNull
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFmRoomHourRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_hour_rank, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFmRoomHourRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached and without layout parameters from a
    // container.
    return ViewDataBinding.<DialogFmRoomHourRankBinding>inflateInternal(inflater, R.layout.dialog_fm_room_hour_rank, null, false, component);
  }

  /**
   * view must be the root of a dialog_fm_room_hour_rank layout.
   */
  public static DialogFmRoomHourRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFmRoomHourRankBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFmRoomHourRankBinding)bind(component, view, R.layout.dialog_fm_room_hour_rank);
  }
}
