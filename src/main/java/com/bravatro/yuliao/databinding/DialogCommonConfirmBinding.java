/*
 * Binds the dialog_common_confirm layout: a BLConstraintLayout root holding a title, a description
 * and two RTextView buttons. inflate builds the view tree detached, optionally adds it to a
 * parent, and hands it to bind. bind looks up each child by id in a fixed order and throws as soon
 * as one is missing. A returned binding therefore always has all four views non-null, so callers
 * can set text and listeners without repeating the lookups.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;

/**
 * A view Bindings object for the layout called dialog_common_confirm.xml.
 */
@SuppressWarnings("unused")
public final class DialogCommonConfirmBinding implements ViewBinding {
    @NonNull
    private final BLConstraintLayout rootView;

    @NonNull
    public final RTextView tvCancel;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final RTextView tvOk;

    @NonNull
    public final TextView tvTitle;

    private DialogCommonConfirmBinding(@NonNull BLConstraintLayout rootView,
            @NonNull RTextView tvCancel, @NonNull TextView tvDes, @NonNull RTextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public BLConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done separately below, so bind
        // receives the layout root and not the parent.
        View root = inflater.inflate(R.layout.dialog_common_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonConfirmBinding bind(@NonNull View rootView) {
        // id holds the view that was last looked up, for the error message
        int id;
        // Each failed lookup breaks out of this labeled block to the shared error path after it.
        // Only a complete set of four views reaches the return.
        missingId: {
            id = R.id.tv_cancel;
            RTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_ok;
            RTextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a BLConstraintLayout; any other
            // root type throws ClassCastException.
            return new DialogCommonConfirmBinding((BLConstraintLayout) rootView, tvCancel, tvDes,
                    tvOk, tvTitle);
        }
        // id still holds the lookup that failed. For example, if tv_des is absent, id equals
        // R.id.tv_des, and the message names that view rather than tv_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
