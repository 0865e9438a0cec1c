/*
 * Declares the typed view holder for dialog_enter_room2, exposing an SVGAImageView and the root
 * ConstraintLayout as final public fields. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_enter_room2. A
 * concrete subclass fills the fields through the protected constructor.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public abstract class DialogEnterRoom2Binding extends ViewDataBinding {

    @NonNull
    public final SVGAImageView ivAnim;

    @NonNull
    public final ConstraintLayout root;

    /**
     * The root parameter fills the field. The superclass separately keeps _root as the binding's
     * root view.
     */
    protected DialogEnterRoom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        SVGAImageView ivAnim, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAnim = ivAnim;
        this.root = root;
    }

    @NonNull
    public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout name is dialog_enter_room2, with no underscore before the 2. In these static
        // methods, root is the optional parent.
        return ViewDataBinding.<DialogEnterRoom2Binding>inflateInternal(inflater, R.layout.dialog_enter_room2, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEnterRoom2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated with no parent and is returned detached.
        return ViewDataBinding.<DialogEnterRoom2Binding>inflateInternal(inflater, R.layout.dialog_enter_room2, null, false, component);
    }

    public static DialogEnterRoom2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEnterRoom2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_enter_room2.
        return (DialogEnterRoom2Binding)bind(component, view, R.layout.dialog_enter_room2);
    }
}
