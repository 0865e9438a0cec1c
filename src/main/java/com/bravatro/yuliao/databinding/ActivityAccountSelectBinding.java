/*
 * Abstract data binding for the activity_account_select layout that exposes its 3 id views (1
 * ShapeableImageView, 1 SwipeRecyclerView, 1 TextView) as final fields. Every inflate and bind
 * overload ends in the library's inflateInternal or bind with R.layout.activity_account_select,
 * which build the generated ActivityAccountSelectBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityAccountSelectBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView imgAvatar;

  @NonNull
  public final SwipeRecyclerView rvAccountList;

  @NonNull
  public final TextView tvLogin;

  @Bindable
  protected View.OnClickListener mClick;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityAccountSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView imgAvatar, SwipeRecyclerView rvAccountList, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.rvAccountList = rvAccountList;
    this.tvLogin = tvLogin;
  }

  public abstract void setClick(@Nullable View.OnClickListener click);

  @Nullable
  public View.OnClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSelectBinding>inflateInternal(inflater, R.layout.activity_account_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountSelectBinding>inflateInternal(inflater, R.layout.activity_account_select, null, false, component);
  }

  public static ActivityAccountSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityAccountSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_account_select, because the library picks the
    // implementation by this layout id.
    return (ActivityAccountSelectBinding)bind(component, view, R.layout.activity_account_select);
  }
}
