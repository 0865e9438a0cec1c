/*
 * Abstract data-binding holder for the FM PK bar layout. It holds two count texts, three avatars
 * on each side, six MVP views, a countdown text, and a progress bar with an SVGA icon, plus SVGA
 * heart animations on both sides. The static inflate and bind methods route through
 * ViewDataBinding with R.layout.layout_fm_pk_bar, which creates the generated subclass. That
 * subclass resolves the views, passes them to the protected constructor, and drives the count
 * visibility and container padding. Overloads without a component fall back to DataBindingUtil's
 * default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.CountDownTextView;

public abstract class LayoutFmPkBarBinding extends ViewDataBinding {
  /**
   * Container for the avatar images. Its start and end padding are set by the generated subclass
   * each time bindings run.
   */
  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final ImageView ivLeftAvatar1;

  @NonNull
  public final ImageView ivLeftAvatar2;

  @NonNull
  public final ImageView ivLeftAvatar3;

  @NonNull
  public final ImageView ivRightAvatar1;

  @NonNull
  public final ImageView ivRightAvatar2;

  @NonNull
  public final ImageView ivRightAvatar3;

  /**
   * Container for the six MVP views, padded the same way as avatarLayout.
   */
  @NonNull
  public final ConstraintLayout mvpLayout;

  @NonNull
  public final RelativeLayout pkContent;

  @NonNull
  public final CountDownTextView pkCountDown;

  @NonNull
  public final TextView pkLeftText;

  @NonNull
  public final ProgressBar pkProgress;

  @NonNull
  public final SVGAImageView pkProgressIcon;

  @NonNull
  public final TextView pkRightText;

  /**
   * Together with tvRightCount, this text is shown or hidden by the generated subclass according
   * to the room state.
   */
  @NonNull
  public final TextView tvLeftCount;

  @NonNull
  public final TextView tvRightCount;

  @NonNull
  public final SVGAImageView vLeftHeart;

  /**
   * Typed only as View, so callers needing more than View methods must cast.
   */
  @NonNull
  public final View vMvp1;

  @NonNull
  public final View vMvp2;

  @NonNull
  public final View vMvp3;

  @NonNull
  public final View vMvp4;

  @NonNull
  public final View vMvp5;

  @NonNull
  public final View vMvp6;

  @NonNull
  public final SVGAImageView vRightHeart;

  /**
   * Field order here fixes the order in which the generated subclass must pass its cast slots.
   * Swapping two arguments of the same type, for example the ImageViews, would compile but bind
   * the wrong views.
   */
  protected LayoutFmPkBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout avatarLayout, ImageView ivLeftAvatar1, ImageView ivLeftAvatar2,
      ImageView ivLeftAvatar3, ImageView ivRightAvatar1, ImageView ivRightAvatar2,
      ImageView ivRightAvatar3, ConstraintLayout mvpLayout, RelativeLayout pkContent,
      CountDownTextView pkCountDown, TextView pkLeftText, ProgressBar pkProgress,
      SVGAImageView pkProgressIcon, TextView pkRightText, TextView tvLeftCount,
      TextView tvRightCount, SVGAImageView vLeftHeart, View vMvp1, View vMvp2, View vMvp3,
      View vMvp4, View vMvp5, View vMvp6, SVGAImageView vRightHeart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.ivLeftAvatar1 = ivLeftAvatar1;
    this.ivLeftAvatar2 = ivLeftAvatar2;
    this.ivLeftAvatar3 = ivLeftAvatar3;
    this.ivRightAvatar1 = ivRightAvatar1;
    this.ivRightAvatar2 = ivRightAvatar2;
    this.ivRightAvatar3 = ivRightAvatar3;
    this.mvpLayout = mvpLayout;
    this.pkContent = pkContent;
    this.pkCountDown = pkCountDown;
    this.pkLeftText = pkLeftText;
    this.pkProgress = pkProgress;
    this.pkProgressIcon = pkProgressIcon;
    this.pkRightText = pkRightText;
    this.tvLeftCount = tvLeftCount;
    this.tvRightCount = tvRightCount;
    this.vLeftHeart = vLeftHeart;
    this.vMvp1 = vMvp1;
    this.vMvp2 = vMvp2;
    this.vMvp3 = vMvp3;
    this.vMvp4 = vMvp4;
    this.vMvp5 = vMvp5;
    this.vMvp6 = vMvp6;
    this.vRightHeart = vRightHeart;
  }

  @NonNull
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The layout is inflated into root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFmPkBarBinding>inflateInternal(inflater, R.layout.layout_fm_pk_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFmPkBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds getRoot() to a container.
    return ViewDataBinding.<LayoutFmPkBarBinding>inflateInternal(inflater, R.layout.layout_fm_pk_bar, null, false, component);
  }

  public static LayoutFmPkBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFmPkBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_fm_pk_bar, because the cast expects the binding
    // for that layout.
    return (LayoutFmPkBarBinding)bind(component, view, R.layout.layout_fm_pk_bar);
  }
}
