/*
 * Declares the three views of the item_song_member layout and the static ways to inflate or bind
 * it. The layout has no data variable, so callers fill the views directly through these public
 * fields. Overloads without a component pass DataBindingUtil's default component on, and the ones
 * that take a component give the fixed layout id to ViewDataBinding to build the concrete binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.NewShapeImageView;
import com.bravatro.xchat_android_library.widget.shape.NewShapeTextView;
import com.bravatro.yuliao.R;

public abstract class ItemSongMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final NewShapeImageView ivAvatarBg;

  @NonNull
  public final NewShapeTextView tvPosition;

  /**
   * The subclass passes the views already cast, in this order; _localFieldCount is how many
   * observable fields it tracks.
   */
  protected ItemSongMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, NewShapeImageView ivAvatarBg, NewShapeTextView tvPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarBg = ivAvatarBg;
    this.tvPosition = tvPosition;
  }

  @NonNull
  public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root, so root must then be non-null.
    return ViewDataBinding.<ItemSongMemberBinding>inflateInternal(inflater, R.layout.item_song_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is never attached and gets no parent-based layout parameters.
    return ViewDataBinding.<ItemSongMemberBinding>inflateInternal(inflater, R.layout.item_song_member, null, false, component);
  }

  public static ItemSongMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSongMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_song_member layout, since that layout id is fixed here.
    return (ItemSongMemberBinding)bind(component, view, R.layout.item_song_member);
  }
}
