/*
 * Declares the binding for a match item on the home page. It holds the four views the layout
 * exposes and the bindable MatchInfo, and leaves setInfo to the implementing class, which stores
 * mInfo and rebinds. Every inflate and bind overload ends in the data binding library's
 * inflateInternal or bind call with R.layout.item_home_match. The shorter overloads supply
 * DataBindingUtil's default component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public abstract class ItemHomeMatchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ShapeableImageView ivAvatarWork;

  @NonNull
  public final RvSVGAImageView rvSVGAImageView;

  @NonNull
  public final TextView textView30;

  /**
   * Written only through setInfo. getInfo returns the value as stored, which is null until
   * something is set.
   */
  @Bindable
  protected RecreationSquareGameRoomInfo.MatchInfo mInfo;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The four view references cannot change
   * after construction.
   */
  protected ItemHomeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ShapeableImageView ivAvatarWork, RvSVGAImageView rvSVGAImageView,
      TextView textView30) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarWork = ivAvatarWork;
    this.rvSVGAImageView = rvSVGAImageView;
    this.textView30 = textView30;
  }

  public abstract void setInfo(@Nullable RecreationSquareGameRoomInfo.MatchInfo info);

  @Nullable
  public RecreationSquareGameRoomInfo.MatchInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated item to root. With false, root still supplies the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMatchBinding>inflateInternal(inflater, R.layout.item_home_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item is inflated without parent layout params and is not attached
    // to anything.
    return ViewDataBinding.<ItemHomeMatchBinding>inflateInternal(inflater, R.layout.item_home_match, null, false, component);
  }

  public static ItemHomeMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of an item_home_match layout.
    return (ItemHomeMatchBinding)bind(component, view, R.layout.item_home_match);
  }
}
