/*
 * Abstract data binding for the dialog_hit_monster_notice layout that exposes its 1 id view (1
 * AnimEffectView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_hit_monster_notice, which build the generated
 * DialogHitMonsterNoticeBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;

public abstract class DialogHitMonsterNoticeBinding extends ViewDataBinding {
  @NonNull
  public final AnimEffectView svgView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogHitMonsterNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimEffectView svgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svgView = svgView;
  }

  @NonNull
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterNoticeBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_notice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogHitMonsterNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogHitMonsterNoticeBinding>inflateInternal(inflater, R.layout.dialog_hit_monster_notice, null, false, component);
  }

  public static DialogHitMonsterNoticeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogHitMonsterNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_hit_monster_notice, because the library picks the
    // implementation by this layout id.
    return (DialogHitMonsterNoticeBinding)bind(component, view, R.layout.dialog_hit_monster_notice);
  }
}
