/*
 * Declares the binding for the item_red_packet_detail layout: five view references plus three
 * bindable variables, the user info, the amount text and the time text. The setters are abstract
 * so the concrete binding can store each value, mark it dirty and schedule a rebind, while the
 * getters here just return what was stored. The inflate and bind overloads without a component
 * pass the default component on to the component-taking versions, which do the work through the
 * base class and the layout id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ItemRedPacketDetailBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final TextView redPacketAmount;

  @NonNull
  public final TagsView tagsLevel;

  @NonNull
  public final TagsView tagsUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * Shared with the concrete binding, which reads these fields while rebinding; they stay null
   * until a setter runs.
   */
  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected String mAmount;

  @Bindable
  protected String mTime;

  /**
   * _localFieldCount is how many observable fields the concrete binding watches; the views arrive
   * already picked out of its mapped view array.
   */
  protected ItemRedPacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView, TextView redPacketAmount, TagsView tagsLevel,
      TagsView tagsUserName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.redPacketAmount = redPacketAmount;
    this.tagsLevel = tagsLevel;
    this.tagsUserName = tagsUserName;
    this.tvTime = tvTime;
  }

  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  public abstract void setAmount(@Nullable String amount);

  @Nullable
  public String getAmount() {
    return mAmount;
  }

  public abstract void setTime(@Nullable String time);

  @Nullable
  public String getTime() {
    return mTime;
  }

  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates the layout and creates the binding in one step; with attachToParent false the root
    // comes back detached.
    return ViewDataBinding.<ItemRedPacketDetailBinding>inflateInternal(inflater, R.layout.item_red_packet_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedPacketDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRedPacketDetailBinding>inflateInternal(inflater, R.layout.item_red_packet_detail, null, false, component);
  }

  @NonNull
  public static ItemRedPacketDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRedPacketDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the view up against this layout id and builds the matching
    // implementation, which the cast relies on.
    return (ItemRedPacketDetailBinding)bind(component, view, R.layout.item_red_packet_detail);
  }
}
