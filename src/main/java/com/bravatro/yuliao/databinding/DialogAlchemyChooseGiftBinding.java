/*
 * Wraps the dialog_alchemy_choose_gift layout in an object whose final fields hold its nine child
 * views, so callers avoid repeated findViewById calls. Both inflate overloads end in bind, and
 * callers can also pass an existing root view to bind directly. bind looks up each child by id in
 * a fixed order and builds the instance only when every one is present. Otherwise it throws,
 * naming the first id it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLView;
import com.bravatro.yuliao.R;

public final class DialogAlchemyChooseGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCancel;

    @NonNull
    public final AppCompatImageView ivConfirm;

    @NonNull
    public final AppCompatImageView ivTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvMin;

    @NonNull
    public final AppCompatTextView tvSuccessRate;

    @NonNull
    public final AppCompatTextView tvSuccessRateTitle;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final BLView viewBg;

    private DialogAlchemyChooseGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCancel, @NonNull AppCompatImageView ivConfirm,
            @NonNull AppCompatImageView ivTitle, @NonNull RecyclerView recyclerView,
            @NonNull AppCompatTextView tvMin, @NonNull AppCompatTextView tvSuccessRate,
            @NonNull AppCompatTextView tvSuccessRateTitle, @NonNull AppCompatTextView tvTotal,
            @NonNull BLView viewBg) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivConfirm = ivConfirm;
        this.ivTitle = ivTitle;
        this.recyclerView = recyclerView;
        this.tvMin = tvMin;
        this.tvSuccessRate = tvSuccessRate;
        this.tvSuccessRateTitle = tvSuccessRateTitle;
        this.tvTotal = tvTotal;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlchemyChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlchemyChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attaching it would return the
        // parent instead of the layout's root, and bind needs the root. Attaching is instead done
        // by hand below. When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_alchemy_choose_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlchemyChooseGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching. Breaking out of this labeled block therefore
        // leaves id holding the first view that was not found, and later lookups are skipped.
        missingId: {
            id = R.id.iv_cancel;
            // findChildViewById is generic, so the declared type of this local decides the cast. A
            // view of another class under this id throws ClassCastException at this assignment
            // rather than breaking out.
            AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_confirm;
            AppCompatImageView ivConfirm = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.iv_title;
            AppCompatImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_min;
            AppCompatTextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            id = R.id.tv_success_rate;
            AppCompatTextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessRate == null) {
                break missingId;
            }

            id = R.id.tv_success_rate_title;
            AppCompatTextView tvSuccessRateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessRateTitle == null) {
                break missingId;
            }

            id = R.id.tv_total;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.view_bg;
            BLView viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new DialogAlchemyChooseGiftBinding((ConstraintLayout) rootView, ivCancel,
                    ivConfirm, ivTitle, recyclerView, tvMin, tvSuccessRate, tvSuccessRateTitle,
                    tvTotal, viewBg);
        }
        // Turns id into its full resource name for the message. For example, if iv_confirm is
        // absent, id still holds R.id.iv_confirm and the message ends with that id in
        // package:id/iv_confirm form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
