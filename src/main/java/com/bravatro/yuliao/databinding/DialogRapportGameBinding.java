/*
 * Holds typed references to the 19 views of R.layout.dialog_rapport_game. Unlike
 * dialog_rapport_game1, its gift area is a single RapportGameGiftLayout inside a NestedScrollView
 * instead of two RecyclerViews. Static inflate factories create the tree and bind wraps an
 * existing one; all of them use this one layout id. The public fields are then read directly to
 * fill and wire the dialog.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.rapport.view.RapportGameGiftLayout;

public abstract class DialogRapportGameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar1;

  @NonNull
  public final AppCompatImageView ivAvatar1Bg;

  @NonNull
  public final AppCompatImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivAvatar2Bg;

  /**
   * ivBg is a plain View, as are viewBgCp, viewBgMic and viewSendBg, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTitle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Typed as the custom RapportGameGiftLayout, so its own methods can be called without a cast.
   */
  @NonNull
  public final RapportGameGiftLayout rapportGameGiftLayout;

  /**
   * recyclerViewMic is the only RecyclerView here; the caller must give it an adapter and a layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final AppCompatTextView tv2;

  @NonNull
  public final AppCompatTextView tv3;

  @NonNull
  public final BLTextView tvNickname1;

  @NonNull
  public final BLTextView tvNickname2;

  @NonNull
  public final AppCompatTextView tvSend;

  @NonNull
  public final View viewBgCp;

  @NonNull
  public final View viewBgMic;

  @NonNull
  public final View viewSendBg;

  /**
   * Receives the 19 views in field order after the base-class arguments; each is stored once and
   * never replaced.
   */
  protected DialogRapportGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar1, AppCompatImageView ivAvatar1Bg, AppCompatImageView ivAvatar2,
      AppCompatImageView ivAvatar2Bg, View ivBg, AppCompatImageView ivRank,
      AppCompatImageView ivRule, AppCompatImageView ivTitle, NestedScrollView nestedScrollView,
      RapportGameGiftLayout rapportGameGiftLayout, RecyclerView recyclerViewMic,
      AppCompatTextView tv2, AppCompatTextView tv3, BLTextView tvNickname1, BLTextView tvNickname2,
      AppCompatTextView tvSend, View viewBgCp, View viewBgMic, View viewSendBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar1Bg = ivAvatar1Bg;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar2Bg = ivAvatar2Bg;
    this.ivBg = ivBg;
    this.ivRank = ivRank;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.nestedScrollView = nestedScrollView;
    this.rapportGameGiftLayout = rapportGameGiftLayout;
    this.recyclerViewMic = recyclerViewMic;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvSend = tvSend;
    this.viewBgCp = viewBgCp;
    this.viewBgMic = viewBgMic;
    this.viewSendBg = viewSendBg;
  }

  @NonNull
  public static DialogRapportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil.getDefaultComponent(); the
    // ones taking a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRapportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with the fixed layout id, so every binding this class produces
    // refers to the same layout.
    return ViewDataBinding.<DialogRapportGameBinding>inflateInternal(inflater, R.layout.dialog_rapport_game, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRapportGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRapportGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching: the tree comes back detached, and the caller must give it a
    // parent or set it as a dialog's content.
    return ViewDataBinding.<DialogRapportGameBinding>inflateInternal(inflater, R.layout.dialog_rapport_game, null, false, component);
  }

  @NonNull
  public static DialogRapportGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRapportGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from dialog_rapport_game, because the binding class is
    // chosen by that layout id and the result is cast to this type.
    return (DialogRapportGameBinding)bind(component, view, R.layout.dialog_rapport_game);
  }
}
