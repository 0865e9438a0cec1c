/*
 * Abstract data binding for the dialog_hit_monster layout that exposes its 4 id views (1
 * AppCompatImageView, 1 ImageView, 1 SVGAImageView, 1 TextView) as final fields. Every inflate and
 * bind overload ends in the library's inflateInternal or bind with R.layout.dialog_hit_monster,
 * which build the generated DialogHitMonsterBindingImpl that fills these fields.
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
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogHitMonsterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivQiang;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogHitMonsterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, ImageView ivQiang, SVGAImageView svga, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivQiang = ivQiang;
    this.svga = svga;
    this.tvTime = tvTime;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterBinding>inflateInternal(inflater, R.layout.dialog_hit_monster, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHitMonsterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterBinding>inflateInternal(inflater, R.layout.dialog_hit_monster, null, false, component);
  }

  public static DialogHitMonsterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHitMonsterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_hit_monster, because the library picks the
    // implementation by this layout id.
    return (DialogHitMonsterBinding)bind(component, view, R.layout.dialog_hit_monster);
  }
}
