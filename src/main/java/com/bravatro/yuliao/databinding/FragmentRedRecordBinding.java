/*
 * Exposes a list binding made of a RecyclerView and the SmartRefreshLayout around it, plus a
 * bindable BaseListViewModel slot filled through the subclass's setViewModel. Every static inflate
 * and bind overload ends in the data binding library with the fragment_red_record layout id, which
 * chooses the concrete binding. The shorter overloads supply DataBindingUtil's default component.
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
import com.bravatro.yuliao.base.BaseListViewModel;

public abstract class FragmentRedRecordBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    /**
     * Null until a view model is set; getViewModel hands back this field unchanged.
     */
    @Bindable
    protected BaseListViewModel mViewModel;
    protected FragmentRedRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root provides the parent used for layout params. The inflated view is added to it only
        // when attachToRoot is true.
        return ViewDataBinding.<FragmentRedRecordBinding>inflateInternal(inflater, R.layout.fragment_red_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRedRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller has to place the returned root view itself.
        return ViewDataBinding.<FragmentRedRecordBinding>inflateInternal(inflater, R.layout.fragment_red_record, null, false, component);
    }
    public static FragmentRedRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRedRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The library builds the binding for the fragment_red_record layout id before this cast,
        // so the view must come from that layout.
        return (FragmentRedRecordBinding)bind(component, view, R.layout.fragment_red_record);

    }
}
