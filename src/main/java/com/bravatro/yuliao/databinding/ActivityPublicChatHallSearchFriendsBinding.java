/*
 * Abstract data-binding holder for the friend-search layout: a back icon, search icon, search
 * field, clear icon, search button and result list. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource ID. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent(). The framework then
 * returns the concrete subclass, which pulls the views out of the inflated tree and passes them to
 * the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.yuliao.R;

/**
 * The view fields are final and are set once in the constructor, so they always refer to the views
 * of a single inflated tree.
 */
public abstract class ActivityPublicChatHallSearchFriendsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivClearText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText searchEdit;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final TextView tvSearch;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track;
     * the subclass passes 0.
     */
    protected ActivityPublicChatHallSearchFriendsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivBack, ImageView ivClearText,
            RecyclerView recyclerView, EditText searchEdit, ImageView searchIcon,
            TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivClearText = ivClearText;
        this.recyclerView = recyclerView;
        this.searchEdit = searchEdit;
        this.searchIcon = searchIcon;
        this.tvSearch = tvSearch;
    }

    @NonNull
    public static ActivityPublicChatHallSearchFriendsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so every entry point
        // shares one inflation path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicChatHallSearchFriendsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot follows the usual LayoutInflater rule: when it is true, root must be
        // non-null.
        return ViewDataBinding.<ActivityPublicChatHallSearchFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_search_friends, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityPublicChatHallSearchFriendsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPublicChatHallSearchFriendsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false for attach produce a detached tree that the caller adds to a
        // container itself.
        return ViewDataBinding.<ActivityPublicChatHallSearchFriendsBinding>inflateInternal(inflater, R.layout.activity_public_chat_hall_search_friends, null, false, component);
    }

    @NonNull
    public static ActivityPublicChatHallSearchFriendsBinding bind(@NonNull View view) {
        // view must be the root of an activity_public_chat_hall_search_friends tree, since bind
        // matches it against that layout ID.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublicChatHallSearchFriendsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the framework maps this layout ID to a subclass of this type.
        return (ActivityPublicChatHallSearchFriendsBinding)bind(component, view, R.layout.activity_public_chat_hall_search_friends);
    }
}
