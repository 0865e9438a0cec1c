/*
 * Declares the base binding for the item_nearby_list layout. It holds eleven final view
 * references, the @Bindable NearbyUserInfo backing field, and static inflate and bind entry points
 * tied to R.layout.item_nearby_list. A caller obtains an instance through inflate or bind and then
 * passes a user to setNearbyInfo. The concrete subclass stores the value in mNearbyInfo, marks it
 * dirty and schedules a rebind. getNearbyInfo returns whatever was stored last.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.user.bean.NearbyUserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AnimImageView;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.CountDownTextView;
import com.bravatro.yuliao.ui.widget.TagsView;
import com.mellador.siyu.circle.widget.SimpleAudioBar;

public abstract class ItemNearbyListBinding extends ViewDataBinding {
    @NonNull
    public final AnimImageView aivVoice;
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final RecyclerView rvPhotos;
    @NonNull
    public final TagsView tagsUserName;
    @NonNull
    public final TextView tagsView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView tvGreeting;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvOnlineState;
    @NonNull
    public final CountDownTextView tvUserVoice;
    @NonNull
    public final SimpleAudioBar vgAudio;
    /**
     * Written only by the subclass setter. It stays null until setNearbyInfo is first called, and
     * null is an accepted value that the subclass binds as empty defaults.
     */
    @Bindable
    protected NearbyUserInfo mNearbyInfo;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields tracked. All
     * eleven views arrive already located in the inflated layout and are kept as final references.
     */
    protected ItemNearbyListBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                    int _localFieldCount, @NonNull AnimImageView aivVoice,
                                    @NonNull AvatarView avatar, @NonNull RecyclerView rvPhotos, @NonNull TagsView tagsUserName,
                                    @NonNull TextView tagsView, @NonNull TextView tvContent, @NonNull ImageView tvGreeting,
                                    @NonNull TextView tvLocation, @NonNull TextView tvOnlineState,
                                    @NonNull CountDownTextView tvUserVoice, @NonNull SimpleAudioBar vgAudio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aivVoice = aivVoice;
        this.avatar = avatar;
        this.rvPhotos = rvPhotos;
        this.tagsUserName = tagsUserName;
        this.tagsView = tagsView;
        this.tvContent = tvContent;
        this.tvGreeting = tvGreeting;
        this.tvLocation = tvLocation;
        this.tvOnlineState = tvOnlineState;
        this.tvUserVoice = tvUserVoice;
        this.vgAudio = vgAudio;
    }

    @NonNull
    public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The deprecated four-argument overload lets a
        // caller supply its own component instead.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemNearbyListBinding>inflateInternal(inflater, R.layout.item_nearby_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // Inflates with no parent and without attaching. The root comes back detached, and layout
        // params from a parent are not applied.
        return ViewDataBinding.<ItemNearbyListBinding>inflateInternal(inflater, R.layout.item_nearby_list, null, false, component);
    }

    public static ItemNearbyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemNearbyListBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind. The cast assumes the view is the root of
        // R.layout.item_nearby_list.
        return (ItemNearbyListBinding) bind(component, view, R.layout.item_nearby_list);
    }

    /**
     * An implementation must store the value and schedule a rebind, so that the views follow the
     * new user. The subclass shown here also notifies property id 68.
     */
    public abstract void setNearbyInfo(@Nullable NearbyUserInfo NearbyInfo);

    @Nullable
    public NearbyUserInfo getNearbyInfo() {
        // Returns the stored value as is: null before any set, and never copied.
        return mNearbyInfo;
    }
}
