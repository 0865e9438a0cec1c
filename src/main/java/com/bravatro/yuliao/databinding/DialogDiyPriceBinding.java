/*
 * Declares the typed view holder for the dialog_diy_price layout, exposing one EditText and three
 * TextViews as final public fields. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_diy_price. A
 * concrete subclass looks the views up and hands them to the protected constructor, so callers
 * only read the fields and never assign them.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.yuliao.R;

public abstract class DialogDiyPriceBinding extends ViewDataBinding {

    @NonNull
    public final EditText etGold;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvType;

    /**
     * Only subclasses call this. The four views arrive already resolved, so the final fields hold
     * the same view objects for the binding's whole life.
     */
    protected DialogDiyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etGold, TextView tvSure, TextView tvTitle, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etGold = etGold;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
        this.tvType = tvType;
    }

    @NonNull
    public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it. The result is cast to this abstract type, so the layout must map to a
        // DialogDiyPriceBinding subclass.
        return ViewDataBinding.<DialogDiyPriceBinding>inflateInternal(inflater, R.layout.dialog_diy_price, root, attachToRoot, component);
    }

    @NonNull
    public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDiyPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is passed, so the inflated tree gets no layout params from a container and is
        // returned detached.
        return ViewDataBinding.<DialogDiyPriceBinding>inflateInternal(inflater, R.layout.dialog_diy_price, null, false, component);
    }

    public static DialogDiyPriceBinding bind(@NonNull View view) {
        // Uses the default component, the same way the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDiyPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of a dialog_diy_price inflation.
        return (DialogDiyPriceBinding)bind(component, view, R.layout.dialog_diy_price);
    }
}
