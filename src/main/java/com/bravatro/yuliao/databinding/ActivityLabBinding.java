/*
 * Abstract data binding for the activity_lab layout that exposes its 5 id views (3 Views, 2
 * EditTexts) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.activity_lab, which build the generated ActivityLabBindingImpl that fills
 * these fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class ActivityLabBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFirst;

  @NonNull
  public final EditText etUid;

  @NonNull
  public final View send;

  @NonNull
  public final View sendAll;

  @NonNull
  public final View sendp2p;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected ActivityLabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFirst, EditText etUid, View send, View sendAll, View sendp2p) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFirst = etFirst;
    this.etUid = etUid;
    this.send = send;
    this.sendAll = sendAll;
    this.sendp2p = sendp2p;
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLabBinding>inflateInternal(inflater, R.layout.activity_lab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityLabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLabBinding>inflateInternal(inflater, R.layout.activity_lab, null, false, component);
  }

  public static ActivityLabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityLabBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_lab, because the library picks the
    // implementation by this layout id.
    return (ActivityLabBinding)bind(component, view, R.layout.activity_lab);
  }
}
