/*
 * Declares the base binding for the item_my_song_order layout. It keeps final references to four
 * image views and a MarqueeTextView, and offers static inflate and bind entry points that all
 * resolve to R.layout.item_my_song_order. The overloads without a component argument forward to
 * the deprecated ones and pass DataBindingUtil's default component. Binding behaviour is supplied
 * by the concrete subclass that the framework creates for this layout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MarqueeTextView;

public abstract class ItemMySongOrderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView ivDrag;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final MarqueeTextView tvContent;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks. The view arguments arrive already located in the inflated layout.
     */
    protected ItemMySongOrderBinding(@NonNull Object _bindingComponent, @NonNull View _root,
                                     int _localFieldCount, @NonNull ImageView ivDel, @NonNull ImageView ivDrag,
                                     @NonNull ImageView ivEdit, @NonNull ImageView ivIcon, @NonNull MarqueeTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDel = ivDel;
        this.ivDrag = ivDrag;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component, so the parent and
        // attach choice pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMySongOrderBinding>inflateInternal(inflater, R.layout.item_my_song_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and attachToRoot false. The caller receives a detached root and
        // must add it to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMySongOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        // With a null parent, LayoutInflater does not apply layout params from a parent to the
        // root view.
        return ViewDataBinding.<ItemMySongOrderBinding>inflateInternal(inflater, R.layout.item_my_song_order, null, false, component);
    }

    public static ItemMySongOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMySongOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding's bind. The cast assumes the view was inflated from
        // R.layout.item_my_song_order.
        return (ItemMySongOrderBinding) bind(component, view, R.layout.item_my_song_order);
    }
}
