/*
 * Declares the typed view holder for dialog_emoji_gift_notify, exposing a RectLayout, an
 * AnimEffectView and a ScrollTextView as final public fields. The static inflate and bind
 * overloads all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.dialog_emoji_gift_notify. A concrete subclass fills the fields through the protected
 * constructor. In the static methods, the name root refers to the parent ViewGroup parameter, not
 * to the RectLayout field.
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

public abstract class DialogEmojiGiftNotifyBinding extends ViewDataBinding {

    /**
     * This field is the layout's own root container; it is not the parent passed to inflate.
     */
    @NonNull
    public final RectLayout root;

    @NonNull
    public final AnimEffectView svgBanner;

    @NonNull
    public final ScrollTextView tvContent;

    /**
     * The root parameter fills the field, while _root goes to the superclass as the binding's root
     * view. A subclass may pass the same object for both.
     */
    protected DialogEmojiGiftNotifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RectLayout root, AnimEffectView svgBanner, ScrollTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.svgBanner = svgBanner;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogEmojiGiftNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEmojiGiftNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Here root is the optional parent. With attachToRoot false it only supplies layout
        // params.
        return ViewDataBinding.<DialogEmojiGiftNotifyBinding>inflateInternal(inflater, R.layout.dialog_emoji_gift_notify, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEmojiGiftNotifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEmojiGiftNotifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is returned detached.
        return ViewDataBinding.<DialogEmojiGiftNotifyBinding>inflateInternal(inflater, R.layout.dialog_emoji_gift_notify, null, false, component);
    }

    public static DialogEmojiGiftNotifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEmojiGiftNotifyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_emoji_gift_notify.
        return (DialogEmojiGiftNotifyBinding)bind(component, view, R.layout.dialog_emoji_gift_notify);
    }
}
