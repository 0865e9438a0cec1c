/*
 * Declares the public side of a list screen binding: a RecyclerView inside a SmartRefreshLayout,
 * plus a bindable BaseListViewModel slot that the concrete subclass fills through setViewModel.
 * Every static inflate and bind method ends in the data binding library, keyed by the
 * fragment_recycler_view_bind_no_bg layout id. The library uses that id to choose the concrete
 * binding. The overloads without a component pass DataBindingUtil's default one.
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

public abstract class FragmentRecyclerViewBindNoBgBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;
    /**
     * Written only by the subclass's setViewModel, and getViewModel returns it as is, so it reads
     * null until a view model has been set.
     */
    @Bindable
    protected BaseListViewModel mViewModel;
    protected FragmentRecyclerViewBindNoBgBinding(Object _bindingComponent, View _root,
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
    public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies the parent used for layout params. The inflated view is added to it only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentRecyclerViewBindNoBgBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_bind_no_bg, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRecyclerViewBindNoBgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to the hierarchy itself.
        return ViewDataBinding.<FragmentRecyclerViewBindNoBgBinding>inflateInternal(inflater, R.layout.fragment_recycler_view_bind_no_bg, null, false, component);
    }
    public static FragmentRecyclerViewBindNoBgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRecyclerViewBindNoBgBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for this view, so the view must
        // have been inflated from that same layout for the cast to hold.
        return (FragmentRecyclerViewBindNoBgBinding)bind(component, view, R.layout.fragment_recycler_view_bind_no_bg);

    }
}
