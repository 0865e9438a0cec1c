/*
 * Holds typed, non-null references to the ten named views of the dialog_new_fm_author_wish_modify
 * layout. Its static factories inflate that layout or wrap a view already inflated from it.
 * Overloads without a component argument look up DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which pass the layout id to the ViewDataBinding helpers. The
 * concrete subclass receives the found views from those helpers and hands them to the protected
 * constructor; the fields are final and stay fixed for the life of the binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public abstract class DialogNewFmAuthorWishModifyBinding extends ViewDataBinding {
    /**
     * Here clBottom is a ConstraintLayout inside the layout, not its root; the root view is
     * reached through getRoot().
     */
    @NonNull
    public final ConstraintLayout clBottom;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivBg;

    @NonNull
    public final RecyclerView ryContent;

    @NonNull
    public final Switch switchAuto;

    @NonNull
    public final AppCompatTextView tvGold;

    @NonNull
    public final BLTextView tvSure;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * viewClick is typed only as View, so callers can attach listeners or change visibility but
     * get no widget-specific API.
     */
    @NonNull
    public final View viewClick;

    /**
     * Stores the views the subclass found; the subclass passes 0 for _localFieldCount because
     * nothing in this layout is observed.
     */
    protected DialogNewFmAuthorWishModifyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConstraintLayout clBottom, AppCompatImageView ivBack,
        AppCompatImageView ivBg, RecyclerView ryContent, Switch switchAuto,
        AppCompatTextView tvGold, BLTextView tvSure, AppCompatTextView tvTip,
        AppCompatTextView tvTitle, View viewClick) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ryContent = ryContent;
        this.switchAuto = switchAuto;
        this.tvGold = tvGold;
        this.tvSure = tvSure;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewClick = viewClick;
    }

    /**
     * Inflates detached from any parent, so the caller must add the root view itself.
     */
    @NonNull
    public static DialogNewFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmAuthorWishModifyBinding>inflateInternal(inflater, R.layout.dialog_new_fm_author_wish_modify, null, false, component);
    }

    /**
     * Passing a parent lets the root's layout_ attributes resolve against it; attachToRoot true
     * also adds the inflated root to that parent.
     */
    @NonNull
    public static DialogNewFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmAuthorWishModifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmAuthorWishModifyBinding>inflateInternal(inflater, R.layout.dialog_new_fm_author_wish_modify, root, attachToRoot, component);
    }

    /**
     * Wraps an existing view instead of inflating one. The view must have been inflated from
     * dialog_new_fm_author_wish_modify, because the base bind looks the binding up by that layout
     * id.
     */
    public static DialogNewFmAuthorWishModifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewFmAuthorWishModifyBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogNewFmAuthorWishModifyBinding)bind(component, view, R.layout.dialog_new_fm_author_wish_modify);
    }
}
