/*
 * Holds typed references to the views of the circle detail header layout,
 * R.layout.fragment_circle_detail. It has two bindable variables, a MeCircleBean and a click
 * listener. Both setters are abstract: the subclass must store the value, mark it dirty and
 * request a rebind, while the getters only return the stored fields. The static inflate and bind
 * factories all resolve to this layout id and use the default component unless one is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

public abstract class FragmentCircleDetailBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final LinearLayout vgRoot;

  /**
   * Null until setDynamicInfo is called. The subclass reads the user returned by getMe() from it
   * to fill the header views.
   */
  @Bindable
  protected MeCircleBean mDynamicInfo;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Stores each view as passed. The subclass passes 0 for _localFieldCount because it observes no
   * objects.
   */
  protected FragmentCircleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, FrameLayout flContainer, ImageButton ibBack, ImageView ivMore,
      LinearLayout llUserInfo, SmallMoodView moodView, TextView tvFollow, LinearLayout vgRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.flContainer = flContainer;
    this.ibBack = ibBack;
    this.ivMore = ivMore;
    this.llUserInfo = llUserInfo;
    this.moodView = moodView;
    this.tvFollow = tvFollow;
    this.vgRoot = vgRoot;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the header keeps showing
   * the old data.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  @Nullable
  public MeCircleBean getDynamicInfo() {
    return mDynamicInfo;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_circle_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCircleDetailBinding>inflateInternal(inflater, R.layout.fragment_circle_detail, null, false, component);
  }

  public static FragmentCircleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast narrows the generic bind result. The view must be the root of fragment_circle_detail.
   */
  @Deprecated
  public static FragmentCircleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCircleDetailBinding)bind(component, view, R.layout.fragment_circle_detail);
  }
}
