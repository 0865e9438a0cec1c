/*
 * Declares the typed view holder for dialog_edit_live_time, exposing five text views as final
 * public fields, two of them ShapeTextView. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_edit_live_time. A
 * concrete subclass supplies the resolved views through the protected constructor. The layout
 * declares no variables, so callers only read the fields.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;

public abstract class DialogEditLiveTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final ShapeTextView tvInputEndTime;

    @NonNull
    public final ShapeTextView tvInputStartTime;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvStartTime;

    /**
     * The parameters follow alphabetical field order, not their order in the layout. A subclass
     * must pass the views in this order, or each field will hold the wrong view.
     */
    protected DialogEditLiveTimeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView tvEndTime, ShapeTextView tvInputEndTime,
        ShapeTextView tvInputStartTime, TextView tvSave, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEndTime = tvEndTime;
        this.tvInputEndTime = tvInputEndTime;
        this.tvInputStartTime = tvInputStartTime;
        this.tvSave = tvSave;
        this.tvStartTime = tvStartTime;
    }

    @NonNull
    public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params. The cast requires that the
        // layout maps to a DialogEditLiveTimeBinding subclass.
        return ViewDataBinding.<DialogEditLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_live_time, root, attachToRoot, component);
    }

    @NonNull
    public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogEditLiveTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The view is inflated without a parent and is never attached.
        return ViewDataBinding.<DialogEditLiveTimeBinding>inflateInternal(inflater, R.layout.dialog_edit_live_time, null, false, component);
    }

    public static DialogEditLiveTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogEditLiveTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from dialog_edit_live_time.
        return (DialogEditLiveTimeBinding)bind(component, view, R.layout.dialog_edit_live_time);
    }
}
