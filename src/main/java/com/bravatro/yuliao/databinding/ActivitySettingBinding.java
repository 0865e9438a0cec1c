/*
 * Declares the typed handle for the activity_setting layout: 25 final view references, mostly
 * RelativeLayout rows, plus a Switch, a TitleBar, several TextViews, a ShapeView and a
 * ShapeRelativeLayout, and one bindable click listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_setting, and bind maps an existing tree
 * against the same id. Callers use the public fields to reach rows directly, while a subclass
 * implements setClick and decides how the listener reaches those rows. The TitleBar used here is
 * the one in com.bravatro.yuliao.ui.widget.title, which differs from the base TitleBar used by the
 * selection screens.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeRelativeLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.title.TitleBar;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAuthRight;

  @NonNull
  public final RelativeLayout rlAuth;

  @NonNull
  public final RelativeLayout rlLoginOut;

  /**
   * The only row typed as ShapeRelativeLayout; code that expects a plain RelativeLayout here still
   * works, since it is used through this field's declared type.
   */
  @NonNull
  public final ShapeRelativeLayout rlyAccountManager;

  @NonNull
  public final RelativeLayout rlyAccountSafe;

  @NonNull
  public final RelativeLayout rlyCheck;

  @NonNull
  public final RelativeLayout rlyClear;

  @NonNull
  public final RelativeLayout rlyInvitationCode;

  @NonNull
  public final RelativeLayout rlyLab;

  @NonNull
  public final RelativeLayout rlyLogout;

  @NonNull
  public final RelativeLayout rlyNotifySetting;

  @NonNull
  public final RelativeLayout rlyPersonalityPush;

  @NonNull
  public final RelativeLayout rlyPrivacySetting;

  @NonNull
  public final RelativeLayout rlySdkList;

  @NonNull
  public final RelativeLayout rlyUpdate;

  /**
   * A platform Switch; its checked state is not bound by this class, so callers must read and set
   * it themselves.
   */
  @NonNull
  public final Switch switchPersonality;

  @NonNull
  public final TitleBar titleBarNew;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBlackManager;

  /**
   * Despite the tv prefix this field is a RelativeLayout, not a TextView, so TextView calls on it
   * will not compile.
   */
  @NonNull
  public final RelativeLayout tvSimulatorFluencyMode;

  @NonNull
  public final TextView tvTeenagerModel;

  @NonNull
  public final TextView versions;

  /**
   * A ShapeView sitting beside the account row; visibility changes are up to callers, since no
   * binding expression touches it here.
   */
  @NonNull
  public final ShapeView viewAccountDot;

  @NonNull
  public final RelativeLayout vipSetting;

  /**
   * Listener variable for the whole screen; it is null until setClick runs, and getClick returns
   * the last stored value.
   */
  @Bindable
  protected OnClickListener mClick;

  /**
   * The 25 views arrive in alphabetical field order and are matched by position, so a subclass
   * must pass them in exactly this sequence; many neighbours share the RelativeLayout type, so a
   * swapped pair would still compile yet bind the wrong row.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAuthRight, RelativeLayout rlAuth, RelativeLayout rlLoginOut,
      ShapeRelativeLayout rlyAccountManager, RelativeLayout rlyAccountSafe, RelativeLayout rlyCheck,
      RelativeLayout rlyClear, RelativeLayout rlyInvitationCode, RelativeLayout rlyLab,
      RelativeLayout rlyLogout, RelativeLayout rlyNotifySetting, RelativeLayout rlyPersonalityPush,
      RelativeLayout rlyPrivacySetting, RelativeLayout rlySdkList, RelativeLayout rlyUpdate,
      Switch switchPersonality, TitleBar titleBarNew, TextView tv1, TextView tvAuth,
      TextView tvBlackManager, RelativeLayout tvSimulatorFluencyMode, TextView tvTeenagerModel,
      TextView versions, ShapeView viewAccountDot, RelativeLayout vipSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAuthRight = imgAuthRight;
    this.rlAuth = rlAuth;
    this.rlLoginOut = rlLoginOut;
    this.rlyAccountManager = rlyAccountManager;
    this.rlyAccountSafe = rlyAccountSafe;
    this.rlyCheck = rlyCheck;
    this.rlyClear = rlyClear;
    this.rlyInvitationCode = rlyInvitationCode;
    this.rlyLab = rlyLab;
    this.rlyLogout = rlyLogout;
    this.rlyNotifySetting = rlyNotifySetting;
    this.rlyPersonalityPush = rlyPersonalityPush;
    this.rlyPrivacySetting = rlyPrivacySetting;
    this.rlySdkList = rlySdkList;
    this.rlyUpdate = rlyUpdate;
    this.switchPersonality = switchPersonality;
    this.titleBarNew = titleBarNew;
    this.tv1 = tv1;
    this.tvAuth = tvAuth;
    this.tvBlackManager = tvBlackManager;
    this.tvSimulatorFluencyMode = tvSimulatorFluencyMode;
    this.tvTeenagerModel = tvTeenagerModel;
    this.versions = versions;
    this.viewAccountDot = viewAccountDot;
    this.vipSetting = vipSetting;
  }

  public abstract void setClick(@Nullable OnClickListener click);

  @Nullable
  public OnClickListener getClick() {
    return mClick;
  }

  /**
   * A non-null root supplies layout parameters; attachToRoot true also adds the inflated tree to
   * it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, leaving placement to the caller.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view tree already inflated from activity_setting; passing the layout id lets the
   * superclass map all 25 views.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
