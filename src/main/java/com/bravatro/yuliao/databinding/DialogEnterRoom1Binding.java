/*
 * Declares the typed view holder for dialog_enter_room_1, exposing an AppCompatImageView and the
 * root ConstraintLayout as final public fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_enter_room_1. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogEnterRoom1Binding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAnim;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The root parameter fills the field. It is separate from _root, which the superclass keeps.
     */
    protected DialogEnterRoom1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivAnim, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnim = ivAnim;
        this.root = root;
    }

    @NonNull
    public static DialogEnterRoom1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEnterRoom1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // In the static methods, root means the optional parent, not the field. With attachToRoot
        // false it only supplies layout params.
        return ViewDataBinding.<DialogEnterRoom1Binding>inflateInternal(inflater, R.layout.dialog_enter_room_1, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEnterRoom1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEnterRoom1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is never attached.
        return ViewDataBinding.<DialogEnterRoom1Binding>inflateInternal(inflater, R.layout.dialog_enter_room_1, null, false, component);
    }

    public static DialogEnterRoom1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEnterRoom1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_enter_room_1.
        return (DialogEnterRoom1Binding)bind(component, view, R.layout.dialog_enter_room_1);
    }
}
