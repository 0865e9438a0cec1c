/*
 * Abstract data binding for the dialog_magic_ball layout that exposes its 15 id views (4
 * ImageViews, 3 AppCompatImageViews, 2 AnimEffectViews, 2 SVGAImageViews and others) as final
 * fields. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_magic_ball, which build the generated DialogMagicBallBindingImpl that fills these
 * fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.goldbox.PrizeView;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.DMTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogMagicBallBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView avMagicBall;

  @NonNull
  public final ImageView ivAutoOpen;

  @NonNull
  public final AppCompatImageView ivExchange;

  @NonNull
  public final ImageView ivGet;

  @NonNull
  public final ImageView ivGiftPool;

  @NonNull
  public final SVGAImageView ivGreenBall;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final AppCompatImageView ivOpen;

  @NonNull
  public final SVGAImageView ivPurpleBall;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AnimEffectView magicAnim;

  @NonNull
  public final PrizeView prizeView;

  @NonNull
  public final DMTextView space;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final ConstraintLayout vgRoot;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogMagicBallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimEffectView avMagicBall, ImageView ivAutoOpen, AppCompatImageView ivExchange,
      ImageView ivGet, ImageView ivGiftPool, SVGAImageView ivGreenBall, ImageView ivMore,
      AppCompatImageView ivOpen, SVGAImageView ivPurpleBall, AppCompatImageView ivRank,
      AnimEffectView magicAnim, PrizeView prizeView, DMTextView space, AppCompatTextView tvNum,
      ConstraintLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avMagicBall = avMagicBall;
    this.ivAutoOpen = ivAutoOpen;
    this.ivExchange = ivExchange;
    this.ivGet = ivGet;
    this.ivGiftPool = ivGiftPool;
    this.ivGreenBall = ivGreenBall;
    this.ivMore = ivMore;
    this.ivOpen = ivOpen;
    this.ivPurpleBall = ivPurpleBall;
    this.ivRank = ivRank;
    this.magicAnim = magicAnim;
    this.prizeView = prizeView;
    this.space = space;
    this.tvNum = tvNum;
    this.vgRoot = vgRoot;
  }

  @NonNull
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMagicBallBinding>inflateInternal(inflater, R.layout.dialog_magic_ball, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogMagicBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMagicBallBinding>inflateInternal(inflater, R.layout.dialog_magic_ball, null, false, component);
  }

  public static DialogMagicBallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogMagicBallBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_magic_ball, because the library picks the
    // implementation by this layout id.
    return (DialogMagicBallBinding)bind(component, view, R.layout.dialog_magic_ball);
  }
}
