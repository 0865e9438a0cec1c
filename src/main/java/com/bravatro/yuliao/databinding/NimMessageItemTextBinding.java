/*
 * Binds the nim_message_item_text layout: a LinearLayout root with one TextView,
 * nim_message_item_text_body. inflate inflates detached, attaches on request and calls bind. bind
 * finds the body view or throws with its resource name.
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

public final class NimMessageItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nimMessageItemTextBody;

    private NimMessageItemTextBinding(@NonNull LinearLayout rootView, @NonNull TextView nimMessageItemTextBody) {
        this.rootView = rootView;
        this.nimMessageItemTextBody = nimMessageItemTextBody;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NimMessageItemTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the layout params. The manual addView below does the attaching and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.nim_message_item_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NimMessageItemTextBinding bind(@NonNull View rootView) {
        // With only one view to check, there is no labeled block. The error path names
        // R.id.nim_message_item_text_body directly.
        TextView nimMessageItemTextBody = ViewBindings.findChildViewById(rootView,
                R.id.nim_message_item_text_body);
        if (nimMessageItemTextBody == null) {
            String missingId = rootView.getResources().getResourceName(R.id.nim_message_item_text_body);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new NimMessageItemTextBinding((LinearLayout) rootView, nimMessageItemTextBody);
    }
}
