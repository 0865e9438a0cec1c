/*
 * Declares the abstract binding for the recommended-room list item. It holds typed references to
 * the layout's views and one bindable FunRoomInfo. The static inflate and bind factories return
 * the concrete subclass through ViewDataBinding. Callers inflate or bind first, then pass a room
 * with setRecommendInfo, and the subclass copies the room's fields into the views on the next
 * rebind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.home.bean.FunRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class ItemHomeViewRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRecommendAvatar;

  @NonNull
  public final ConstraintLayout clRecommendContent;

  @NonNull
  public final ConstraintLayout clRecommendRoot;

  @NonNull
  public final CircleImageView imgAvatar;

  @NonNull
  public final RvSVGAImageView imgAvatarSvg;

  @NonNull
  public final RvSVGAImageView imgHomePartyPkSvg;

  @NonNull
  public final RvSVGAImageView imgPkSvg;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ImageView ivAngelMark;

  @NonNull
  public final LinearLayout llMembers;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvTitle;

  /**
   * Room shown by this item; only the subclass's setRecommendInfo writes it, and getRecommendInfo
   * reads it back, so it stays null until a room is set.
   */
  @Bindable
  protected FunRoomInfo mRecommendInfo;

  /**
   * Receives the views already found in the inflated layout and keeps them in final fields; the
   * local field count tells the base class how many observable fields it must watch.
   */
  protected ItemHomeViewRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRecommendAvatar, ConstraintLayout clRecommendContent,
      ConstraintLayout clRecommendRoot, CircleImageView imgAvatar, RvSVGAImageView imgAvatarSvg,
      RvSVGAImageView imgHomePartyPkSvg, RvSVGAImageView imgPkSvg, ImageView imgTag,
      ImageView ivAngelMark, LinearLayout llMembers, TextView tvPlay, TextView tvRoomOnline,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRecommendAvatar = clRecommendAvatar;
    this.clRecommendContent = clRecommendContent;
    this.clRecommendRoot = clRecommendRoot;
    this.imgAvatar = imgAvatar;
    this.imgAvatarSvg = imgAvatarSvg;
    this.imgHomePartyPkSvg = imgHomePartyPkSvg;
    this.imgPkSvg = imgPkSvg;
    this.imgTag = imgTag;
    this.ivAngelMark = ivAngelMark;
    this.llMembers = llMembers;
    this.tvPlay = tvPlay;
    this.tvRoomOnline = tvRoomOnline;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the room and schedules a rebind; null is accepted, and the views then get
   * null text and URLs and an online count of "0".
   */
  public abstract void setRecommendInfo(@Nullable FunRoomInfo recommendInfo);

  @Nullable
  public FunRoomInfo getRecommendInfo() {
    return mRecommendInfo;
  }

  /**
   * Inflates item_home_view_recommend under root with the default binding component, attaching it
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above but with an explicit component; here root may be null.
   */
  @NonNull
  @Deprecated
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewRecommendBinding>inflateInternal(inflater, R.layout.item_home_view_recommend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeViewRecommendBinding>inflateInternal(inflater, R.layout.item_home_view_recommend, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_home_view_recommend, using the default
   * component.
   */
  @NonNull
  public static ItemHomeViewRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeViewRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeViewRecommendBinding)bind(component, view, R.layout.item_home_view_recommend);
  }
}
