/*
 * Abstract data binding for the activity_public_chat_hall_ait_friends layout that exposes its 4 id
 * views (1 Button, 1 ImageView, 1 SlidingTabLayout, 1 ViewPager) as final fields and holds the
 * bound click variable. Every inflate and bind overload ends in the library's inflateInternal or
 * bind with R.layout.activity_public_chat_hall_ait_friends, which build the generated
 * ActivityPublicChatHallAitFriendsBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.yuliao.R;
import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivityPublicChatHallAitFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout stlPublicChatHall;

  @NonNull
  public final ViewPager vpAitFriend;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityPublicChatHallAitFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ImageView ivBack, SlidingTabLayout stlPublicChatHall,
      ViewPager vpAitFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivBack = ivBack;
    this.stlPublicChatHall = stlPublicChatHall;
    this.vpAitFriend = vpAitFriend;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_ait_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityPublicChatHallAitFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPublicChatHallAitFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_ait_friends, null, false, component);
  }

  public static ActivityPublicChatHallAitFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityPublicChatHallAitFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_public_chat_hall_ait_friends, because the library picks the
    // implementation by this layout id.
    return (ActivityPublicChatHallAitFriendsBinding)bind(component, view, R.layout.activity_public_chat_hall_ait_friends);
  }
}
