/*
 * Abstract data binding for the dialog_reward layout that exposes its 5 id views (3 TextViews, 1
 * SVGAImageView, 1 ImageView) as final fields and holds the bound prizeBean and click variables.
 * Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_reward, which build the generated DialogRewardBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.room.bean.PrizeBean;
import com.bravatro.yuliao.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView rewardDialogAutoCloseTv;

  @NonNull
  public final TextView rewardDialogCloseTv;

  @NonNull
  public final TextView rewardGiftNameTv;

  @NonNull
  public final SVGAImageView rewardGiftPicFrameSiv;

  @NonNull
  public final ImageView rewardTitlePicIv;

  @Bindable
  protected PrizeBean mPrizeBean;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rewardDialogAutoCloseTv, TextView rewardDialogCloseTv, TextView rewardGiftNameTv,
      SVGAImageView rewardGiftPicFrameSiv, ImageView rewardTitlePicIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rewardDialogAutoCloseTv = rewardDialogAutoCloseTv;
    this.rewardDialogCloseTv = rewardDialogCloseTv;
    this.rewardGiftNameTv = rewardGiftNameTv;
    this.rewardGiftPicFrameSiv = rewardGiftPicFrameSiv;
    this.rewardTitlePicIv = rewardTitlePicIv;
  }

  public abstract void setPrizeBean(@Nullable PrizeBean prizeBean);

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @Nullable
  public PrizeBean getPrizeBean() {
    return mPrizeBean;
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardBinding>inflateInternal(inflater, R.layout.dialog_reward, null, false, component);
  }

  public static DialogRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_reward, because the library picks the
    // implementation by this layout id.
    return (DialogRewardBinding)bind(component, view, R.layout.dialog_reward);
  }
}
