/*
 * Holds a typed reference to every view of the room settings screen and offers static ways to
 * inflate that layout or attach to a tree that is already inflated. Every factory ends in a
 * ViewDataBinding call keyed by R.layout.activity_room_setting, which yields the concrete subclass
 * that fills these fields through the protected constructor. The fields are final and set once, so
 * callers can read them right after inflate or bind. No bindable variables are declared, so the
 * code holding the binding wires all of the screen's behaviour.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.labels.LabelsView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityRoomSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adminManager;

  @NonNull
  public final LinearLayout blackLayout;

  @NonNull
  public final ConstraintLayout clAdminManager;

  @NonNull
  public final ConstraintLayout clRoomPassword;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final TextView labelsText;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final LinearLayout leaveModeLayout;

  @NonNull
  public final LinearLayout llFmRoomTheme;

  @NonNull
  public final LinearLayout llRoomGreeting;

  @NonNull
  public final LinearLayout llRoomHeader;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final LinearLayout llRoomName;

  @NonNull
  public final LinearLayout llRoomTheme;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView roomHeader;

  @NonNull
  public final Switch swInteraction;

  @NonNull
  public final Switch swRedPacket;

  @NonNull
  public final Switch swSendImage;

  @NonNull
  public final Switch switchLeaveMode;

  /**
   * switchRoomLock is a material switch, while the other four toggles are framework Switch views.
   * Code that handles all the toggles together must use their common CompoundButton type.
   */
  @NonNull
  public final SwitchMaterial switchRoomLock;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBlackNum;

  @NonNull
  public final TextView tvFmMicroMode;

  @NonNull
  public final TextView tvGiftRedpacketTitle;

  @NonNull
  public final TextView tvGreetingText;

  @NonNull
  public final TextView tvInteractionTitle;

  @NonNull
  public final TextView tvLeaveMode;

  @NonNull
  public final TextView tvMuteNum;

  @NonNull
  public final TextView tvPwdText;

  @NonNull
  public final TextView tvSendImageTitle;

  @NonNull
  public final TextView tvTipsLeaveMode;

  @NonNull
  public final LinearLayout vgFmMicroMode;

  @NonNull
  public final ConstraintLayout vgGiftRedpacket;

  @NonNull
  public final ConstraintLayout vgInteraction;

  @NonNull
  public final ConstraintLayout vgLeaveMode;

  @NonNull
  public final LinearLayout vgMuteList;

  @NonNull
  public final ConstraintLayout vgSendImage;

  /**
   * The parameters follow the field order, and a subclass must pass its views in exactly that
   * order. Thirteen of them are TextViews, so swapping two of them still compiles but wires the
   * wrong view to the field.
   */
  protected ActivityRoomSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adminManager, LinearLayout blackLayout, ConstraintLayout clAdminManager,
      ConstraintLayout clRoomPassword, ImageView imageView2, ImageView imageView3,
      LinearLayout labelLayout, TextView labelsText, LabelsView labelsView,
      LinearLayout leaveModeLayout, LinearLayout llFmRoomTheme, LinearLayout llRoomGreeting,
      LinearLayout llRoomHeader, LinearLayout llRoomInfo, LinearLayout llRoomName,
      LinearLayout llRoomTheme, TextView nameText, ImageView roomHeader, Switch swInteraction,
      Switch swRedPacket, Switch swSendImage, Switch switchLeaveMode, SwitchMaterial switchRoomLock,
      TextView textView2, TitleBar titleBar, TextView tvBlackNum, TextView tvFmMicroMode,
      TextView tvGiftRedpacketTitle, TextView tvGreetingText, TextView tvInteractionTitle,
      TextView tvLeaveMode, TextView tvMuteNum, TextView tvPwdText, TextView tvSendImageTitle,
      TextView tvTipsLeaveMode, LinearLayout vgFmMicroMode, ConstraintLayout vgGiftRedpacket,
      ConstraintLayout vgInteraction, ConstraintLayout vgLeaveMode, LinearLayout vgMuteList,
      ConstraintLayout vgSendImage) {
    // _localFieldCount tells the parent how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.adminManager = adminManager;
    this.blackLayout = blackLayout;
    this.clAdminManager = clAdminManager;
    this.clRoomPassword = clRoomPassword;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.labelLayout = labelLayout;
    this.labelsText = labelsText;
    this.labelsView = labelsView;
    this.leaveModeLayout = leaveModeLayout;
    this.llFmRoomTheme = llFmRoomTheme;
    this.llRoomGreeting = llRoomGreeting;
    this.llRoomHeader = llRoomHeader;
    this.llRoomInfo = llRoomInfo;
    this.llRoomName = llRoomName;
    this.llRoomTheme = llRoomTheme;
    this.nameText = nameText;
    this.roomHeader = roomHeader;
    this.swInteraction = swInteraction;
    this.swRedPacket = swRedPacket;
    this.swSendImage = swSendImage;
    this.switchLeaveMode = switchLeaveMode;
    this.switchRoomLock = switchRoomLock;
    this.textView2 = textView2;
    this.titleBar = titleBar;
    this.tvBlackNum = tvBlackNum;
    this.tvFmMicroMode = tvFmMicroMode;
    this.tvGiftRedpacketTitle = tvGiftRedpacketTitle;
    this.tvGreetingText = tvGreetingText;
    this.tvInteractionTitle = tvInteractionTitle;
    this.tvLeaveMode = tvLeaveMode;
    this.tvMuteNum = tvMuteNum;
    this.tvPwdText = tvPwdText;
    this.tvSendImageTitle = tvSendImageTitle;
    this.tvTipsLeaveMode = tvTipsLeaveMode;
    this.vgFmMicroMode = vgFmMicroMode;
    this.vgGiftRedpacket = vgGiftRedpacket;
    this.vgInteraction = vgInteraction;
    this.vgLeaveMode = vgLeaveMode;
    this.vgMuteList = vgMuteList;
    this.vgSendImage = vgSendImage;
  }

  /**
   * The parent, if given, supplies layout params for the inflated root. With attachToRoot true,
   * the tree is also added to the parent.
   */
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass their own component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root itself, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRoomSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRoomSettingBinding>inflateInternal(inflater, R.layout.activity_room_setting, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityRoomSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id given here matching the layout of the view passed in.
    return (ActivityRoomSettingBinding)bind(component, view, R.layout.activity_room_setting);
  }
}
