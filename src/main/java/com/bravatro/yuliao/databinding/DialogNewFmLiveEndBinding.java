/*
 * Holds typed, non-null references to the twelve named views of the dialog_new_fm_live_end layout:
 * image views, two BLView backgrounds, a ShapeImageView and a set of text fields. Static inflate
 * and bind factories obtain the holder either by inflating the layout or by wrapping a view
 * already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which pass the layout
 * id to the ViewDataBinding helpers. The concrete subclass supplies the views through the
 * protected constructor, and the final fields never change afterwards.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.noober.background.view.BLView;
import com.bravatro.xchat_android_library.widget.shape.ShapeImageView;
import com.bravatro.yuliao.R;

public abstract class DialogNewFmLiveEndBinding extends ViewDataBinding {
    /**
     * ivAvatar comes from the project's shape widget package, unlike the AppCompat image views
     * ivBigAvatar and ivClose.
     */
    @NonNull
    public final ShapeImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivBigAvatar;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvEarn;

    @NonNull
    public final AppCompatTextView tvFollow;

    /**
     * tvName is a plain TextView while the other text fields are AppCompatTextView, so code
     * needing AppCompat-specific methods cannot treat them all alike.
     */
    @NonNull
    public final TextView tvName;

    @NonNull
    public final AppCompatTextView tvOpenProtectionNum;

    @NonNull
    public final AppCompatTextView tvSendGiftNum;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * viewBg and viewBg1 share the BLView type, so only their names tell them apart; in the
     * subclass they fill slots 2 and 7.
     */
    @NonNull
    public final BLView viewBg;

    @NonNull
    public final BLView viewBg1;

    /**
     * Assigns the twelve views found by the subclass; _localFieldCount reaches the base class as 0
     * because the layout observes no fields.
     */
    protected DialogNewFmLiveEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeImageView ivAvatar, AppCompatImageView ivBigAvatar, AppCompatImageView ivClose,
        AppCompatTextView tvEarn, AppCompatTextView tvFollow, TextView tvName,
        AppCompatTextView tvOpenProtectionNum, AppCompatTextView tvSendGiftNum,
        AppCompatTextView tvTime, AppCompatTextView tvTitle, BLView viewBg, BLView viewBg1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivBigAvatar = ivBigAvatar;
        this.ivClose = ivClose;
        this.tvEarn = tvEarn;
        this.tvFollow = tvFollow;
        this.tvName = tvName;
        this.tvOpenProtectionNum = tvOpenProtectionNum;
        this.tvSendGiftNum = tvSendGiftNum;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewBg1 = viewBg1;
    }

    /**
     * Inflates without a parent, leaving the caller to attach the root view.
     */
    @NonNull
    public static DialogNewFmLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmLiveEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmLiveEndBinding>inflateInternal(inflater, R.layout.dialog_new_fm_live_end, null, false, component);
    }

    /**
     * A non-null root supplies layout params for the inflated root; attachToRoot true also adds it
     * to that parent.
     */
    @NonNull
    public static DialogNewFmLiveEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmLiveEndBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmLiveEndBinding>inflateInternal(inflater, R.layout.dialog_new_fm_live_end, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view instead of inflating one. It must have been inflated from
     * dialog_new_fm_live_end, because the base bind resolves the binding by that layout id.
     */
    public static DialogNewFmLiveEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewFmLiveEndBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogNewFmLiveEndBinding)bind(component, view, R.layout.dialog_new_fm_live_end);
    }
}
