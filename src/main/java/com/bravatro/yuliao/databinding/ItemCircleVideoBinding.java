/*
 * Gives typed references to the sixteen views of item_circle_video, plus one bindable MeCircleBean
 * variable named dynamicInfo. The views include an avatar, a cover image, a voice bar with play,
 * pause and timer controls, text rows and a like count. Code reaches the layout through the static
 * inflate and bind helpers, which call the data binding library with the layout id and return the
 * concrete subclass that fills every final field. Subclasses write mDynamicInfo in setDynamicInfo,
 * and getDynamicInfo only reads it back.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ItemCircleVideoBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ConstraintLayout clVoiceBar;

  @NonNull
  public final FrameLayout flCtrl;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final ImageView ivVoicePause;

  @NonNull
  public final ImageView ivVoicePlay;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  /**
   * Typed as a plain View, so without a cast only View methods such as visibility changes are
   * available on it, despite the tv prefix.
   */
  @NonNull
  public final View tvLiving;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  /**
   * A Chronometer rather than a plain TextView, so a running time is shown by giving it a base
   * time and starting or stopping the widget.
   */
  @NonNull
  public final Chronometer tvVoiceTime;

  @NonNull
  public final ImageView voiceBg;

  @NonNull
  public final ImageView voiceIcon;

  /**
   * Null until the subclass setter stores a value, and it is returned unchanged by getDynamicInfo.
   */
  @Bindable
  protected MeCircleBean mDynamicInfo;

  /**
   * The sixteen view arguments are assigned one to one into the final fields, so a subclass must
   * pass them in exactly this order. Several share the ImageView or TextView type, so a swap would
   * still compile but bind the wrong view.
   */
  protected ItemCircleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ConstraintLayout clVoiceBar, FrameLayout flCtrl,
      ShapeableImageView ivCover, ImageView ivVoicePause, ImageView ivVoicePlay,
      LinearLayout llOrder, TextView tvContent, TextView tvLike, View tvLiving, TextView tvTime,
      TextView tvTopic, TextView tvUserName, Chronometer tvVoiceTime, ImageView voiceBg,
      ImageView voiceIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.clVoiceBar = clVoiceBar;
    this.flCtrl = flCtrl;
    this.ivCover = ivCover;
    this.ivVoicePause = ivVoicePause;
    this.ivVoicePlay = ivVoicePlay;
    this.llOrder = llOrder;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvLiving = tvLiving;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.tvVoiceTime = tvVoiceTime;
    this.voiceBg = voiceBg;
    this.voiceIcon = voiceIcon;
  }

  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);

  @Nullable
  public MeCircleBean getDynamicInfo() {
    return mDynamicInfo;
  }

  @NonNull
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, LayoutInflater applies the parent's layout params to
    // the root but leaves adding it to the caller, as a RecyclerView adapter expects.
    return ViewDataBinding.<ItemCircleVideoBinding>inflateInternal(inflater, R.layout.item_circle_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCircleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes from the XML, so
    // sizes set there are not applied.
    return ViewDataBinding.<ItemCircleVideoBinding>inflateInternal(inflater, R.layout.item_circle_video, null, false, component);
  }

  public static ItemCircleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCircleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (ItemCircleVideoBinding)bind(component, view, R.layout.item_circle_video);
  }
}
