/*
 * Declares the data-binding base type for layout_rapport_game_gift_view, exposing a
 * ConstraintLayout container, three AppCompatImageViews and two AppCompatTextViews. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and bind ends in the
 * library's lookup by layout id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass created by the library supplies the
 * views through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutRapportGameGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAnim;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivRapport;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvPrice;

  /**
   * The subclass passes views in this parameter order, which differs from their order in its
   * binding array.
   */
  protected LayoutRapportGameGiftViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAnim, AppCompatImageView ivBg,
      AppCompatImageView ivImage, AppCompatImageView ivRapport, AppCompatTextView tvNumber,
      AppCompatTextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAnim = clAnim;
    this.ivBg = ivBg;
    this.ivImage = ivImage;
    this.ivRapport = ivRapport;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutRapportGameGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot is passed straight to the library
    // inflation rather than handled here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRapportGameGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRapportGameGiftViewBinding>inflateInternal(inflater, R.layout.layout_rapport_game_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRapportGameGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRapportGameGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root has no container layout params.
    return ViewDataBinding.<LayoutRapportGameGiftViewBinding>inflateInternal(inflater, R.layout.layout_rapport_game_gift_view, null, false, component);
  }

  public static LayoutRapportGameGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRapportGameGiftViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding chosen by the layout id; the cast restores this type.
    return (LayoutRapportGameGiftViewBinding)bind(component, view, R.layout.layout_rapport_game_gift_view);
  }
}
