/*
 * Declares the typed binding for the footer_lucky_tree layout. It provides six public view
 * references and the usual static factories but no bindable variables, so the caller must set all
 * content on the views directly. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.footer_lucky_tree, and the forms without a component use DataBindingUtil's default
 * component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public abstract class FooterLuckyTreeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ShapeableImageView ivTargetAvatar;

  @NonNull
  public final TextView tvNick;

  /**
   * This field is typed as Space, so it shows no text and only its layout properties apply.
   */
  @NonNull
  public final Space tvTitle;

  /**
   * The subclass supplies each view from its own slot in the mapped bindings array.
   */
  protected FooterLuckyTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivIcon, ImageView ivInvite,
      ShapeableImageView ivTargetAvatar, TextView tvNick, Space tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivInvite = ivInvite;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through unchanged; when it is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterLuckyTreeBinding>inflateInternal(inflater, R.layout.footer_lucky_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, and the result is never attached.
    return ViewDataBinding.<FooterLuckyTreeBinding>inflateInternal(inflater, R.layout.footer_lucky_tree, null, false, component);
  }

  @NonNull
  public static FooterLuckyTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterLuckyTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a footer_lucky_tree tree, or the cast to this type fails.
    return (FooterLuckyTreeBinding)bind(component, view, R.layout.footer_lucky_tree);
  }
}
