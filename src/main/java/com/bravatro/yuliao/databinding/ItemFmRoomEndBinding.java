/*
 * Abstract data-binding holder for the item_fm_room_end layout that exposes its cover image, tag
 * image and two text views as final fields. Callers get an instance only through the static
 * inflate and bind overloads. Each of these ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take an explicit
 * component. The concrete subclass finds the views and passes them to the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public abstract class ItemFmRoomEndBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTag;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRoomOnline;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final, so each
   * binding keeps the same views for its whole life.
   */
  protected ItemFmRoomEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivCover, AppCompatImageView ivTag, TextView tvDesc,
      TextView tvRoomOnline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivTag = ivTag;
    this.tvDesc = tvDesc;
    this.tvRoomOnline = tvRoomOnline;
  }

  @NonNull
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root, but the value returned is still this
    // binding, not the parent view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fm_room_end, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged, and a null component is allowed by the annotation.
    return  ViewDataBinding.<ItemFmRoomEndBinding>inflateInternal(inflater, R.layout.item_fm_room_end, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_fm_room_end, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFmRoomEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is inflated without layout params from a container and
    // is left unattached; the caller must add getRoot() somewhere.
    return ViewDataBinding.<ItemFmRoomEndBinding>inflateInternal(inflater, R.layout.item_fm_room_end, null, false, component);
  }

  public static ItemFmRoomEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFmRoomEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_fm_room_end, the layout id handed to
    // the lookup.
    return (ItemFmRoomEndBinding)bind(component, view, R.layout.item_fm_room_end);
  }
}
