/*
 * Binds the item_personal_gift_named layout to one nullable GiftNamedBean. The inflate and bind
 * overloads obtain an instance through ViewDataBinding, and a subclass implements setData and
 * updates the views. Seven views are exposed to callers, including some with ids but no bound
 * values, which callers handle themselves.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RView;
import com.bravatro.xchat_android_core.user.GiftNamedBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.CustomRatioConstraintLayout;
import com.bravatro.yuliao.ui.widget.RImageView;

/**
 * Stores view references and the data variable; setData is left abstract.
 */
public abstract class ItemPersonalGiftNamedBinding extends ViewDataBinding {
  @NonNull
  public final RImageView mAvatar;

  @NonNull
  public final CheckBox mCheckBox;

  @NonNull
  public final RView mRView;

  /**
   * Despite its name this field holds the layout's root view, slot 0 in the subclass.
   */
  @NonNull
  public final CustomRatioConstraintLayout recyclerView;

  /**
   * Found by id rather than by binding tag, so no expression in this binding writes to it.
   */
  @NonNull
  public final RView top1;

  @NonNull
  public final TextView top2;

  @NonNull
  public final TextView tvSend;

  /**
   * Last value given to setData, or null before any call.
   */
  @Bindable
  protected GiftNamedBean mData;

  /**
   * All seven views must come from the same inflated root, in the order the subclass passes them.
   */
  protected ItemPersonalGiftNamedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RImageView mAvatar, CheckBox mCheckBox, RView mRView,
      CustomRatioConstraintLayout recyclerView, RView top1, TextView top2, TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAvatar = mAvatar;
    this.mCheckBox = mCheckBox;
    this.mRView = mRView;
    this.recyclerView = recyclerView;
    this.top1 = top1;
    this.top2 = top2;
    this.tvSend = tvSend;
  }

  public abstract void setData(@Nullable GiftNamedBean data);

  @Nullable
  public GiftNamedBean getData() {
    return mData;
  }

  /**
   * Uses the default component; attachToRoot chooses between adding the view to root and only
   * borrowing its layout parameters.
   */
  @NonNull
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.item_personal_gift_named, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no container layout parameters.
   */
  @NonNull
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonalGiftNamedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalGiftNamedBinding>inflateInternal(inflater, R.layout.item_personal_gift_named, null, false, component);
  }

  /**
   * Binds an existing view, which must be an inflated item_personal_gift_named.
   */
  public static ItemPersonalGiftNamedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalGiftNamedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPersonalGiftNamedBinding)bind(component, view, R.layout.item_personal_gift_named);
  }
}
