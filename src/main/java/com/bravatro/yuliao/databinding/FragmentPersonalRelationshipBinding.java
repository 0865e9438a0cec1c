/*
 * Abstract data binding for the fragment_personal_relationship layout that exposes its 5 id views
 * (2 TextViews, 1 ImageView, 1 RecyclerView, 1 Switch) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with
 * R.layout.fragment_personal_relationship, which build the generated
 * FragmentPersonalRelationshipBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class FragmentPersonalRelationshipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageExit;

  @NonNull
  public final Switch unCpThis;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected FragmentPersonalRelationshipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDetail, RecyclerView recyclerView, TextView tvManage,
      TextView tvManageExit, Switch unCpThis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetail = ivDetail;
    this.recyclerView = recyclerView;
    this.tvManage = tvManage;
    this.tvManageExit = tvManageExit;
    this.unCpThis = unCpThis;
  }

  @NonNull
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalRelationshipBinding>inflateInternal(inflater, R.layout.fragment_personal_relationship, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentPersonalRelationshipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonalRelationshipBinding>inflateInternal(inflater, R.layout.fragment_personal_relationship, null, false, component);
  }

  public static FragmentPersonalRelationshipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPersonalRelationshipBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_personal_relationship, because the library picks the
    // implementation by this layout id.
    return (FragmentPersonalRelationshipBinding)bind(component, view, R.layout.fragment_personal_relationship);
  }
}
