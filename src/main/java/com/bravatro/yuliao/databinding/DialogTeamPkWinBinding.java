/*
 * Abstract data binding for the dialog_team_pk_win layout that exposes its 11 id views (4
 * TextViews, 2 BLImageViews, 2 VImageViews, 1 AppCompatImageView and others) as final fields. Every
 * inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.dialog_team_pk_win, which build the generated DialogTeamPkWinBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;
import com.noober.background.view.BLImageView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogTeamPkWinBinding extends ViewDataBinding {
  @NonNull
  public final BLImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final BLImageView ivAvatar4;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final ImageView ivBgResult;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvNick3;

  @NonNull
  public final TextView tvNick4;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogTeamPkWinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, BLImageView ivAvatar4,
      AppCompatImageView ivBg, ImageView ivBgResult, SVGAImageView svga, TextView tvNick1,
      TextView tvNick2, TextView tvNick3, TextView tvNick4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivBg = ivBg;
    this.ivBgResult = ivBgResult;
    this.svga = svga;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvNick3 = tvNick3;
    this.tvNick4 = tvNick4;
  }

  @NonNull
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamPkWinBinding>inflateInternal(inflater, R.layout.dialog_team_pk_win, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTeamPkWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeamPkWinBinding>inflateInternal(inflater, R.layout.dialog_team_pk_win, null, false, component);
  }

  public static DialogTeamPkWinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTeamPkWinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_team_pk_win, because the library picks the
    // implementation by this layout id.
    return (DialogTeamPkWinBinding)bind(component, view, R.layout.dialog_team_pk_win);
  }
}
