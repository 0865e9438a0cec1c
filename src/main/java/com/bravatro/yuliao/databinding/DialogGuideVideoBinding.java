/*
 * Declares the views of dialog_guide_video, including an ExoPlayer PlayerView, plus one bindable
 * click listener held in mClick. The subclass implements setClick: it stores the listener and
 * schedules a rebind that attaches it to views. getClick only reads the stored value. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(), and all of them end
 * in inflateInternal or bind keyed on R.layout.dialog_guide_video.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.bravatro.yuliao.R;

public abstract class DialogGuideVideoBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mClick;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View guideLineCenter;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRemote;

  @NonNull
  public final ImageView imgTopLeft;

  @NonNull
  public final ImageView imgTopRight;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvTime;

  protected DialogGuideVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, View guideLineCenter, ImageView imgClose, ImageView imgPlay,
      ImageView imgRemote, ImageView imgTopLeft, ImageView imgTopRight, PlayerView playerView,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.guideLineCenter = guideLineCenter;
    this.imgClose = imgClose;
    this.imgPlay = imgPlay;
    this.imgRemote = imgRemote;
    this.imgTopLeft = imgTopLeft;
    this.imgTopRight = imgTopRight;
    this.playerView = playerView;
    this.tvTime = tvTime;
  }

  /**
   * Set the listener through this method rather than by writing mClick, so the change is flagged
   * and applied to views on the next binding pass.
   */
  public abstract void setClick(@Nullable View.OnClickListener Click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the new view, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGuideVideoBinding>inflateInternal(inflater, R.layout.dialog_guide_video, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGuideVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return ViewDataBinding.<DialogGuideVideoBinding>inflateInternal(inflater, R.layout.dialog_guide_video, null, false, component);
  }

  public static DialogGuideVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGuideVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.dialog_guide_video, since bind resolves the
    // binding class from that id.
    return (DialogGuideVideoBinding)bind(component, view, R.layout.dialog_guide_video);
  }
}
