/*
 * Declares the data-binding base for the friend list item layout: typed references to nine views,
 * the bindable UserInfo model and the factory methods. A concrete subclass supplies setUserInfo
 * and the binding logic. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.list_item_friend. Every bind overload ends in the protected ViewDataBinding.bind with
 * that same layout id. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public abstract class ListItemFriendBinding extends ViewDataBinding {
    @Bindable
    protected UserInfo mUserInfo;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView ivFollowed;

    @NonNull
    public final RelativeLayout rlFollowed;

    @NonNull
    public final TagsView tagsView1;

    @NonNull
    public final TagsView tagsView2;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvUserDesc;

    /**
     * _localFieldCount is passed straight to ViewDataBinding; the view arguments arrive already
     * resolved and cast by the caller.
     */
    protected ListItemFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AvatarView avatarView, RelativeLayout container, TextView ivFollowed,
                                    RelativeLayout rlFollowed, TagsView tagsView1, TagsView tagsView2,
                                    TextView tvAge, TextView tvSend, TextView tvUserDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.container = container;
        this.ivFollowed = ivFollowed;
        this.rlFollowed = rlFollowed;
        this.tagsView1 = tagsView1;
        this.tagsView2 = tagsView2;
        this.tvAge = tvAge;
        this.tvSend = tvSend;
        this.tvUserDesc = tvUserDesc;
    }

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * Abstract, so the subclass defines what assigning a new model does to the views.
     */
    public abstract void setUserInfo(@Nullable UserInfo mUserInfo);

    @NonNull
    public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers without a custom DataBindingComponent
        // use this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates list_item_friend, attaching it to root only when attachToRoot
        // is true, and returns the binding for the new view cast to this type.
        return ViewDataBinding.<ListItemFriendBinding>inflateInternal(inflater, R.layout.list_item_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListItemFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root receives no parent-derived layout
        // params.
        return ViewDataBinding.<ListItemFriendBinding>inflateInternal(inflater, R.layout.list_item_friend, null, false, component);
    }

    public static ListItemFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListItemFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from list_item_friend; the layout id lets data
        // binding choose the matching binding class for that layout.
        return (ListItemFriendBinding) bind(component, view, R.layout.list_item_friend);
    }
}
