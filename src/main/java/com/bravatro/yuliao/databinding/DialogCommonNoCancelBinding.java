/*
 * Binds the dialog_common_no_cancel layout: a LinearLayout holding a title, a message and a single
 * OK TextView. Callers go through inflate, which builds the tree detached, optionally attaches it,
 * and then calls bind. bind resolves btn_ok, message and title in that order, and any missing
 * child aborts with a NullPointerException naming its id. A returned binding therefore always
 * holds all three views.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

/**
 * A view Bindings object for the layout called dialog_common_no_cancel.xml.
 */
@SuppressWarnings("unused")
public final class DialogCommonNoCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView title;

    private DialogCommonNoCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
            @NonNull TextView message, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.message = message;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonNoCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonNoCancelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. If attachToParent is true while parent is
        // null, addView below throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_common_no_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCommonNoCancelBinding bind(@NonNull View rootView) {
        // id holds the view that was last looked up, for the error message
        int id;
        // Lookups stop at the first missing view. If btn_ok is absent, message and title are never
        // searched, and the error names btn_ok.
        missingId: {
            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new DialogCommonNoCancelBinding((LinearLayout) rootView, btnOk, message, title);
        }
        // getResourceName turns the numeric id left in id into its package:type/name form for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
