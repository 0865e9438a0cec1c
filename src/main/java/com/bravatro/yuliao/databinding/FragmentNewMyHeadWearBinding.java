/*
 * Declares the bound views and the view-model slot for the fragment_new_my_head_wear layout, along
 * with the static entry points that create a binding for it. inflate builds the layout through the
 * data binding library, and bind attaches to a view that is already inflated. Both return a
 * concrete subclass, FragmentNewMyHeadWearBindingImpl, which supplies setViewModel. The overloads
 * without a component argument use DataBindingUtil's default component.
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
import com.bravatro.yuliao.decoration.viewmodel.HeadWearVm;

public abstract class FragmentNewMyHeadWearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  @Bindable
  protected HeadWearVm mViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class tracks; the subclass passes 6.
   */
  protected FragmentNewMyHeadWearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * @return The bound view model, or null if none was set.
   */
  @Nullable
  public HeadWearVm getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable HeadWearVm ViewModel);

  @NonNull
  public static FragmentNewMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewMyHeadWearBinding>inflateInternal(inflater, R.layout.fragment_new_my_head_wear, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewMyHeadWearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewMyHeadWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and nothing is attached, so the returned root view gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentNewMyHeadWearBinding>inflateInternal(inflater, R.layout.fragment_new_my_head_wear, null, false, component);
  }

  public static FragmentNewMyHeadWearBinding bind(@NonNull View view) {
    // Uses the default component, just as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewMyHeadWearBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the given view using this layout id and casts the result to this
    // type.
    return (FragmentNewMyHeadWearBinding)bind(component, view, R.layout.fragment_new_my_head_wear);
  }
}
