/*
 * Gives typed access to the views of the fragment_maskchat layout and carries two bound variables,
 * a MaskChatVM and an OrderMaskRoomFragment.ProxyClick. The static inflate and bind methods build
 * an instance either by inflating the layout resource or by wrapping an existing view. The
 * constructor stores each view in a final field. A concrete subclass implements the two setters
 * that store the variables and update the views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvavia.view.OrderIncomeView;
import com.bravatro.xchat_android_library.widget.shape.ShapeFrameLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeLinearLayout;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.room.order.mask.OrderMaskRoomFragment;
import com.bravatro.yuliao.avroom.widget.GiftComboView;
import com.bravatro.yuliao.avroom.widget.MessageView;
import com.bravatro.yuliao.avroom.widget.MicroView;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.home.viewmodel.MaskChatVM;
import com.bravatro.yuliao.ui.widget.GenderMatchLayout;

public abstract class FragmentMaskchatBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContainerBig;

  @NonNull
  public final ShapeFrameLayout layoutContainerSmall;

  @NonNull
  public final MessageView messageView;

  @NonNull
  public final MicroView microView;

  @NonNull
  public final OrderIncomeView orderIncomeView;

  @NonNull
  public final RvSVGAImageView svgaLoading;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ShapeTextView vChangeMatchType;

  @NonNull
  public final GiftComboView vgGiftComboView;

  @NonNull
  public final ShapeLinearLayout vgMatchAgain;

  @NonNull
  public final GenderMatchLayout vgPaidMatch;

  /**
   * Last value handed to setViewModel. getViewModel returns it unchanged, so it stays null until a
   * view model has been set.
   */
  @Bindable
  protected MaskChatVM mViewModel;

  /**
   * Holder for click handling, read back by getProxyClick. It is null until setProxyClick is
   * called.
   */
  @Bindable
  protected OrderMaskRoomFragment.ProxyClick mProxyClick;

  /**
   * Receives the views already found in the inflated hierarchy and keeps them. _localFieldCount is
   * passed through to ViewDataBinding, which tracks that many observable fields.
   */
  protected FragmentMaskchatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContainerBig, ShapeFrameLayout layoutContainerSmall,
      MessageView messageView, MicroView microView, OrderIncomeView orderIncomeView,
      RvSVGAImageView svgaLoading, TextView tvPrice, TextView tvTime,
      ShapeTextView vChangeMatchType, GiftComboView vgGiftComboView,
      ShapeLinearLayout vgMatchAgain, GenderMatchLayout vgPaidMatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainerBig = layoutContainerBig;
    this.layoutContainerSmall = layoutContainerSmall;
    this.messageView = messageView;
    this.microView = microView;
    this.orderIncomeView = orderIncomeView;
    this.svgaLoading = svgaLoading;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.vChangeMatchType = vChangeMatchType;
    this.vgGiftComboView = vgGiftComboView;
    this.vgMatchAgain = vgMatchAgain;
    this.vgPaidMatch = vgPaidMatch;
  }

  /**
   * Left to the concrete binding, which decides how a new view model reaches the views.
   * getViewModel only reports the stored field.
   */
  public abstract void setViewModel(@Nullable MaskChatVM viewModel);

  @Nullable
  public MaskChatVM getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable OrderMaskRoomFragment.ProxyClick proxyClick);

  @Nullable
  public OrderMaskRoomFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  /**
   * Uses the app-wide default DataBindingComponent. For example, inflate(inflater, container,
   * false) returns a binding whose getRoot() is not yet added to container.
   */
  @NonNull
  public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_maskchat into root, attaching only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<FragmentMaskchatBinding>inflateInternal(inflater, R.layout.fragment_maskchat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMaskchatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it to a parent itself.
    return ViewDataBinding.<FragmentMaskchatBinding>inflateInternal(inflater, R.layout.fragment_maskchat, null, false, component);
  }

  public static FragmentMaskchatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaskchatBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from fragment_maskchat. The layout id tells
    // ViewDataBinding which binding to build, and the cast expects this type.
    return (FragmentMaskchatBinding)bind(component, view, R.layout.fragment_maskchat);
  }
}
