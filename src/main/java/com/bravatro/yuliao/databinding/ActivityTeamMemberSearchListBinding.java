/*
 * Abstract data binding for the activity_team_member_search_list layout that exposes its 5 id views
 * (2 ImageViews, 1 RecyclerView, 1 EditText, 1 TextView) as final fields and holds the bound click
 * variable. Every inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.activity_team_member_search_list, which build the generated
 * ActivityTeamMemberSearchListBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class ActivityTeamMemberSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClearText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityTeamMemberSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivClearText, RecyclerView recyclerView,
      EditText searchEdit, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivClearText = ivClearText;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.tvSearch = tvSearch;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_team_member_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTeamMemberSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeamMemberSearchListBinding>inflateInternal(inflater, R.layout.activity_team_member_search_list, null, false, component);
  }

  public static ActivityTeamMemberSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTeamMemberSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_team_member_search_list, because the library picks the
    // implementation by this layout id.
    return (ActivityTeamMemberSearchListBinding)bind(component, view, R.layout.activity_team_member_search_list);
  }
}
