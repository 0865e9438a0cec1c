/*
 * Declares the visitor-avatar item binding: one VImageView field and a bindable UserInfo. Its
 * inflate and bind factories all resolve layout item_circle_info_visitors, using the default
 * DataBindingComponent unless one is given. A subclass supplies setUserInfo and the view updates.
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

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class ItemCircleInfoVisitorsBinding extends ViewDataBinding {

    public final VImageView ivAvatar;

    /**
     * Holds the last UserInfo given to setUserInfo; it stays null until then, and getUserInfo
     * returns it as is.
     */
    @Bindable
    protected UserInfo mUserInfo;

    /**
     * _localFieldCount tells the base class how many observable fields to track; ivAvatar comes
     * from the subclass's bindings array.
     */
    protected ItemCircleInfoVisitorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VImageView ivAvatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
    }

    public abstract void setUserInfo(@Nullable UserInfo userInfo);

    @Nullable
    public UserInfo getUserInfo() {
        return mUserInfo;
    }

    /**
     * All four inflate overloads end in inflateInternal with the same layout; the two without a
     * component fill in DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleInfoVisitorsBinding>inflateInternal(inflater, R.layout.item_circle_info_visitors, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleInfoVisitorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCircleInfoVisitorsBinding>inflateInternal(inflater, R.layout.item_circle_info_visitors, null, false, component);
    }
    /**
     * Expects a view already inflated from item_circle_info_visitors; the result is cast to this
     * binding type for that layout.
     */
    @NonNull
    public static ItemCircleInfoVisitorsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCircleInfoVisitorsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCircleInfoVisitorsBinding)bind(component, view, R.layout.item_circle_info_visitors);
    }
}
