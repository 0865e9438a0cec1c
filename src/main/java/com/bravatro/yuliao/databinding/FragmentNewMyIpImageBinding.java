/*
 * Declares the RecyclerView and SmartRefreshLayout fields and the IpImageVm slot for the
 * fragment_new_my_ip_image layout, plus static inflate and bind factories that create the concrete
 * binding through the data binding library.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.viewmodel.IpImageVm;

public abstract class FragmentNewMyIpImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected IpImageVm mViewModel;

  /**
   * The subclass passes the number of observable slots it registers as _localFieldCount, and
   * passes the two views it found in the layout.
   */
  protected FragmentNewMyIpImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * @return The bound view model, or null if none was set.
   */
  @Nullable
  public IpImageVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable IpImageVm ViewModel);

  @NonNull
  public static FragmentNewMyIpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMyIpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only provides layout parameters.
    return ViewDataBinding.<FragmentNewMyIpImageBinding>inflateInternal(inflater, R.layout.fragment_new_my_ip_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMyIpImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMyIpImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no container layout parameters.
    return ViewDataBinding.<FragmentNewMyIpImageBinding>inflateInternal(inflater, R.layout.fragment_new_my_ip_image, null, false, component);
  }

  public static FragmentNewMyIpImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMyIpImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for the view using this layout id and casts the result to this type.
    return (FragmentNewMyIpImageBinding)bind(component, view, R.layout.fragment_new_my_ip_image);
  }
}
