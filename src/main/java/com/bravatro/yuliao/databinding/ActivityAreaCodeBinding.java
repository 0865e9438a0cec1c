/*
 * Abstract binding for activity_area_code that exposes a RecyclerView and a TitleBar from
 * com.bravatro.yuliao.base. The static inflate and bind overloads resolve this layout id through
 * ViewDataBinding and return the generated subclass instance.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityAreaCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleBar titleBar;

  /**
   * This parameter order is the contract the subclass's super call follows: the recycler first,
   * the title bar second.
   */
  protected ActivityAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TitleBar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; the returned binding belongs to
    // that tree either way.
    return ViewDataBinding.<ActivityAreaCodeBinding>inflateInternal(inflater, R.layout.activity_area_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAreaCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attach returns the root stand-alone.
    return ViewDataBinding.<ActivityAreaCodeBinding>inflateInternal(inflater, R.layout.activity_area_code, null, false, component);
  }

  public static ActivityAreaCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAreaCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, so the view must come from activity_area_code.
    return (ActivityAreaCodeBinding)bind(component, view, R.layout.activity_area_code);
  }
}
