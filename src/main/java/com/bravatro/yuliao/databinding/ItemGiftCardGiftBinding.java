/*
 * Binds a gift card entry layout to a LoveGiftPacketInfo.GiftCardGiftInfo. The static inflate and
 * bind methods create or attach a binding for item_gift_card_gift and pass the icon, name and time
 * views into the final fields. setCardGiftInfo, implemented by a subclass, stores the entry for
 * display. Overloads without a component argument forward to the deprecated ones with the default
 * component.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.xchat_android_core.bean.LoveGiftPacketInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.VImageView;

public abstract class ItemGiftCardGiftBinding extends ViewDataBinding {
    @NonNull
    public final VImageView ivIcon;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final RTextView tvTime;

    /**
     * Backing value for getCardGiftInfo; it stays null until setCardGiftInfo is called, so readers
     * must handle null.
     */
    @Bindable
    protected LoveGiftPacketInfo.GiftCardGiftInfo mCardGiftInfo;

    /**
     * The three views arrive already located, in this order, and are final so they stay fixed for
     * the binding's life.
     */
    protected ItemGiftCardGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        VImageView ivIcon, TextView tvName, RTextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Takes the nested GiftCardGiftInfo type, not the outer LoveGiftPacketInfo; null is accepted.
     */
    public abstract void setCardGiftInfo(@Nullable LoveGiftPacketInfo.GiftCardGiftInfo cardGiftInfo);

    @Nullable
    public LoveGiftPacketInfo.GiftCardGiftInfo getCardGiftInfo() {
        return mCardGiftInfo;
    }

    @NonNull
    public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGiftCardGiftBinding>inflateInternal(inflater, R.layout.item_gift_card_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftCardGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must place the root view
        // itself.
        return ViewDataBinding.<ItemGiftCardGiftBinding>inflateInternal(inflater, R.layout.item_gift_card_gift, null, false, component);
    }

    @NonNull
    public static ItemGiftCardGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftCardGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from item_gift_card_gift, since the result is cast to this binding
        // type.
        return (ItemGiftCardGiftBinding)bind(component, view, R.layout.item_gift_card_gift);
    }
}
