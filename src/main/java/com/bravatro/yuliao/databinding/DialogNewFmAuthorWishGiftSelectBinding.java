/*
 * Holds typed, non-null references to the views of the dialog_new_fm_author_wish_gift_select
 * layout. Its static factories either inflate that layout or wrap a view already inflated from it.
 * Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one, which hands
 * the layout id to the ViewDataBinding helpers. Those helpers create the concrete subclass, which
 * passes the found views into the protected constructor; after that the fields never change.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLConstraintLayout;
import com.bravatro.yuliao.R;
import com.zhpan.indicator.IndicatorView;

public abstract class DialogNewFmAuthorWishGiftSelectBinding extends ViewDataBinding {
    @NonNull
    public final BLConstraintLayout clBottom;

    @NonNull
    public final IndicatorView indicatorView;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayout layoutNum;

    @NonNull
    public final RecyclerView ryContent;

    @NonNull
    public final AppCompatTextView tv10;

    @NonNull
    public final AppCompatTextView tv100;

    @NonNull
    public final AppCompatTextView tv50;

    /**
     * Unlike tv10, tv50 and tv100, this field is an AppCompatEditText, so it takes typed input
     * instead of only showing text.
     */
    @NonNull
    public final AppCompatEditText tvOther;

    @NonNull
    public final AppCompatTextView tvSure;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Only assigns the views supplied by the subclass. _localFieldCount goes to the base class,
     * which sizes its observable-field tracking by it, and the shown subclass passes 0.
     */
    protected DialogNewFmAuthorWishGiftSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BLConstraintLayout clBottom, IndicatorView indicatorView,
        AppCompatImageView ivBack, LinearLayout layoutNum, RecyclerView ryContent,
        AppCompatTextView tv10, AppCompatTextView tv100, AppCompatTextView tv50,
        AppCompatEditText tvOther, AppCompatTextView tvSure, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBottom = clBottom;
        this.indicatorView = indicatorView;
        this.ivBack = ivBack;
        this.layoutNum = layoutNum;
        this.ryContent = ryContent;
        this.tv10 = tv10;
        this.tv100 = tv100;
        this.tv50 = tv50;
        this.tvOther = tvOther;
        this.tvSure = tvSure;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates with no parent, so layout_ attributes on the layout's root are not resolved against
     * a container, and the caller must attach getRoot() itself.
     */
    @NonNull
    public static DialogNewFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmAuthorWishGiftSelectBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmAuthorWishGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_new_fm_author_wish_gift_select, null, false, component);
    }

    /**
     * With a non-null root and attachToRoot false, the parent only supplies layout params; with
     * attachToRoot true, the inflated view is also added to it.
     */
    @NonNull
    public static DialogNewFmAuthorWishGiftSelectBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogNewFmAuthorWishGiftSelectBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<DialogNewFmAuthorWishGiftSelectBinding>inflateInternal(inflater, R.layout.dialog_new_fm_author_wish_gift_select, root, attachToRoot, component);
    }

    /**
     * Reuses a view already inflated from this layout instead of creating a new one. The base bind
     * call resolves the binding class by the layout id, so the view must come from this layout.
     */
    public static DialogNewFmAuthorWishGiftSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogNewFmAuthorWishGiftSelectBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (DialogNewFmAuthorWishGiftSelectBinding)bind(component, view, R.layout.dialog_new_fm_author_wish_gift_select);
    }
}
