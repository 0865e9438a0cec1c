/*
 * Abstract data-binding base for the room music player layout, exposing the root LinearLayout as
 * mLlMusic plus the player icon and player views. All inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout resource, and the bind overloads go through
 * ViewDataBinding.bind. Overloads without a component fill in DataBindingUtil's default component.
 * The concrete subclass passes the looked-up views through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.audio.widget.MusicPlayerIconView;
import com.bravatro.yuliao.audio.widget.MusicPlayerView;

public abstract class AvroomMusicPlayerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLlMusic;

  @NonNull
  public final MusicPlayerIconView musicPlayerIcon;

  @NonNull
  public final MusicPlayerView musicPlayerView;

  protected AvroomMusicPlayerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mLlMusic, MusicPlayerIconView musicPlayerIcon,
      MusicPlayerView musicPlayerView) {
    // _localFieldCount sizes the observable-field tracking; the Impl class in this package passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mLlMusic = mLlMusic;
    this.musicPlayerIcon = musicPlayerIcon;
    this.musicPlayerView = musicPlayerView;
  }

  @NonNull
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AvroomMusicPlayerLayoutBinding>inflateInternal(inflater, R.layout.avroom_music_player_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AvroomMusicPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add getRoot() to a container.
    return ViewDataBinding.<AvroomMusicPlayerLayoutBinding>inflateInternal(inflater, R.layout.avroom_music_player_layout, null, false, component);
  }

  public static AvroomMusicPlayerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AvroomMusicPlayerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; DataBindingUtil picks the binding class by
    // layout id.
    return (AvroomMusicPlayerLayoutBinding)bind(component, view, R.layout.avroom_music_player_layout);
  }
}
