/*
 * Declares the data-binding base type for dialog_alchemy_game_notify, exposing the layout's top
 * RectLayout, its AnimEffectView and its ScrollTextView as final fields. Every inflate overload
 * hands the layout id to ViewDataBinding.inflateInternal. bind hands the layout id to
 * ViewDataBinding's own bind. Both paths yield the concrete binding registered for this layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() instead.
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
import com.bravatro.yuliao.ui.widget.RectLayout;
import com.bravatro.yuliao.ui.widget.ScrollTextView;

public abstract class DialogAlchemyGameNotifyBinding extends ViewDataBinding {

    @NonNull
    public final RectLayout root;

    @NonNull
    public final AnimEffectView svgBanner;

    @NonNull
    public final ScrollTextView tvContent;

    protected DialogAlchemyGameNotifyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RectLayout root, AnimEffectView svgBanner,
            ScrollTextView tvContent) {
        // _localFieldCount is the number of observable slots the superclass tracks for change
        // callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.svgBanner = svgBanner;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogAlchemyGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed straight through, so with true the inflated layout is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlchemyGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogAlchemyGameNotifyBinding>inflateInternal(inflater, R.layout.dialog_alchemy_game_notify, root, attachToRoot, component);
    }

    @NonNull
    public static DialogAlchemyGameNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogAlchemyGameNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<DialogAlchemyGameNotifyBinding>inflateInternal(inflater, R.layout.dialog_alchemy_game_notify, null, false, component);
    }

    public static DialogAlchemyGameNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAlchemyGameNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from dialog_alchemy_game_notify. The layout id
        // lets the superclass pick the binding that matches it.
        return (DialogAlchemyGameNotifyBinding)bind(component, view, R.layout.dialog_alchemy_game_notify);
    }
}
