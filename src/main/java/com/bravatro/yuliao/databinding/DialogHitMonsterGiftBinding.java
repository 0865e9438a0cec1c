/*
 * Abstract data binding for the dialog_hit_monster_gift layout that exposes its 4 id views (1
 * AppCompatImageView, 2 ImageView, 1 TextView) as final fields. Every inflate and bind overload
 * ends in the library's inflateInternal or bind with R.layout.dialog_hit_monster_gift, which build
 * the generated DialogHitMonsterGiftBindingImpl that fills these fields.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogHitMonsterGiftBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogHitMonsterGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ImageView ivGift, ImageView ivOk, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivGift = ivGift;
    this.ivOk = ivOk;
    this.tvName = tvName;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterGiftBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_gift, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHitMonsterGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterGiftBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_gift, null, false, component);
  }

  public static DialogHitMonsterGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHitMonsterGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_hit_monster_gift, because the library picks the
    // implementation by this layout id.
    return (DialogHitMonsterGiftBinding)bind(component, view, R.layout.dialog_hit_monster_gift);
  }
}
