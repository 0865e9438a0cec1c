/*
 * Abstract data binding for the layout_room_checkin_dialog layout that exposes its 9 id views (5
 * ImageViews, 3 TextViews, 1 FrameLayout) as final fields and holds the bound click variable. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.layout_room_checkin_dialog, which build the generated LayoutRoomCheckinDialogBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutRoomCheckinDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flReword2;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final ImageView ivRewardIcon1;

  @NonNull
  public final ImageView ivRewardIcon2;

  @NonNull
  public final ImageView ivRewardTag1;

  @NonNull
  public final ImageView ivRewardTag2;

  @NonNull
  public final TextView tvCheckinUse;

  @NonNull
  public final TextView tvRewardText1;

  @NonNull
  public final TextView tvRewardText2;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutRoomCheckinDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flReword2, ImageView ivCloseDialog, ImageView ivRewardIcon1,
      ImageView ivRewardIcon2, ImageView ivRewardTag1, ImageView ivRewardTag2,
      TextView tvCheckinUse, TextView tvRewardText1, TextView tvRewardText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flReword2 = flReword2;
    this.ivCloseDialog = ivCloseDialog;
    this.ivRewardIcon1 = ivRewardIcon1;
    this.ivRewardIcon2 = ivRewardIcon2;
    this.ivRewardTag1 = ivRewardTag1;
    this.ivRewardTag2 = ivRewardTag2;
    this.tvCheckinUse = tvCheckinUse;
    this.tvRewardText1 = tvRewardText1;
    this.tvRewardText2 = tvRewardText2;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomCheckinDialogBinding>inflateInternal(inflater, R.layout.layout_room_checkin_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutRoomCheckinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomCheckinDialogBinding>inflateInternal(inflater, R.layout.layout_room_checkin_dialog, null, false, component);
  }

  public static LayoutRoomCheckinDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutRoomCheckinDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_room_checkin_dialog, because the library picks the
    // implementation by this layout id.
    return (LayoutRoomCheckinDialogBinding)bind(component, view, R.layout.layout_room_checkin_dialog);
  }
}
