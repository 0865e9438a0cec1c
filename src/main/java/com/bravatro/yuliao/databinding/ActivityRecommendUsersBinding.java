/*
 * Abstract data binding for the activity_recommend_users layout that exposes its 3 id views (2
 * TextViews, 1 RecyclerView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_recommend_users, which build the generated
 * ActivityRecommendUsersBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class ActivityRecommendUsersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRecommendList;

  @NonNull
  public final TextView tvFollowAll;

  @NonNull
  public final TextView tvRecommendTips;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityRecommendUsersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRecommendList, TextView tvFollowAll,
      TextView tvRecommendTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRecommendList = rvRecommendList;
    this.tvFollowAll = tvFollowAll;
    this.tvRecommendTips = tvRecommendTips;
  }

  @NonNull
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendUsersBinding>inflateInternal(inflater, R.layout.activity_recommend_users, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityRecommendUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRecommendUsersBinding>inflateInternal(inflater, R.layout.activity_recommend_users, null, false, component);
  }

  public static ActivityRecommendUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRecommendUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_recommend_users, because the library picks the
    // implementation by this layout id.
    return (ActivityRecommendUsersBinding)bind(component, view, R.layout.activity_recommend_users);
  }
}
