/*
 * Declares the row binding for one chat room member in the item_movie_room_user layout. It holds
 * the bindable ChatRoomMember, and a subclass decides how the member reaches the views. Every
 * overload without a component argument fills in DataBindingUtil's default component and
 * delegates, so all paths end in inflateInternal or bind with the same layout id.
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

import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.yuliao.R;

public abstract class ItemMovieRoomUserBinding extends ViewDataBinding {

    /**
     * Null until a setter stores a member; getChatRoomMember returns it as is.
     */
    @Bindable
    protected ChatRoomMember mChatRoomMember;

    protected ItemMovieRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setChatRoomMember(ChatRoomMember memberInfo);

    public ChatRoomMember getChatRoomMember() {
        return mChatRoomMember;
    }


    @NonNull
    public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id is always item_movie_room_user. attachToRoot
        // decides whether the new view is added to root.
        return (ItemMovieRoomUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_room_user, root, attachToRoot, component);
    }


    @NonNull
    public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static ItemMovieRoomUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root is not in any view
        // group yet.
        return (ItemMovieRoomUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_room_user, null, false, component);
    }

    public static ItemMovieRoomUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMovieRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets or creates the binding for a view already inflated from item_movie_room_user.
        return (ItemMovieRoomUserBinding) bind(component, view, R.layout.item_movie_room_user);
    }
}
