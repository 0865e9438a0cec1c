/*
 * Exposes the four named views of dialog_public_chat_hall_ait_friends, a ShapeView, a Button, a
 * SlidingTabLayout and a ViewPager, as final fields with no bindable variables. All inflate and
 * bind factories resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind for this one
 * layout ID, and the library supplies the subclass that locates the views and passes them to the
 * protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;

public abstract class DialogPublicChatHallAitFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final SlidingTabLayout stlPublicChatHall;

  @NonNull
  public final ViewPager vpAitFriend;

  /**
   * Only stores views the subclass has already found; nothing is looked up or checked here.
   */
  protected DialogPublicChatHallAitFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bgView, Button btnConfirm, SlidingTabLayout stlPublicChatHall,
      ViewPager vpAitFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnConfirm = btnConfirm;
    this.stlPublicChatHall = stlPublicChatHall;
    this.vpAitFriend = vpAitFriend;
  }

  @NonNull
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component; root and attachToRoot keep their LayoutInflater
    // meaning unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form with an explicit component; the layout ID selects the binding subclass.
    return ViewDataBinding.<DialogPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.dialog_public_chat_hall_ait_friends, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root is neither attached nor given parent layout params.
    return ViewDataBinding.<DialogPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.dialog_public_chat_hall_ait_friends, null, false, component);
  }

  public static DialogPublicChatHallAitFriendsBinding bind(@NonNull View view) {
    // Wraps an already inflated tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPublicChatHallAitFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of this layout, so the library builds the subclass
    // registered for it.
    return (DialogPublicChatHallAitFriendsBinding)bind(component, view, R.layout.dialog_public_chat_hall_ait_friends);
  }
}
