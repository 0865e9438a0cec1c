/*
 * Declares the views and the RecreationSquareGameRoomInfo variable of the game match item layout,
 * plus static factories that inflate or bind R.layout.item_game_match. Two parallel avatar and
 * gender pairs are exposed, one plain and one with the Work suffix, along with a background, a tag
 * image and an SVGA view. ItemGameMatchBindingImpl supplies setInfo and fills these views from the
 * stored info.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemGameMatchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarWork;

  /**
   * Public for callers to use; the subclass finds it by id only and binds no expression to it.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivGenderWork;

  @NonNull
  public final ImageView ivTag;

  /**
   * The subclass loads its animation from assets on full invalidation, not from mInfo.
   */
  @NonNull
  public final RvSVGAImageView rvSVGAImageView;

  /**
   * Set only through setInfo in the subclass, which also marks the bindings dirty; assigning the
   * field directly would not refresh the views.
   */
  @Bindable
  protected RecreationSquareGameRoomInfo mInfo;

  /**
   * The subclass passes these views in the order of the parameters here, not in the order of their
   * slots in the layout.
   */
  protected ItemGameMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ShapeableImageView ivAvatarWork, ImageView ivBackground,
      ImageView ivGender, ImageView ivGenderWork, ImageView ivTag,
      RvSVGAImageView rvSVGAImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarWork = ivAvatarWork;
    this.ivBackground = ivBackground;
    this.ivGender = ivGender;
    this.ivGenderWork = ivGenderWork;
    this.ivTag = ivTag;
    this.rvSVGAImageView = rvSVGAImageView;
  }

  public abstract void setInfo(@Nullable RecreationSquareGameRoomInfo info);

  @Nullable
  public RecreationSquareGameRoomInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so globally configured adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameMatchBinding>inflateInternal(inflater, R.layout.item_game_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGameMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached and with no parent; the caller attaches the root.
    return ViewDataBinding.<ItemGameMatchBinding>inflateInternal(inflater, R.layout.item_game_match, null, false, component);
  }

  public static ItemGameMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an item_game_match view that is already inflated, instead of inflating a new one.
    return (ItemGameMatchBinding)bind(component, view, R.layout.item_game_match);
  }
}
