/*
 * Holds the views and the two bindable variables of the dialog_video_effect layout, and leaves the
 * variable setters to a concrete subclass that records each change and schedules a rebind. Every
 * static inflate and bind method ends in ViewDataBinding, which builds that subclass for
 * R.layout.dialog_video_effect and fills each final view field through the protected constructor.
 * Callers then set the click listener and view model and read views straight from the fields,
 * which keep the same instances for the life of the binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.viewmodel.VideoCvVm;
import com.bravatro.yuliao.avroom.widget.LoadImageView;

/**
 * Abstract so that callers see only typed view fields and variable accessors, while the subclass
 * keeps the dirty-flag state and the code that pushes view-model values into views.
 */
public abstract class DialogVideoEffectBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar beautyDegreeSeekbar;

  @NonNull
  public final TextView beautyDegreeTitle;

  @NonNull
  public final ConstraintLayout beautyLayout;

  @NonNull
  public final TextView effectTitleTv;

  @NonNull
  public final ImageView imageMirror;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCloseGuide;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout mFlLoadingView;

  @NonNull
  public final ImageView mIvLoadErr;

  @NonNull
  public final LoadImageView mIvLoadSvga;

  @NonNull
  public final TextView mTvRetry;

  @NonNull
  public final TextView mTvTips;

  @NonNull
  public final RadioButton rbBeauty;

  @NonNull
  public final RadioButton rbFilter;

  @NonNull
  public final RadioButton rbTags;

  @NonNull
  public final RecyclerView rvBeaty;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseBeaty;

  @NonNull
  public final TextView tvOpenVideo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final FrameLayout videoRender;

  @NonNull
  public final View viewBg;

  /**
   * Written through setClick, which also flags it for the next rebind; assigning the field
   * directly would leave the views untouched.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * View model whose observable flags drive this dialog; like mClick it must be changed through
   * its setter so the views are rebound.
   */
  @Bindable
  protected VideoCvVm mViewModel;

  /**
   * The argument order is the contract with the subclass that calls this constructor; many
   * parameters share a type, so a swapped order would compile and bind the wrong views.
   * _localFieldCount is how many observables the subclass may register.
   */
  protected DialogVideoEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar beautyDegreeSeekbar, TextView beautyDegreeTitle, ConstraintLayout beautyLayout,
      TextView effectTitleTv, ImageView imageMirror, ImageView ivCamera, ImageView ivCloseGuide,
      ImageView ivGuide, View line, ConstraintLayout mFlLoadingView, ImageView mIvLoadErr,
      LoadImageView mIvLoadSvga, TextView mTvRetry, TextView mTvTips, RadioButton rbBeauty,
      RadioButton rbFilter, RadioButton rbTags, RecyclerView rvBeaty, RadioGroup tabLayout,
      TextView tvCancel, TextView tvClose, TextView tvCloseBeaty, TextView tvOpenVideo,
      TextView tvReset, FrameLayout videoRender, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyDegreeSeekbar = beautyDegreeSeekbar;
    this.beautyDegreeTitle = beautyDegreeTitle;
    this.beautyLayout = beautyLayout;
    this.effectTitleTv = effectTitleTv;
    this.imageMirror = imageMirror;
    this.ivCamera = ivCamera;
    this.ivCloseGuide = ivCloseGuide;
    this.ivGuide = ivGuide;
    this.line = line;
    this.mFlLoadingView = mFlLoadingView;
    this.mIvLoadErr = mIvLoadErr;
    this.mIvLoadSvga = mIvLoadSvga;
    this.mTvRetry = mTvRetry;
    this.mTvTips = mTvTips;
    this.rbBeauty = rbBeauty;
    this.rbFilter = rbFilter;
    this.rbTags = rbTags;
    this.rvBeaty = rvBeaty;
    this.tabLayout = tabLayout;
    this.tvCancel = tvCancel;
    this.tvClose = tvClose;
    this.tvCloseBeaty = tvCloseBeaty;
    this.tvOpenVideo = tvOpenVideo;
    this.tvReset = tvReset;
    this.videoRender = videoRender;
    this.viewBg = viewBg;
  }

  /**
   * Implementations store the listener in mClick, mark it dirty and request a rebind rather than
   * touching views at once.
   */
  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * Same contract as setClick for mViewModel; with null, later rebinds give the views the default
   * false values.
   */
  public abstract void setViewModel(@Nullable VideoCvVm viewModel);

  @Nullable
  public VideoCvVm getViewModel() {
    return mViewModel;
  }

  /**
   * Uses whatever default component DataBindingUtil currently holds; with attachToRoot false the
   * root only supplies layout parameters.
   */
  @NonNull
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoEffectBinding>inflateInternal(inflater, R.layout.dialog_video_effect, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoEffectBinding>inflateInternal(inflater, R.layout.dialog_video_effect, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.dialog_video_effect instead of creating a new one.
   */
  public static DialogVideoEffectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view has to come from this same layout id.
   */
  @Deprecated
  public static DialogVideoEffectBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVideoEffectBinding)bind(component, view, R.layout.dialog_video_effect);
  }
}
