/*
 * Abstract data binding for the activity_forger_teenager_pwd layout that exposes its 2 id views (2
 * TextViews) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.activity_forger_teenager_pwd, which build the generated
 * ActivityForgerTeenagerPwdBindingImpl that fills these fields.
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

import com.bravatro.yuliao.R;

public abstract class ActivityForgerTeenagerPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityForgerTeenagerPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCommit, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
  }

  @NonNull
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_forger_teenager_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgerTeenagerPwdBinding>inflateInternal(inflater, R.layout.activity_forger_teenager_pwd, null, false, component);
  }

  public static ActivityForgerTeenagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityForgerTeenagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_forger_teenager_pwd, because the library picks the
    // implementation by this layout id.
    return (ActivityForgerTeenagerPwdBinding)bind(component, view, R.layout.activity_forger_teenager_pwd);
  }
}
