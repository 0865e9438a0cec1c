/*
 * Binds one game room item layout to a RecreationSquareGameRoomInfo. The static inflate and bind
 * methods create or attach a binding for item_game_user_info and pass the found views into the
 * final fields. setInfo, implemented by a subclass, stores the info and pushes it into those
 * views. Every overload without a component argument forwards to its deprecated twin with the
 * default component, so all paths end in inflateInternal or the base bind with the same layout id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.RecreationSquareGameRoomInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class ItemGameUserInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBackground;

    @NonNull
    public final ImageView ivTag;

    @NonNull
    public final ImageView ivVipBg;

    @NonNull
    public final FrameLayout mFlAvatar;

    @NonNull
    public final MarqueeTextView tvTitle;

    /**
     * Backing value for getInfo; it stays null until setInfo is called, so anything reading it
     * must handle null.
     */
    @Bindable
    protected RecreationSquareGameRoomInfo mInfo;

    /**
     * The views arrive already located, in this fixed order, and are kept in final fields so they
     * cannot be swapped after construction.
     */
    protected ItemGameUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBackground, ImageView ivTag, ImageView ivVipBg, FrameLayout mFlAvatar,
        MarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackground = ivBackground;
        this.ivTag = ivTag;
        this.ivVipBg = ivVipBg;
        this.mFlAvatar = mFlAvatar;
        this.tvTitle = tvTitle;
    }

    /**
     * An implementation stores the info and schedules a rebind; null is accepted and resets the
     * bound views to their empty defaults.
     */
    public abstract void setInfo(@Nullable RecreationSquareGameRoomInfo info);

    @Nullable
    public RecreationSquareGameRoomInfo getInfo() {
        return mInfo;
    }

    @NonNull
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGameUserInfoBinding>inflateInternal(inflater, R.layout.item_game_user_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameUserInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ItemGameUserInfoBinding>inflateInternal(inflater, R.layout.item_game_user_info, null, false, component);
    }

    @NonNull
    public static ItemGameUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGameUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the item_game_user_info layout, since the result is cast to this
        // binding type.
        return (ItemGameUserInfoBinding)bind(component, view, R.layout.item_game_user_info);
    }
}
