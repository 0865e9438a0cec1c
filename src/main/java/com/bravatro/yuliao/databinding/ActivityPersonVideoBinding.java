/*
 * Declares the typed view fields and the bindable click listener for the activity_person_video
 * data-binding layout. The views themselves are located and wired by a concrete subclass. The
 * static inflate and bind methods hand the work to the data binding library, which builds the
 * concrete subclass for this layout id. Callers set a listener through setClick. The subclass then
 * attaches it to the clickable views on its next binding pass, and getClick reads the stored value
 * back.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;
import com.bravatro.yuliao.common.widget.RoundImageView;

public abstract class ActivityPersonVideoBinding extends ViewDataBinding {
  @NonNull
  public final RTextView btnChange;

  @NonNull
  public final RTextView btnDel;

  @NonNull
  public final CardView cvVideo;

  @NonNull
  public final ImageView imgDefaultVideoAdd;

  @NonNull
  public final ImageView imgImPlayVideo;

  @NonNull
  public final ImageView imgPlayVideo;

  @NonNull
  public final ImageView imgVideoAdd;

  @NonNull
  public final RoundImageView imgVideoCover;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RelativeLayout rlNotVideo;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final RelativeLayout rlVideoAdd;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVideoState;

  /**
   * Written only by the subclass's setClick; it stays null until setClick is called, and getClick
   * returns it as is.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The subclass passes in views it has already found and cast. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityPersonVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RTextView btnChange, RTextView btnDel, CardView cvVideo, ImageView imgDefaultVideoAdd,
      ImageView imgImPlayVideo, ImageView imgPlayVideo, ImageView imgVideoAdd,
      RoundImageView imgVideoCover, ProgressBar loadingProgress, RelativeLayout rlNotVideo,
      RelativeLayout rlVideo, RelativeLayout rlVideoAdd, TitleBar titleBar, TextView tvTitle,
      TextView tvVideoState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnDel = btnDel;
    this.cvVideo = cvVideo;
    this.imgDefaultVideoAdd = imgDefaultVideoAdd;
    this.imgImPlayVideo = imgImPlayVideo;
    this.imgPlayVideo = imgPlayVideo;
    this.imgVideoAdd = imgVideoAdd;
    this.imgVideoCover = imgVideoCover;
    this.loadingProgress = loadingProgress;
    this.rlNotVideo = rlNotVideo;
    this.rlVideo = rlVideo;
    this.rlVideoAdd = rlVideoAdd;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvVideoState = tvVideoState;
  }

  /**
   * The implementation must store the listener in mClick, mark it dirty and request a rebind, so
   * the change reaches the views.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set globally on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attaching to the root is left to the library through
    // attachToRoot.
    return ViewDataBinding.<ActivityPersonVideoBinding>inflateInternal(inflater, R.layout.activity_person_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No root and no attaching; the component is again the global default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonVideoBinding>inflateInternal(inflater, R.layout.activity_person_video, null, false, component);
  }

  public static ActivityPersonVideoBinding bind(@NonNull View view) {
    // The view must be the root of an activity_person_video layout, or the library cannot produce
    // this binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this abstract type; the concrete subclass behind it comes
    // from the layout id.
    return (ActivityPersonVideoBinding)bind(component, view, R.layout.activity_person_video);
  }
}
