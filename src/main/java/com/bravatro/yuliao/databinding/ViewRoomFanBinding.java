/*
 * Exposes thirteen views of the view_room_fan layout as final fields, among them an indicator, a
 * plate pager, an auto-wear switch and a help panel, and provides static ways to obtain the
 * binding. The inflate overloads create the layout through ViewDataBinding.inflateInternal, while
 * bind attaches to a view that is already inflated. The overloads without a component argument
 * fill in DataBindingUtil's default component before delegating to the deprecated variants that
 * take one.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.GiftViewPager;
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator;

public abstract class ViewRoomFanBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivHelpArrow;

  @NonNull
  public final AppCompatImageView ivLiveIcon;

  @NonNull
  public final LinearLayout layoutAutoWear;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutHelp;

  @NonNull
  public final Switch switchAutoWear;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final AppCompatTextView tvWear;

  @NonNull
  public final GiftViewPager vpPlate;

  /**
   * The field order here must match the argument order that the concrete subclass passes, so
   * changing one list means changing both. _localFieldCount is the number of observed fields for
   * which the base class allocates listeners.
   */
  protected ViewRoomFanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator indicator, ShapeableImageView ivAvatar, AppCompatImageView ivHelp,
      AppCompatImageView ivHelpArrow, AppCompatImageView ivLiveIcon, LinearLayout layoutAutoWear,
      RelativeLayout layoutAvatar, LinearLayout layoutBottom, ConstraintLayout layoutHelp,
      Switch switchAutoWear, AppCompatTextView tvText, AppCompatTextView tvWear,
      GiftViewPager vpPlate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.ivAvatar = ivAvatar;
    this.ivHelp = ivHelp;
    this.ivHelpArrow = ivHelpArrow;
    this.ivLiveIcon = ivLiveIcon;
    this.layoutAutoWear = layoutAutoWear;
    this.layoutAvatar = layoutAvatar;
    this.layoutBottom = layoutBottom;
    this.layoutHelp = layoutHelp;
    this.switchAutoWear = switchAutoWear;
    this.tvText = tvText;
    this.tvWear = tvWear;
    this.vpPlate = vpPlate;
  }

  @NonNull
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when it is true, the inflated hierarchy is added
    // to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view_room_fan layout id lets the base class pick the matching concrete binding.
    return ViewDataBinding.<ViewRoomFanBinding>inflateInternal(inflater, R.layout.view_room_fan, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRoomFanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the XML root are not resolved against any
    // container.
    return ViewDataBinding.<ViewRoomFanBinding>inflateInternal(inflater, R.layout.view_room_fan, null, false, component);
  }

  public static ViewRoomFanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRoomFanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of a view_room_fan layout.
    return (ViewRoomFanBinding)bind(component, view, R.layout.view_room_fan);
  }
}
