/*
 * Abstract data binding for the activity_im_chat_setting layout that exposes its 16 id views (6
 * TextViews, 2 ConstraintLayouts, 2 LinearLayouts, 2 Views and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_im_chat_setting, which build the generated ActivityImChatSettingBindingImpl
 * that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.TheOneLineView;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ActivityImChatSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSpecialAttention;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final TheOneLineView line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final Switch specialAttentionSwitch;

  @NonNull
  public final AppCompatTextView tvAddBlackList;

  @NonNull
  public final TextView tvAddNickname;

  @NonNull
  public final TextView tvCleanChatHistory;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotDisturb;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTopChat;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityImChatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSpecialAttention, ConstraintLayout clUserInfo, CircleImageView ivAvatar,
      TheOneLineView line1, LinearLayout line2, LinearLayout line3, Switch specialAttentionSwitch,
      AppCompatTextView tvAddBlackList, TextView tvAddNickname, TextView tvCleanChatHistory,
      TextView tvName, TextView tvNotDisturb, TextView tvReport, TextView tvTopChat, View viewLine,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSpecialAttention = clSpecialAttention;
    this.clUserInfo = clUserInfo;
    this.ivAvatar = ivAvatar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.specialAttentionSwitch = specialAttentionSwitch;
    this.tvAddBlackList = tvAddBlackList;
    this.tvAddNickname = tvAddNickname;
    this.tvCleanChatHistory = tvCleanChatHistory;
    this.tvName = tvName;
    this.tvNotDisturb = tvNotDisturb;
    this.tvReport = tvReport;
    this.tvTopChat = tvTopChat;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImChatSettingBinding>inflateInternal(inflater, R.layout.activity_im_chat_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityImChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityImChatSettingBinding>inflateInternal(inflater, R.layout.activity_im_chat_setting, null, false, component);
  }

  public static ActivityImChatSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityImChatSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_im_chat_setting, because the library picks the
    // implementation by this layout id.
    return (ActivityImChatSettingBinding)bind(component, view, R.layout.activity_im_chat_setting);
  }
}
