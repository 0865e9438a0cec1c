/*
 * Holds the two child views of dialog_alchemy_choose_gift_number, an editable text field and a
 * text view, behind a ConstraintLayout root. inflate always ends in bind. bind looks up both views
 * by id and returns a new instance when both are found; otherwise it throws NullPointerException
 * naming the missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogAlchemyChooseGiftNumberBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etNumber;

    @NonNull
    public final AppCompatTextView tvConfirm;

    private DialogAlchemyChooseGiftNumberBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etNumber, @NonNull AppCompatTextView tvConfirm) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlchemyChooseGiftNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlchemyChooseGiftNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so bind always receives the layout's own root.
        // When attachToParent is true, the root is added by hand and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_alchemy_choose_gift_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlchemyChooseGiftNumberBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup. If et_number is missing, the block exits at once and the
        // message names et_number; tv_confirm is never searched.
        missingId: {
            id = R.id.et_number;
            AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when both views exist. A root that is not a ConstraintLayout throws
            // ClassCastException here instead of the missing-view error.
            return new DialogAlchemyChooseGiftNumberBinding((ConstraintLayout) rootView, etNumber,
                    tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
