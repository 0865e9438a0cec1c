/*
 * Declares the typed view references for the share-room-to-friend layout and the static entry
 * points that create a binding for it or attach one to an existing view. Every entry point funnels
 * into inflateInternal or bind with the same layout resource, and the library's concrete subclass
 * supplies the field values. The five fields are final and set once in the constructor, so they
 * always refer to the views of the tree the binding was made from.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bravatro.yuliao.base.TitleBar;

public abstract class ActivityShareroomtofriendBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    @NonNull
    public final TitleBar titleBar;

    /**
     * _localFieldCount is passed up to size the observer slots; the views arrive already found and
     * cast by the subclass.
     */
    protected ActivityShareroomtofriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon
        , SmartRefreshLayout swipeRefresh, TitleBar titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    @NonNull
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies the parent for layout parameters and, when attachToRoot is true, receives
        // the inflated tree.
        return ViewDataBinding.<ActivityShareroomtofriendBinding>inflateInternal(inflater, com.bravatro.yuliao.R.layout.activity_shareroomtofriend, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShareroomtofriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityShareroomtofriendBinding>inflateInternal(inflater, com.bravatro.yuliao.R.layout.activity_shareroomtofriend, null, false, component);
    }
    public static ActivityShareroomtofriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShareroomtofriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_shareroomtofriend, since bind resolves the binding
        // through that layout id.
        return (ActivityShareroomtofriendBinding)bind(component, view, com.bravatro.yuliao.R.layout.activity_shareroomtofriend);
    }
}
