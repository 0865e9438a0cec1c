/*
 * Binds the views of the fragment_order_end layout to typed fields and carries one bound variable,
 * a click listener. The static inflate and bind factories build or wrap the view tree and return
 * the concrete binding, using DataBindingUtil's default component when the caller gives none.
 * Callers set the listener through setClick. The subclass implements setClick to store the
 * listener in mClick and schedule a rebind that attaches it to the clickable views, and getClick
 * reads the stored value back. The protected constructor assigns every view field once.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;

public abstract class FragmentOrderEndBinding extends ViewDataBinding {
  /**
   * View fields below are final, are assigned once in the constructor, and are marked non-null.
   */
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvAgainTip;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTipComment;

  @NonNull
  public final TextView tvTipEnd;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView tvTipTime;

  @NonNull
  public final ShapeTextView vAction;

  @NonNull
  public final ShapeTextView vAction2;

  @NonNull
  public final ShapeView vBg;

  @NonNull
  public final Space vBottom;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View vDividerH;

  @NonNull
  public final ConstraintLayout vgComment;

  @NonNull
  public final LinearLayout vgComment1;

  @NonNull
  public final LinearLayout vgComment2;

  @NonNull
  public final LinearLayout vgComment3;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * Parameter order fixes which view lands in which field. Many neighbours share the TextView,
   * ShapeTextView, LinearLayout or View type, so reordering them would compile yet mix the views
   * up.
   */
  protected FragmentOrderEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, TextView tvAgainTip, TextView tvMoney, TextView tvNick,
      TextView tvTime, TextView tvTip1, TextView tvTipComment, TextView tvTipEnd,
      TextView tvTipMoney, TextView tvTipTime, ShapeTextView vAction, ShapeTextView vAction2,
      ShapeView vBg, Space vBottom, View vDivider1, View vDivider2, View vDividerH,
      ConstraintLayout vgComment, LinearLayout vgComment1, LinearLayout vgComment2,
      LinearLayout vgComment3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvAgainTip = tvAgainTip;
    this.tvMoney = tvMoney;
    this.tvNick = tvNick;
    this.tvTime = tvTime;
    this.tvTip1 = tvTip1;
    this.tvTipComment = tvTipComment;
    this.tvTipEnd = tvTipEnd;
    this.tvTipMoney = tvTipMoney;
    this.tvTipTime = tvTipTime;
    this.vAction = vAction;
    this.vAction2 = vAction2;
    this.vBg = vBg;
    this.vBottom = vBottom;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDividerH = vDividerH;
    this.vgComment = vgComment;
    this.vgComment1 = vgComment1;
    this.vgComment2 = vgComment2;
    this.vgComment3 = vgComment3;
  }

  /**
   * The subclass implements this and also marks the listener dirty and requests a rebind. Writing
   * mClick directly would skip both steps and leave the views holding the old listener.
   */
  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root parent supplies layout parameters, and attachToRoot decides whether the new tree is
    // added to it.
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
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_order_end and returns the binding created for its root, typed as this
    // class.
    return ViewDataBinding.<FragmentOrderEndBinding>inflateInternal(inflater, R.layout.fragment_order_end, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is inflated unattached.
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
  public static FragmentOrderEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same layout as the four-argument form, with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<FragmentOrderEndBinding>inflateInternal(inflater, R.layout.fragment_order_end, null, false, component);
  }

  public static FragmentOrderEndBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_order_end tree, because the layout id passed on
    // selects the binding class.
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
  public static FragmentOrderEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the superclass bind returns plain ViewDataBinding.
    return (FragmentOrderEndBinding)bind(component, view, R.layout.fragment_order_end);
  }
}
