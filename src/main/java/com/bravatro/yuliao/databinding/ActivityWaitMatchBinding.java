/*
 * Declares the typed view fields and the two bindable variables for the wait-match layout, plus
 * the static factories that create it. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with activity_wait_match, which produces the generated subclass. That
 * subclass supplies the setters and the rebind logic. This class keeps the view references final
 * and exposes getters that read the stored variables.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.game_match.view.RadarView;
import com.bravatro.yuliao.game_match.viewmodel.WaitGameMatchViewModel;

public abstract class ActivityWaitMatchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView closeWait;

  @NonNull
  public final AppCompatTextView countTime;

  @NonNull
  public final AppCompatTextView keepMatch;

  @NonNull
  public final LinearLayout llConfig;

  @NonNull
  public final RadarView radarView;

  @NonNull
  public final AppCompatTextView stopMatch;

  @NonNull
  public final AppCompatTextView tvArea;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvEdit;

  @NonNull
  public final AppCompatTextView tvGameName;

  @NonNull
  public final AppCompatTextView tvTiaojian;

  /**
   * Written only by the subclass's setViewModel, so getViewModel returns the last value set, or
   * null before any call.
   */
  @Bindable
  protected WaitGameMatchViewModel mViewModel;

  /**
   * One listener that the subclass attaches to several clickable views; it is null until setClick
   * is called.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass watches. The
   * views arrive already cast by the subclass from its binding array.
   */
  protected ActivityWaitMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView closeWait, AppCompatTextView countTime, AppCompatTextView keepMatch,
      LinearLayout llConfig, RadarView radarView, AppCompatTextView stopMatch,
      AppCompatTextView tvArea, AppCompatTextView tvCount, AppCompatTextView tvDesc,
      AppCompatTextView tvEdit, AppCompatTextView tvGameName, AppCompatTextView tvTiaojian) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeWait = closeWait;
    this.countTime = countTime;
    this.keepMatch = keepMatch;
    this.llConfig = llConfig;
    this.radarView = radarView;
    this.stopMatch = stopMatch;
    this.tvArea = tvArea;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvEdit = tvEdit;
    this.tvGameName = tvGameName;
    this.tvTiaojian = tvTiaojian;
  }

  public abstract void setViewModel(@Nullable WaitGameMatchViewModel viewModel);

  @Nullable
  public WaitGameMatchViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout params, but the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityWaitMatchBinding>inflateInternal(inflater, R.layout.activity_wait_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must attach the root view itself.
    return ViewDataBinding.<ActivityWaitMatchBinding>inflateInternal(inflater, R.layout.activity_wait_match, null, false, component);
  }

  public static ActivityWaitMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind to this type, which matches only when the view was
    // inflated from activity_wait_match.
    return (ActivityWaitMatchBinding)bind(component, view, R.layout.activity_wait_match);
  }
}
