/*
 * Declares the views and the bindable list view model for the shield-dynamic layout, plus static
 * factories that inflate the layout or attach to an existing view. mViewModel is protected so the
 * concrete subclass can assign it in setViewModel, which also triggers a rebind. getViewModel only
 * returns the last value set, which is null until then. All factories pass the same layout
 * resource to the library's inflate or bind routines.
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

import com.bravatro.yuliao.base.BaseListViewModel;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityShieldDynamicBinding extends ViewDataBinding {

    @Bindable
    protected BaseListViewModel mViewModel;


    @NonNull
    public final RecyclerView rvShieldList;

    @NonNull
    public final TitleBar titleBar;

    protected ActivityShieldDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvShieldList, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvShieldList = rvShieldList;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed and leaves the list
     * bound with empty values.
     */
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityShieldDynamicBinding>inflateInternal(inflater, com.bravatro.yuliao.R.layout.activity_shield_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShieldDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching; the caller places the root view.
        return ViewDataBinding.<ActivityShieldDynamicBinding>inflateInternal(inflater, com.bravatro.yuliao.R.layout.activity_shield_dynamic, null, false, component);
    }
    public static ActivityShieldDynamicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShieldDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_shield_dynamic, as bind resolves the binding by
        // that layout id.
        return (ActivityShieldDynamicBinding)bind(component, view, com.bravatro.yuliao.R.layout.activity_shield_dynamic);
    }
}
