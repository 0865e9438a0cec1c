/*
 * Binds the gift item layout to a GiftInfo. The static inflate and bind methods create or attach a
 * binding for item_gift and hand the located views into the final fields. setGiftInfo, implemented
 * by a subclass, stores the gift and pushes its picture, name, price, count, tags and new-gift
 * flag into those views. Overloads without a component argument forward to the deprecated ones
 * with the default component, so every path resolves the same layout id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.gift.bean.GiftInfo;
import com.bravatro.yuliao.R;

public abstract class ItemGiftBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivGiftNew;

    @NonNull
    public final ImageView ivGiftPic;

    /**
     * ivGold, ivLock, layoutName and selected are only looked up by id and never written by a
     * binding expression, so callers set their state directly.
     */
    @NonNull
    public final AppCompatImageView ivGold;

    @NonNull
    public final AppCompatImageView ivLock;

    @NonNull
    public final LinearLayout layoutName;

    @NonNull
    public final LinearLayout llTags;

    /**
     * In ItemGiftBindingImpl this field gets slot 0, the layout's top-level view, which is the
     * same view getRoot returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final View selected;

    @NonNull
    public final TextView tvGiftCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    /**
     * Backing value for getGiftInfo; it stays null until setGiftInfo is called.
     */
    @Bindable
    protected GiftInfo mGiftInfo;

    /**
     * The views must be passed in exactly this order, since the subclass fills these positions
     * from fixed binding slots.
     */
    protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGiftNew, ImageView ivGiftPic, AppCompatImageView ivGold,
        AppCompatImageView ivLock, LinearLayout layoutName, LinearLayout llTags,
        ConstraintLayout root, View selected, TextView tvGiftCount, TextView tvName,
        TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGiftNew = ivGiftNew;
        this.ivGiftPic = ivGiftPic;
        this.ivGold = ivGold;
        this.ivLock = ivLock;
        this.layoutName = layoutName;
        this.llTags = llTags;
        this.root = root;
        this.selected = selected;
        this.tvGiftCount = tvGiftCount;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
    }

    /**
     * An implementation stores the gift and schedules a rebind; null is accepted and shows default
     * values.
     */
    public abstract void setGiftInfo(@Nullable GiftInfo giftInfo);

    @Nullable
    public GiftInfo getGiftInfo() {
        return mGiftInfo;
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Nothing is attached here, so the caller must add the root view to a container.
        return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, component);
    }

    @NonNull
    public static ItemGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_gift, since the result is cast to this
        // binding type.
        return (ItemGiftBinding)bind(component, view, R.layout.item_gift);
    }
}
