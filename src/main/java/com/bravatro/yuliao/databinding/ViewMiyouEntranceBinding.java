/*
 * Serves as the base binding type for the view_miyou_entrance layout and carries two AvatarViews
 * and two SVGAImageViews as public fields. Its static inflate and bind methods do no view lookups
 * themselves; they hand the layout id to ViewDataBinding, which creates the concrete subclass for
 * that layout and fills these fields through the protected constructor. The overloads that take no
 * component use DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ViewMiyouEntranceBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView leftAvatarView;

  @NonNull
  public final SVGAImageView mBgSvga;

  @NonNull
  public final SVGAImageView mHeartSvga;

  @NonNull
  public final AvatarView rightAvatarView;

  /**
   * Only subclasses call this. _localFieldCount is the number of observable local fields the
   * subclass tracks and is passed up unchanged.
   */
  protected ViewMiyouEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView leftAvatarView, SVGAImageView mBgSvga, SVGAImageView mHeartSvga,
      AvatarView rightAvatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftAvatarView = leftAvatarView;
    this.mBgSvga = mBgSvga;
    this.mHeartSvga = mHeartSvga;
    this.rightAvatarView = rightAvatarView;
  }

  @NonNull
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both paths create the
    // object the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles the parent and attaching. The type argument only fixes the static
    // return type; the object returned is the implementation mapped to this layout id.
    return ViewDataBinding.<ViewMiyouEntranceBinding>inflateInternal(inflater, R.layout.view_miyou_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMiyouEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root's layout_ attributes produce no layout
    // params.
    return ViewDataBinding.<ViewMiyouEntranceBinding>inflateInternal(inflater, R.layout.view_miyou_entrance, null, false, component);
  }

  @NonNull
  public static ViewMiyouEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMiyouEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited static bind returns a ViewDataBinding; this cast holds when
    // view_miyou_entrance maps to a subclass of this type.
    return (ViewMiyouEntranceBinding)bind(component, view, R.layout.view_miyou_entrance);
  }
}
