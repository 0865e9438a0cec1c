/*
 * Declares the data binding type for the video search layout. It exposes the results list, the
 * cancel text and the search field, plus a bindable SearchVideoVm view model. setViewModel is
 * abstract and is left to a concrete subclass. The inflate and bind overloads all load or attach
 * R.layout.activity_search_video and fall back to DataBindingUtil's default component when none is
 * given.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

public abstract class ActivitySearchVideoBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final EditText tvSearch;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observables the concrete
     * binding will track.
     */
    protected ActivitySearchVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView tvCancel, EditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
        this.tvCancel = tvCancel;
        this.tvSearch = tvSearch;
    }

    /**
     * Implementations store the view model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable com.bravatro.yuliao.avroom.activity.SearchVideoActivity.SearchVideoVm searchVideoVm);

    @Nullable
    public com.bravatro.yuliao.avroom.activity.SearchVideoActivity.SearchVideoVm getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected com.bravatro.yuliao.avroom.activity.SearchVideoActivity.SearchVideoVm mViewModel;

    
    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivitySearchVideoBinding>inflateInternal(inflater, R.layout.activity_search_video, null, false, component);
    }
    public static ActivitySearchVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning a binding of this layout's type for
        // R.layout.activity_search_video.
        return (ActivitySearchVideoBinding)bind(component, view, R.layout.activity_search_video);
    }
}
