/*
 * Holds typed, non-null references to the nine named views of the dialog_new_fm_title layout,
 * among them a SuperTextView from an external library and a MaxHeightScrollView from the project's
 * own widget package. Static factories obtain the holder by inflating that layout or by wrapping a
 * view inflated from it. Overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones, which give the layout id to the ViewDataBinding helpers. A
 * concrete subclass passes the found views to the protected constructor, and the final fields
 * never change.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.MaxHeightScrollView;

public abstract class DialogNewFmTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout flTitle;

    @NonNull
    public final AppCompatImageView topIndicator;

    /**
     * Despite its name, tvCancel is an ImageView, so it holds an image rather than text.
     */
    @NonNull
    public final ImageView tvCancel;

    @NonNull
    public final TextView tvDialogDesc;

    @NonNull
    public final SuperTextView tvEdit;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTopic;

    /**
     * vLine is typed only as View, giving callers visibility and layout control but no widget API.
     */
    @NonNull
    public final View vLine;

    @NonNull
    public final MaxHeightScrollView vgDesc;

    /**
     * Assigns the views supplied by the subclass in parameter order; _localFieldCount is handed to
     * the base class unchanged.
     */
    protected DialogNewFmTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout flTitle, AppCompatImageView topIndicator, ImageView tvCancel,
        TextView tvDialogDesc, SuperTextView tvEdit, TextView tvTime, TextView tvTopic, View vLine,
        MaxHeightScrollView vgDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTitle = flTitle;
        this.topIndicator = topIndicator;
        this.tvCancel = tvCancel;
        this.tvDialogDesc = tvDialogDesc;
        this.tvEdit = tvEdit;
        this.tvTime = tvTime;
        this.tvTopic = tvTopic;
        this.vLine = vLine;
        this.vgDesc = vgDesc;
    }

    /**
     * Inflates with no parent, so the caller attaches the root.
     */
    @NonNull
    public static DialogNewFmTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmTitleBinding>inflateInternal(inflater, R.layout.dialog_new_fm_title, null, false, component);
    }

    /**
     * A non-null root lends layout params to the inflated root; attachToRoot true also adds it to
     * that parent.
     */
    @NonNull
    public static DialogNewFmTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmTitleBinding>inflateInternal(inflater, R.layout.dialog_new_fm_title, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from dialog_new_fm_title; the base bind resolves the binding
     * by that layout id, so views from other layouts cannot be used here.
     */
    public static DialogNewFmTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewFmTitleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewFmTitleBinding)bind(component, view, R.layout.dialog_new_fm_title);
    }
}
