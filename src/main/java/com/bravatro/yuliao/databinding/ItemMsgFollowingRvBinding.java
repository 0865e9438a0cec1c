/*
 * Declares the binding for the item_msg_following_rv row. It exposes four views: the avatar
 * ivUserHead, the online icon, the room tag and the room status label. It also holds a VisitBean
 * in mUserInfo that a subclass turns into view values. Static inflate and bind helpers build the
 * binding from the layout id and supply the default binding component when none is passed.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLTextView;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;

public abstract class ItemMsgFollowingRvBinding extends ViewDataBinding {

    @NonNull
    public final MeAvatarView ivUserHead;
    @NonNull
    public final AppCompatImageView ivUserOnline;
    @NonNull
    public final TextView roomTag;
    @NonNull
    public final BLTextView tvRoomStatus;

    /**
     * Null until setUserInfo stores a bean; getUserInfo returns it unchanged.
     */
    @Bindable
    protected VisitBean mUserInfo;

    /**
     * Views arrive in the order head, online icon, room tag, room status; the subclass takes them
     * from slots 1, 2, 4 and 3.
     */
    protected ItemMsgFollowingRvBinding(Object _bindingComponent, View _root, int _localFieldCount, MeAvatarView ivUserHead, AppCompatImageView ivUserOnline, TextView roomTag, BLTextView tvRoomStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUserHead = ivUserHead;
        this.ivUserOnline = ivUserOnline;
        this.roomTag = roomTag;
        this.tvRoomStatus = tvRoomStatus;
    }

    public abstract void setUserInfo(@Nullable VisitBean userInfo);

    @Nullable
    public VisitBean getUserInfo() {
        return mUserInfo;
    }


    @NonNull
    public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is fixed; attachToRoot decides whether the view is
        // added to root.
        return (ItemMsgFollowingRvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_following_rv, root, attachToRoot, component);
    }


    @NonNull
    public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemMsgFollowingRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller gets a detached root.
        return (ItemMsgFollowingRvBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_msg_following_rv, null, false, component);
    }

    public static ItemMsgFollowingRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMsgFollowingRvBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets or creates the binding for a view already inflated from item_msg_following_rv.
        return (ItemMsgFollowingRvBinding) bind(component, view, R.layout.item_msg_following_rv);
    }
}
