/*
 * Declares the view fields and the click and view-model variables of the dialog_video_set layout.
 * Every static inflate and bind method passes R.layout.dialog_video_set to ViewDataBinding, which
 * returns a concrete subclass whose setters store the variable and schedule a rebind. The
 * protected constructor fills all final view fields once, so callers read views from them rather
 * than searching the hierarchy.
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

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.newhomepartyroom.VideoSetVm;
import com.bravatro.yuliao.avroom.widget.LoadImageView;

/**
 * Unlike DialogVideoEffectBinding, beautyLayout here is a FrameLayout, the mirror view is
 * ivMirror, tvOpenVideo is an RTextView, and there are no guide, cancel or background views.
 */
public abstract class DialogVideoSetBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar beautyDegreeSeekbar;

  @NonNull
  public final TextView beautyDegreeTitle;

  @NonNull
  public final FrameLayout beautyLayout;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivMirror;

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
  public final TextView tvClose;

  @NonNull
  public final TextView tvCloseBeaty;

  /**
   * Typed as RTextView rather than TextView, so code using it can call that widget's own methods
   * without a cast.
   */
  @NonNull
  public final RTextView tvOpenVideo;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final FrameLayout videoRender;

  /**
   * Set through setClick so the change is flagged for the next rebind; assigning the field
   * directly would not update views.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * Same rule for the view model; getViewModel returns whichever instance was last passed to
   * setViewModel, or null.
   */
  @Bindable
  protected VideoSetVm mViewModel;

  /**
   * The argument order is the contract with the subclass that calls this constructor; several
   * parameters share a type, so a swapped order would compile and bind the wrong views.
   * _localFieldCount is how many observables that subclass may register.
   */
  protected DialogVideoSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar beautyDegreeSeekbar, TextView beautyDegreeTitle, FrameLayout beautyLayout,
      ImageView ivCamera, ImageView ivMirror, View line, ConstraintLayout mFlLoadingView,
      ImageView mIvLoadErr, LoadImageView mIvLoadSvga, TextView mTvRetry, TextView mTvTips,
      RadioButton rbBeauty, RadioButton rbFilter, RadioButton rbTags, RecyclerView rvBeaty,
      RadioGroup tabLayout, TextView tvClose, TextView tvCloseBeaty, RTextView tvOpenVideo,
      TextView tvReset, FrameLayout videoRender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beautyDegreeSeekbar = beautyDegreeSeekbar;
    this.beautyDegreeTitle = beautyDegreeTitle;
    this.beautyLayout = beautyLayout;
    this.ivCamera = ivCamera;
    this.ivMirror = ivMirror;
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
    this.tvClose = tvClose;
    this.tvCloseBeaty = tvCloseBeaty;
    this.tvOpenVideo = tvOpenVideo;
    this.tvReset = tvReset;
    this.videoRender = videoRender;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  public abstract void setViewModel(@Nullable VideoSetVm viewModel);

  @Nullable
  public VideoSetVm getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters; the component is whatever
    // default DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSetBinding>inflateInternal(inflater, R.layout.dialog_video_set, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVideoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVideoSetBinding>inflateInternal(inflater, R.layout.dialog_video_set, null, false, component);
  }

  public static DialogVideoSetBinding bind(@NonNull View view) {
    // Wraps a view already inflated from R.layout.dialog_video_set rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoSetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind, so the view has to come from this same layout id.
    return (DialogVideoSetBinding)bind(component, view, R.layout.dialog_video_set);
  }
}
