/*
 * Declares the two views of the auction_gift_broad_banner layout, an AnimEffectView and a
 * ScrollTextView, for the data binding runtime. Every inflate and bind overload passes that layout
 * id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.widget.AnimEffectView;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class AuctionGiftBroadBannerBinding extends ViewDataBinding {
    @NonNull
    public final AnimEffectView anim;

    @NonNull
    public final ScrollTextView tvContent;

    /**
     * The concrete binding passes in both views already located, and they are stored as given with
     * no null check.
     */
    protected AuctionGiftBroadBannerBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AnimEffectView anim, ScrollTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anim = anim;
        this.tvContent = tvContent;
    }
    @NonNull
    public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the new layout. With attachToRoot false, root is used only to
        // resolve the layout params of the inflated view.
        return ViewDataBinding.<AuctionGiftBroadBannerBinding>inflateInternal(inflater, R.layout.auction_gift_broad_banner, root, attachToRoot, component);
    }

    @NonNull
    public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AuctionGiftBroadBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AuctionGiftBroadBannerBinding>inflateInternal(inflater, R.layout.auction_gift_broad_banner, null, false, component);
    }

    public static AuctionGiftBroadBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuctionGiftBroadBannerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the binding registered for this layout id to be an
        // AuctionGiftBroadBannerBinding, so the view should be the root of
        // auction_gift_broad_banner.
        return (AuctionGiftBroadBannerBinding)bind(component, view, R.layout.auction_gift_broad_banner);
    }
}
