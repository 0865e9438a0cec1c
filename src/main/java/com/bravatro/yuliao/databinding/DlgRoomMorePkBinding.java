/*
 * Abstract data binding for the more-PK room dialog layout, holding two image views and three text
 * views with no bindable variables. A subclass fills the fields through the protected constructor.
 * The static inflate and bind methods look up that subclass for the layout id through the
 * ViewDataBinding runtime. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones pass their component along
 * unchanged.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DlgRoomMorePkBinding extends ViewDataBinding {
  /**
   * All five fields are final and set only in the constructor, so each one refers to the same view
   * for the life of the binding.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final TextView tvNormalPk;

  @NonNull
  public final TextView tvRoomPk;

  @NonNull
  public final TextView tvTeamPk;

  /**
   * The three TextView parameters share a type, so passing them in the wrong order still compiles
   * but wires the wrong views to the wrong fields.
   */
  protected DlgRoomMorePkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivHelp, TextView tvNormalPk, TextView tvRoomPk,
      TextView tvTeamPk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.tvNormalPk = tvNormalPk;
    this.tvRoomPk = tvRoomPk;
    this.tvTeamPk = tvTeamPk;
  }

  @NonNull
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot must be false when root is null, since the runtime needs a parent to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DlgRoomMorePkBinding>inflateInternal(inflater, R.layout.dlg_room_more_pk, root, attachToRoot, component);
  }

  @NonNull
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgRoomMorePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller places getRoot() in a view tree.
    return ViewDataBinding.<DlgRoomMorePkBinding>inflateInternal(inflater, R.layout.dlg_room_more_pk, null, false, component);
  }

  @NonNull
  public static DlgRoomMorePkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DlgRoomMorePkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dlg_room_more_pk; binding a view from another
    // layout gives a different binding type.
    return (DlgRoomMorePkBinding)bind(component, view, R.layout.dlg_room_more_pk);
  }
}
