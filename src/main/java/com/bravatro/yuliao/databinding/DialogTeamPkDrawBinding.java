/*
 * Abstract data binding for the dialog_team_pk_draw layout that exposes its 1 id view (1
 * SVGAImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.dialog_team_pk_draw, which build the generated
 * DialogTeamPkDrawBindingImpl that fills these fields.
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
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogTeamPkDrawBinding extends ViewDataBinding {
  @NonNull
  public final SVGAImageView svga;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected DialogTeamPkDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGAImageView svga) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
  }

  @NonNull
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTeamPkDrawBinding>inflateInternal(inflater, R.layout.dialog_team_pk_draw, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static DialogTeamPkDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTeamPkDrawBinding>inflateInternal(inflater, R.layout.dialog_team_pk_draw, null, false, component);
  }

  public static DialogTeamPkDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static DialogTeamPkDrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from dialog_team_pk_draw, because the library picks the
    // implementation by this layout id.
    return (DialogTeamPkDrawBinding)bind(component, view, R.layout.dialog_team_pk_draw);
  }
}
