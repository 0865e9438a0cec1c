/*
 * Binds the views of the fragment_order_again layout to typed fields, so callers can reach them
 * without looking each one up. The static inflate overloads build the view tree and the binding
 * together, while bind wraps a view tree that already exists. The non-deprecated overloads all
 * forward to the deprecated ones and pass whatever default component DataBindingUtil currently
 * holds. The concrete subclass supplies the views through the protected constructor, which assigns
 * every field exactly once. The layout declares no variables, so these fields are the whole public
 * surface.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public abstract class FragmentOrderAgainBinding extends ViewDataBinding {
  /**
   * Each view field below is final, is assigned once in the constructor from this layout's view
   * tree, and is marked non-null.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivCharmLevel;

  @NonNull
  public final ImageView ivWealthLevel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvCancel;

  @NonNull
  public final TextView tvMatchingTip;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWaitTime;

  @NonNull
  public final ShapeView vBg;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final LinearLayoutCompat vgCancel;

  @NonNull
  public final ConstraintLayout vgContent;

  @NonNull
  public final ShapeLinearLayout vgMatch;

  /**
   * Views must arrive in exactly this parameter order. Neighbouring parameters share types such as
   * ImageView and TextView, so swapping two of them would still compile but put the wrong view
   * into a field.
   */
  protected FragmentOrderAgainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivAvatar, ImageView ivCharmLevel, ImageView ivWealthLevel,
      RecyclerView recyclerView, ShapeTextView tvCancel, TextView tvMatchingTip, TextView tvNick,
      TextView tvPrice, TextView tvWaitTime, ShapeView vBg, ImageView vClose,
      LinearLayoutCompat vgCancel, ConstraintLayout vgContent, ShapeLinearLayout vgMatch) {
    // The superclass keeps the component and root and sizes its field-observer storage from
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivCharmLevel = ivCharmLevel;
    this.ivWealthLevel = ivWealthLevel;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvMatchingTip = tvMatchingTip;
    this.tvNick = tvNick;
    this.tvPrice = tvPrice;
    this.tvWaitTime = tvWaitTime;
    this.vBg = vBg;
    this.vClose = vClose;
    this.vgCancel = vgCancel;
    this.vgContent = vgContent;
    this.vgMatch = vgMatch;
  }

  @NonNull
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parent supplies layout parameters for the inflated tree, and attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the DataBindingComponent parameter instead.
   *
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_order_again and returns the binding created for the new
    // root, typed as this class.
    return ViewDataBinding.<FragmentOrderAgainBinding>inflateInternal(inflater, R.layout.fragment_order_again, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated unattached and its root's layout attributes have
    // no container to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the DataBindingComponent parameter instead.
   *
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentOrderAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the four-argument form, with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentOrderAgainBinding>inflateInternal(inflater, R.layout.fragment_order_again, null, false, component);
  }

  public static FragmentOrderAgainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_order_again tree, because the layout id
    // passed on decides which binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * Use the variant without the DataBindingComponent parameter instead.
   *
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentOrderAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns the general ViewDataBinding type.
    return (FragmentOrderAgainBinding)bind(component, view, R.layout.fragment_order_again);
  }
}
