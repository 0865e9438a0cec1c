/*
 * Declares the data-binding class for dialog_room_gift_history, exposing the constraint layout
 * clRoot, a close icon, the RecyclerView, a selection label and a title-bar background view, plus
 * a bindable click listener. It is abstract: every inflate and bind overload goes through
 * ViewDataBinding, which creates the concrete binding registered for the layout, and the overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class DialogRoomGiftHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSelection;

  @NonNull
  public final View vBgTitleBar;

  /**
   * setClick is abstract, so the concrete binding decides how the listener is stored and applied;
   * getClick returns null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already found by the concrete binding and stay in final fields for the
   * binding's lifetime.
   */
  protected DialogRoomGiftHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivClose, RecyclerView recyclerView, TextView tvSelection,
      View vBgTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvSelection = tvSelection;
    this.vBgTitleBar = vBgTitleBar;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the view is added to root; otherwise root only supplies layout
    // params and may be null.
    return ViewDataBinding.<DialogRoomGiftHistoryBinding>inflateInternal(inflater, R.layout.dialog_room_gift_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomGiftHistoryBinding>inflateInternal(inflater, R.layout.dialog_room_gift_history, null, false, component);
  }

  public static DialogRoomGiftHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomGiftHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding created for R.layout.dialog_room_gift_history extending this
    // class.
    return (DialogRoomGiftHistoryBinding)bind(component, view, R.layout.dialog_room_gift_history);
  }
}
