/*
 * Holds typed references to the sixteen views of layout_me_teenager_mode and two bindable values,
 * a MinePageInfo and a View.OnClickListener, that a concrete subclass turns into view updates.
 * Every inflate and bind overload ends in ViewDataBinding with that layout resource, using
 * DataBindingUtil's default component unless the caller passes one. Callers set data through the
 * abstract setters; the getters only return the field the setter last wrote.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.MinePageInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

/**
 * The class is abstract because the setters and the rebinding logic live in a subclass; the static
 * factories return that subclass typed as this class.
 */
public abstract class LayoutMeTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout boxTeenagerTagIcon;

  @NonNull
  public final FrameLayout flTeenager;

  @NonNull
  public final ImageView ivTeenagerCharmLevel;

  @NonNull
  public final ImageView ivTeenagerLevel;

  @NonNull
  public final ImageView ivTeenagerNamePlate;

  @NonNull
  public final ImageView ivTeenagerService;

  @NonNull
  public final ImageView ivTeenagerSex;

  @NonNull
  public final ImageView ivTeenagerToff;

  @NonNull
  public final AvatarView ivTeenagerUserHead;

  @NonNull
  public final LinearLayout llTeenagerLevel;

  @NonNull
  public final TextView tvTeenagerUserId;

  @NonNull
  public final TextView tvTeenagerUserIdNum;

  @NonNull
  public final TextView tvTeenagerUserName;

  @NonNull
  public final FrameLayout vgIdentify;

  @NonNull
  public final FrameLayout vgSettings;

  @NonNull
  public final FrameLayout vgTeenagerOpen;

  /**
   * Protected so the subclass setter can write it before it marks the binding dirty;
   * getMinePageInfo returns this field unchanged.
   */
  @Bindable
  protected MinePageInfo mMinePageInfo;

  /**
   * One listener shared by every clickable view in the layout; the subclass attaches it during its
   * binding pass rather than at set time.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already located, so the parameter order must match the order the subclass
   * passes them; _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutMeTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout boxTeenagerTagIcon, FrameLayout flTeenager, ImageView ivTeenagerCharmLevel,
      ImageView ivTeenagerLevel, ImageView ivTeenagerNamePlate, ImageView ivTeenagerService,
      ImageView ivTeenagerSex, ImageView ivTeenagerToff, AvatarView ivTeenagerUserHead,
      LinearLayout llTeenagerLevel, TextView tvTeenagerUserId, TextView tvTeenagerUserIdNum,
      TextView tvTeenagerUserName, FrameLayout vgIdentify, FrameLayout vgSettings,
      FrameLayout vgTeenagerOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boxTeenagerTagIcon = boxTeenagerTagIcon;
    this.flTeenager = flTeenager;
    this.ivTeenagerCharmLevel = ivTeenagerCharmLevel;
    this.ivTeenagerLevel = ivTeenagerLevel;
    this.ivTeenagerNamePlate = ivTeenagerNamePlate;
    this.ivTeenagerService = ivTeenagerService;
    this.ivTeenagerSex = ivTeenagerSex;
    this.ivTeenagerToff = ivTeenagerToff;
    this.ivTeenagerUserHead = ivTeenagerUserHead;
    this.llTeenagerLevel = llTeenagerLevel;
    this.tvTeenagerUserId = tvTeenagerUserId;
    this.tvTeenagerUserIdNum = tvTeenagerUserIdNum;
    this.tvTeenagerUserName = tvTeenagerUserName;
    this.vgIdentify = vgIdentify;
    this.vgSettings = vgSettings;
    this.vgTeenagerOpen = vgTeenagerOpen;
  }

  /**
   * In the shown subclass this stores the value, flags it dirty and requests a rebind, so the
   * views change on the next binding pass and not during this call.
   */
  public abstract void setMinePageInfo(@Nullable MinePageInfo minePageInfo);

  @Nullable
  public MinePageInfo getMinePageInfo() {
    return mMinePageInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  /**
   * Fills in the default binding component; when attachToRoot is true the inflated view is added
   * to root.
   */
  @NonNull
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit component goes to inflateInternal together with the layout id, so the returned
   * object is built for this layout only.
   */
  @Deprecated
  @NonNull
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMeTeenagerModeBinding>inflateInternal(inflater, R.layout.layout_me_teenager_mode, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMeTeenagerModeBinding>inflateInternal(inflater, R.layout.layout_me_teenager_mode, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout_me_teenager_mode inflation, because the cast
   * that follows assumes that type.
   */
  @NonNull
  public static LayoutMeTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMeTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one.
    return (LayoutMeTeenagerModeBinding)bind(component, view, R.layout.layout_me_teenager_mode);
  }
}
