/*
 * Abstract data binding for the view_person_homepage_cp_view layout that exposes its 4 id views (2
 * AvatarViews, 1 ImageView, 1 View) as final fields. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with R.layout.view_person_homepage_cp_view, which build the
 * generated ViewPersonHomepageCpViewBindingImpl that fills these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;

public abstract class ViewPersonHomepageCpViewBinding extends ViewDataBinding {
  @NonNull
  public final AvatarView avatarLeftView;

  @NonNull
  public final AvatarView avatarRightView;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final View mRooView;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ViewPersonHomepageCpViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AvatarView avatarLeftView, AvatarView avatarRightView, ImageView mIvBg,
      View mRooView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLeftView = avatarLeftView;
    this.avatarRightView = avatarRightView;
    this.mIvBg = mIvBg;
    this.mRooView = mRooView;
  }

  @NonNull
  public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPersonHomepageCpViewBinding>inflateInternal(inflater, R.layout.view_person_homepage_cp_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ViewPersonHomepageCpViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPersonHomepageCpViewBinding>inflateInternal(inflater, R.layout.view_person_homepage_cp_view, null, false, component);
  }

  public static ViewPersonHomepageCpViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ViewPersonHomepageCpViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from view_person_homepage_cp_view, because the library picks the
    // implementation by this layout id.
    return (ViewPersonHomepageCpViewBinding)bind(component, view, R.layout.view_person_homepage_cp_view);
  }
}
