/*
 * Base binding for the item_gift_hand layout. It exposes the gift image and gift name views and
 * holds the bindable gift entry. Its inflate and bind factories fall back to the library's default
 * component when none is given. A concrete subclass supplies setGiftInfo and the view updates.
 */
package com.bravatro.yuliao.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserGiftHandBookInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.RoundImageView;

public abstract class ItemGiftHandBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivGift;
    @NonNull
    public final TextView tvGiftName;

    /**
     * Holds the last value passed to setGiftInfo, which getGiftInfo returns and the subclass reads
     * when writing views; it is null until set.
     */
    @Bindable
    protected UserGiftHandBookInfo.GiftListBean mGiftInfo;

    /**
     * Receives child views the subclass has already resolved.
     */
    protected ItemGiftHandBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundImageView ivGift, TextView tvGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGift = ivGift;
        this.tvGiftName = tvGiftName;
    }

    public abstract void setGiftInfo(@Nullable UserGiftHandBookInfo.GiftListBean giftInfo);

    @Nullable
    public UserGiftHandBookInfo.GiftListBean getGiftInfo() {
        return mGiftInfo;
    }

    /**
     * Uses the default component, so callers do not have to pick one.
     */
    @NonNull
    public static ItemGiftHandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGiftHandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_gift_hand and returns the binding created for that layout,
        // typed as this class.
        return androidx.databinding.ViewDataBinding.<ItemGiftHandBinding>inflateInternal(inflater, R.layout.item_gift_hand, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGiftHandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGiftHandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, which matches the one-argument inflate.
        return androidx.databinding.ViewDataBinding.<ItemGiftHandBinding>inflateInternal(inflater, R.layout.item_gift_hand, null, false, component);
    }
    @NonNull
    public static ItemGiftHandBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGiftHandBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the view was inflated from item_gift_hand.
        return (ItemGiftHandBinding)bind(component, view, R.layout.item_gift_hand);
    }
}
