/*
 * Holds direct references to the three text views of the menu_circle_comments_array_home layout,
 * under its LinearLayout root. An instance comes from either inflate overload, which inflates the
 * layout and passes the root to bind, or from calling bind on a view that is already inflated.
 * bind looks up tv_date_asc, tv_date_des and tv_hot in that order and builds the object only once
 * all three are found. Every field is final, so one instance stays tied to one view tree.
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

public final class MenuCircleCommentsArrayHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDateAsc;

    @NonNull
    public final TextView tvDateDes;

    @NonNull
    public final TextView tvHot;

    /**
     * Private, so bind is the only way in, and each view passed here has already been checked for
     * null.
     */
    private MenuCircleCommentsArrayHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDateAsc,
            @NonNull TextView tvDateDes, @NonNull TextView tvHot) {
        this.rootView = rootView;
        this.tvDateAsc = tvDateAsc;
        this.tvDateDes = tvDateDes;
        this.tvHot = tvHot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuCircleCommentsArrayHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuCircleCommentsArrayHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent is still passed so the root's
        // layout params are made for it, and attaching, if asked for, happens just below. Passing
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.menu_circle_comments_array_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MenuCircleCommentsArrayHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, leaving id on the
        // view that was not found. For example, if tv_date_asc is found but tv_date_des is not, id
        // holds R.id.tv_date_des and the error names it.
        missingId: {
            id = R.id.tv_date_asc;
            TextView tvDateAsc = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAsc == null) {
                break missingId;
            }

            id = R.id.tv_date_des;
            TextView tvDateDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDateDes == null) {
                break missingId;
            }

            id = R.id.tv_hot;
            TextView tvHot = ViewBindings.findChildViewById(rootView, id);
            if (tvHot == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new MenuCircleCommentsArrayHomeBinding((LinearLayout) rootView, tvDateAsc, tvDateDes, tvHot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails at once with its resource name, instead of leaving a null field to
        // fail later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
