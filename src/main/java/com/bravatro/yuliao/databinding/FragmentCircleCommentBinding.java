/*
 * Declares the binding type for the circle comment layout: typed references to its list, root
 * layout, like layout and refresh layout, plus the BaseListViewModel variable that a concrete
 * subclass binds. Callers obtain an instance through the static inflate or bind factories, which
 * all resolve R.layout.fragment_circle_comment.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.base.BaseListViewModel;
import com.mellador.siyu.circle.widget.like.SuperLikeLayout;

public abstract class FragmentCircleCommentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final SuperLikeLayout superLikeLayout;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    /**
     * Changed only through the abstract setViewModel, so the subclass can mark it dirty and
     * schedule a rebind. getViewModel returns null until a view model is set.
     */
    @Bindable
    protected BaseListViewModel mViewModel;

    protected FragmentCircleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , RelativeLayout root
        , SuperLikeLayout superLikeLayout
        , SmartRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.root = root;
        this.superLikeLayout = superLikeLayout;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);
    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCircleCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentCircleCommentBinding>inflateInternal(inflater, R.layout.fragment_circle_comment, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentCircleCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCircleCommentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view was inflated from fragment_circle_comment.
        return (FragmentCircleCommentBinding)bind(bindingComponent, view, R.layout.fragment_circle_comment);
    }
}
