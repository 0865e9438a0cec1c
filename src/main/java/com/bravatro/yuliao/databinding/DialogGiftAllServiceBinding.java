/*
 * Data-binding class for the all-service gift dialog: view references plus a bindable DataBean
 * that the layout's expressions read. Instances come only from the static inflate and bind
 * methods. These route through ViewDataBinding with this layout's id and the default binding
 * component unless a component is supplied. setGiftBean is abstract, so a concrete subclass
 * decides how a new bean reaches the views.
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

import com.bravatro.xchat_android_core.noble.AllServiceGiftProtocol;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class DialogGiftAllServiceBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView benefactorAvatar;

  @NonNull
  public final LinearLayout benefactorContainer;

  @NonNull
  public final TextView benefactorNick;

  @NonNull
  public final ImageView giftImg;

  @NonNull
  public final FrameLayout giftLightContainer;

  @NonNull
  public final TextView giftNumber;

  @NonNull
  public final TextView giveText;

  @NonNull
  public final CircleImageView receiverAvatar;

  @NonNull
  public final LinearLayout receiverContainer;

  @NonNull
  public final TextView receiverNick;

  @NonNull
  public final TextView tvRoomId;

  @Bindable
  protected AllServiceGiftProtocol.DataBean mGiftBean;

  /**
   * The component, root and _localFieldCount go straight to ViewDataBinding. The view arguments
   * are stored as given, with no id lookups in this class.
   */
  protected DialogGiftAllServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView benefactorAvatar, LinearLayout benefactorContainer, TextView benefactorNick,
      ImageView giftImg, FrameLayout giftLightContainer, TextView giftNumber, TextView giveText,
      CircleImageView receiverAvatar, LinearLayout receiverContainer, TextView receiverNick,
      TextView tvRoomId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefactorAvatar = benefactorAvatar;
    this.benefactorContainer = benefactorContainer;
    this.benefactorNick = benefactorNick;
    this.giftImg = giftImg;
    this.giftLightContainer = giftLightContainer;
    this.giftNumber = giftNumber;
    this.giveText = giveText;
    this.receiverAvatar = receiverAvatar;
    this.receiverContainer = receiverContainer;
    this.receiverNick = receiverNick;
    this.tvRoomId = tvRoomId;
  }

  public abstract void setGiftBean(@Nullable AllServiceGiftProtocol.DataBean showGiftBean);

  @Nullable
  public AllServiceGiftProtocol.DataBean getGiftBean() {
    return mGiftBean;
  }

  @NonNull
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated entry that fills in DataBindingUtil.getDefaultComponent(). Attaching is left
    // to inflateInternal, which passes attachToRoot on to the inflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogGiftAllServiceBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGiftAllServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root receives no layout params until it is added to a
    // container.
    return ViewDataBinding.<DialogGiftAllServiceBinding>inflateInternal(inflater, R.layout.dialog_gift_all_service, null, false, component);
  }

  @NonNull
  public static DialogGiftAllServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogGiftAllServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static ViewDataBinding.bind with this layout id and casts the result;
    // the view must be the root of an inflated dialog_gift_all_service layout.
    return (DialogGiftAllServiceBinding)bind(component, view, R.layout.dialog_gift_all_service);
  }
}
