/*
 * Declares the typed view fields and the bindable dynamicInfo value for the user rocket item
 * layout, and leaves the view updates to a subclass that implements setDynamicInfo. Every static
 * factory ends in the data binding runtime: inflate goes through inflateInternal with the
 * item_user_rocket layout, and bind wraps a view that is already inflated. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated component-taking
 * overloads, so those are the single path both kinds of call follow.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.ui.widget.PuthiaTextView;

public abstract class ItemUserRocketBinding extends ViewDataBinding {
  @NonNull
  public final RvSVGAImageView animView;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final FrameLayout layoutRocketProgress;

  @NonNull
  public final TextView tvGiftValue;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final PuthiaTextView tvTimeMinute;

  @NonNull
  public final PuthiaTextView tvTimeSecond;

  @NonNull
  public final ConstraintLayout vgRocket;

  /**
   * The implementing subclass stores into this field and reads it when rebinding; getDynamicInfo
   * returns it as it is, so the value is null until it is set.
   */
  @Bindable
  protected UserRocketInfo mDynamicInfo;

  /**
   * _localFieldCount goes to the runtime unchanged; each view argument arrives already found in
   * the layout and is stored as given.
   */
  protected ItemUserRocketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RvSVGAImageView animView, ShapeableImageView avatar, ImageView ivProgress, ImageView ivTips,
      FrameLayout layoutRocketProgress, TextView tvGiftValue, TextView tvNick, TextView tvProgress,
      PuthiaTextView tvTimeMinute, PuthiaTextView tvTimeSecond, ConstraintLayout vgRocket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animView = animView;
    this.avatar = avatar;
    this.ivProgress = ivProgress;
    this.ivTips = ivTips;
    this.layoutRocketProgress = layoutRocketProgress;
    this.tvGiftValue = tvGiftValue;
    this.tvNick = tvNick;
    this.tvProgress = tvProgress;
    this.tvTimeMinute = tvTimeMinute;
    this.tvTimeSecond = tvTimeSecond;
    this.vgRocket = vgRocket;
  }

  /**
   * Implementations store the value and decide which views to refresh and when.
   */
  public abstract void setDynamicInfo(@Nullable UserRocketInfo dynamicInfo);

  @Nullable
  public UserRocketInfo getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the runtime adds the inflated view to root; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_user_rocket and builds the binding that belongs to it; the type argument fixes
    // the result type, so no cast is needed here.
    return ViewDataBinding.<ItemUserRocketBinding>inflateInternal(inflater, R.layout.item_user_rocket, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, so the view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserRocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<ItemUserRocketBinding>inflateInternal(inflater, R.layout.item_user_rocket, null, false, component);
  }

  @NonNull
  public static ItemUserRocketBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserRocketBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime picks the binding class from the layout id; the cast assumes the view was
    // inflated from item_user_rocket.
    return (ItemUserRocketBinding)bind(component, view, R.layout.item_user_rocket);
  }
}
