/*
 * Holds typed references to the 21 views of R.layout.dialog_rapport_game1. These are two avatar
 * and nickname pairs, three RecyclerViews, text labels and several plain background Views. Static
 * inflate factories create the tree and bind wraps an existing one; both resolve the binding class
 * registered for that layout id. Whoever shows the dialog then works through the fields directly.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public abstract class DialogRapportGame1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAvatar1;

  @NonNull
  public final AppCompatImageView ivAvatar1Bg;

  @NonNull
  public final AppCompatImageView ivAvatar2;

  @NonNull
  public final AppCompatImageView ivAvatar2Bg;

  /**
   * Typed as a plain View despite the iv prefix, so image calls need a cast; viewBgCp, viewBgGift,
   * viewBgMic and viewSendBg are plain Views too.
   */
  @NonNull
  public final View ivBg;

  @NonNull
  public final AppCompatImageView ivRank;

  @NonNull
  public final AppCompatImageView ivRule;

  @NonNull
  public final AppCompatImageView ivTitle;

  /**
   * Nothing here sets an adapter or layout manager on the three RecyclerViews; the caller must
   * supply both before any items show.
   */
  @NonNull
  public final RecyclerView recyclerViewGift;

  @NonNull
  public final RecyclerView recyclerViewMic;

  @NonNull
  public final RecyclerView recyclerViewSelect;

  @NonNull
  public final AppCompatTextView tv1;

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
  public final View viewBgGift;

  @NonNull
  public final View viewBgMic;

  @NonNull
  public final View viewSendBg;

  /**
   * Parameters arrive in field declaration order. _localFieldCount goes to the base class to size
   * its observed-field table.
   */
  protected DialogRapportGame1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAvatar1, AppCompatImageView ivAvatar1Bg, AppCompatImageView ivAvatar2,
      AppCompatImageView ivAvatar2Bg, View ivBg, AppCompatImageView ivRank,
      AppCompatImageView ivRule, AppCompatImageView ivTitle, RecyclerView recyclerViewGift,
      RecyclerView recyclerViewMic, RecyclerView recyclerViewSelect, AppCompatTextView tv1,
      AppCompatTextView tv2, AppCompatTextView tv3, BLTextView tvNickname1, BLTextView tvNickname2,
      AppCompatTextView tvSend, View viewBgCp, View viewBgGift, View viewBgMic, View viewSendBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar1Bg = ivAvatar1Bg;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar2Bg = ivAvatar2Bg;
    this.ivBg = ivBg;
    this.ivRank = ivRank;
    this.ivRule = ivRule;
    this.ivTitle = ivTitle;
    this.recyclerViewGift = recyclerViewGift;
    this.recyclerViewMic = recyclerViewMic;
    this.recyclerViewSelect = recyclerViewSelect;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvNickname1 = tvNickname1;
    this.tvNickname2 = tvNickname2;
    this.tvSend = tvSend;
    this.viewBgCp = viewBgCp;
    this.viewBgGift = viewBgGift;
    this.viewBgMic = viewBgMic;
    this.viewSendBg = viewSendBg;
  }

  @NonNull
  public static DialogRapportGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When root is given, it supplies layout parameters and
    // receives the view only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRapportGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRapportGame1Binding>inflateInternal(inflater, R.layout.dialog_rapport_game1, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRapportGame1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRapportGame1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent. The root's XML layout_width and layout_height do not become layout
    // parameters until the caller adds the view to a container.
    return ViewDataBinding.<DialogRapportGame1Binding>inflateInternal(inflater, R.layout.dialog_rapport_game1, null, false, component);
  }

  @NonNull
  public static DialogRapportGame1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRapportGame1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the binding found for the layout id is not this type, so the view passed
    // should be the root inflated from dialog_rapport_game1.
    return (DialogRapportGame1Binding)bind(component, view, R.layout.dialog_rapport_game1);
  }
}
