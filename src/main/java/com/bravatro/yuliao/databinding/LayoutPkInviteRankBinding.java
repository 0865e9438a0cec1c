/*
 * Abstract data-binding base for layout_pk_invite_rank. It exposes the six child views as final
 * fields, which the implementation subclass fills through the protected constructor. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout, and bind casts the binding
 * found for an existing view. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class LayoutPkInviteRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView dialogTop;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 0.
   */
  protected LayoutPkInviteRankBinding(Object bindingComponent, View root, int localFieldCount,
      TextView btnCancel, TextView btnOk, ConstraintLayout container, ImageView dialogTop,
      AppCompatImageView ivAvatar, AppCompatTextView tvTitle) {
    super(bindingComponent, root, localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.container = container;
    this.dialogTop = dialogTop;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with no parent, so the result is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPkInviteRankBinding>inflateInternal(inflater, R.layout.layout_pk_invite_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPkInviteRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPkInviteRankBinding>inflateInternal(inflater, R.layout.layout_pk_invite_rank, null, false, component);
  }

  public static LayoutPkInviteRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPkInviteRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_pk_invite_rank, because the binding is
    // resolved for that layout id.
    return (LayoutPkInviteRankBinding)bind(component, view, R.layout.layout_pk_invite_rank);
  }
}
