/*
 * Declares the data-binding holder for the fragment_rapport_game_select_gift layout, with typed
 * fields for its image, name, price and count texts and the decrease and augment controls. The
 * fields are filled only through the protected constructor, which a subclass such as
 * FragmentRapportGameSelectGiftBindingImpl calls after mapping the views. The static inflate and
 * bind overloads delegate to ViewDataBinding with this layout's id. Those without a component
 * argument use DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class FragmentRapportGameSelectGiftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumber;

  @NonNull
  public final AppCompatImageView ivAugment;

  @NonNull
  public final AppCompatImageView ivDecrease;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayoutCompat llName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvNumber1;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final View viewBg;

  /**
   * The parameter order here must match the order the subclass passes its slots in. Swapping two
   * AppCompatTextView parameters would still compile but would silently bind the wrong views.
   */
  protected FragmentRapportGameSelectGiftBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNumber, AppCompatImageView ivAugment,
      AppCompatImageView ivDecrease, AppCompatImageView ivImage, LinearLayoutCompat llName,
      AppCompatTextView tvName, AppCompatTextView tvNum, AppCompatTextView tvNumber1,
      AppCompatTextView tvPrice, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumber = clNumber;
    this.ivAugment = ivAugment;
    this.ivDecrease = ivDecrease;
    this.ivImage = ivImage;
    this.llName = llName;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNumber1 = tvNumber1;
    this.tvPrice = tvPrice;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentRapportGameSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and it receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapportGameSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRapportGameSelectGiftBinding>inflateInternal(inflater, R.layout.fragment_rapport_game_select_gift, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRapportGameSelectGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRapportGameSelectGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<FragmentRapportGameSelectGiftBinding>inflateInternal(inflater, R.layout.fragment_rapport_game_select_gift, null, false, component);
  }

  public static FragmentRapportGameSelectGiftBinding bind(@NonNull View view) {
    // This is the plain entry point for a view that was already inflated; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRapportGameSelectGiftBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_rapport_game_select_gift, since
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (FragmentRapportGameSelectGiftBinding)bind(component, view, R.layout.fragment_rapport_game_select_gift);
  }
}
