/*
 * Abstract data binding for the layout_guide_entertain_ktv layout that exposes its 2 id views (2
 * TextViews) as final fields. Every inflate and bind overload ends in the library's inflateInternal
 * or bind with R.layout.layout_guide_entertain_ktv, which build the generated
 * LayoutGuideEntertainKtvBindingImpl that fills these fields.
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

public abstract class LayoutGuideEntertainKtvBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvKnock;

  @NonNull
  public final TextView tvLook;

  /**
   * The views arrive already resolved from the layout by the implementation; _localFieldCount is
   * the number of observable slots it watches.
   */
  protected LayoutGuideEntertainKtvBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvKnock, TextView tvLook) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKnock = tvKnock;
    this.tvLook = tvLook;
  }

  @NonNull
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideEntertainKtvBinding>inflateInternal(inflater, R.layout.layout_guide_entertain_ktv, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static LayoutGuideEntertainKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGuideEntertainKtvBinding>inflateInternal(inflater, R.layout.layout_guide_entertain_ktv, null, false, component);
  }

  public static LayoutGuideEntertainKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives a DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static LayoutGuideEntertainKtvBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_guide_entertain_ktv, because the library picks the
    // implementation by this layout id.
    return (LayoutGuideEntertainKtvBinding)bind(component, view, R.layout.layout_guide_entertain_ktv);
  }
}
