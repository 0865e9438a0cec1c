/*
 * Abstract data binding for the activity_teenager_mode layout that exposes its 4 id views (3
 * TextViews, 1 ImageView) as final fields. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.activity_teenager_mode, which build the generated
 * ActivityTeenagerModeBindingImpl that fills these fields.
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

public abstract class ActivityTeenagerModeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvShengming;

  @NonNull
  public final TextView tvText;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityTeenagerModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvOpen, TextView tvShengming, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvOpen = tvOpen;
    this.tvShengming = tvShengming;
    this.tvText = tvText;
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityTeenagerModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTeenagerModeBinding>inflateInternal(inflater, R.layout.activity_teenager_mode, null, false, component);
  }

  public static ActivityTeenagerModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityTeenagerModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_teenager_mode, because the library picks the
    // implementation by this layout id.
    return (ActivityTeenagerModeBinding)bind(component, view, R.layout.activity_teenager_mode);
  }
}
