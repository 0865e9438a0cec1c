/*
 * Declares the typed handle for the room-detail dialog layout: a ConstraintLayout bottom bar, a
 * background image, a MagicIndicator over a ViewPager2, and four action text views. It holds one
 * bindable variable, a click listener, whose setter is left to the generated Impl subclass. The
 * static inflate and bind methods all resolve to ViewDataBinding.inflateInternal or bind with
 * R.layout.dialog_new_room_detail, so they return the Impl built for that layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class DialogNewRoomDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvReport;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * The view fields are public and final, assigned once by the constructor from the views the
   * subclass maps.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * mClick is protected and written only by the subclass setter, and getClick reads it back.
   */
  @Bindable
  protected View.OnClickListener mClick;

  protected DialogNewRoomDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBottom, AppCompatImageView ivBg, MagicIndicator magicIndicator,
      AppCompatTextView tvCollect, AppCompatTextView tvReport, AppCompatTextView tvSetting,
      AppCompatTextView tvShare, ViewPager2 viewPager) {
    // The local field count passed up lets the base class track observables, and the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.ivBg = ivBg;
    this.magicIndicator = magicIndicator;
    this.tvCollect = tvCollect;
    this.tvReport = tvReport;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
    this.viewPager = viewPager;
  }

  /**
   * The subclass setter must also mark the listener dirty and request a rebind, or the four text
   * views keep their old listeners.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogNewRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These overloads only fill in the default DataBindingComponent and then delegate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so the view is added to root only when it is true.
    return ViewDataBinding.<DialogNewRoomDetailBinding>inflateInternal(inflater, R.layout.dialog_new_room_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNewRoomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNewRoomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root has no layout params from a
    // container yet.
    return ViewDataBinding.<DialogNewRoomDetailBinding>inflateInternal(inflater, R.layout.dialog_new_room_detail, null, false, component);
  }

  public static DialogNewRoomDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNewRoomDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind wraps a view already inflated from this layout. The cast assumes the view came from
    // dialog_new_room_detail.
    return (DialogNewRoomDetailBinding)bind(component, view, R.layout.dialog_new_room_detail);
  }
}
