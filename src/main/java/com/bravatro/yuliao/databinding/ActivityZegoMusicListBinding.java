/*
 * Declares the abstract binding for the activity_zego_music_list layout. It exposes four views,
 * which the subclass constructor sets once, and one bindable click listener whose abstract setter
 * a subclass implements to mark state dirty and rebind. The static inflate and bind factories
 * build an instance from R.layout.activity_zego_music_list. The overloads without a component
 * delegate using DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityZegoMusicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLocalMusicBtn;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * One listener serves every view it is applied to. The getter only reads it back.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views are stored exactly as passed, so the subclass must supply them in this order.
   */
  protected ActivityZegoMusicListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addLocalMusicBtn, ImageView backBtn, ImageView imageBg,
      RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocalMusicBtn = addLocalMusicBtn;
    this.backBtn = backBtn;
    this.imageBg = imageBg;
    this.titleLayout = titleLayout;
  }

  /**
   * Abstract so that storing the listener also triggers a rebind; a direct field write would not
   * update the views.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityZegoMusicListBinding>inflateInternal(inflater, R.layout.activity_zego_music_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZegoMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach false, the returned binding's root is left unattached.
    return ViewDataBinding.<ActivityZegoMusicListBinding>inflateInternal(inflater, R.layout.activity_zego_music_list, null, false, component);
  }

  /**
   * The view passed in must have been inflated from activity_zego_music_list for the cast below to
   * hold.
   */
  public static ActivityZegoMusicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZegoMusicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityZegoMusicListBinding)bind(component, view, R.layout.activity_zego_music_list);
  }
}
