/*
 * Binds the navigation header layout nav_header_main2, whose root is a RelativeLayout, to four
 * child views: a CircleImageView, an edit ImageView and two TextViews with ids tv_id and tv_nick.
 * The inflate overloads inflate the layout without attaching, optionally add it to the parent,
 * then delegate to bind. bind resolves the children in declaration order and stops at the first
 * one missing. Callers get either a complete binding or an exception that names the absent id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class NavHeaderMain2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as the app's CircleImageView, so the view with id imageView in the layout must be that
     * class or a subclass.
     */
    @NonNull
    public final CircleImageView imageView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvNick;

    /**
     * Only bind calls this, passing views it has already found, so none of them is null.
     */
    private NavHeaderMain2Binding(@NonNull RelativeLayout rootView, @NonNull CircleImageView imageView,
            @NonNull ImageView ivEdit, @NonNull TextView tvId, @NonNull TextView tvNick) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.ivEdit = ivEdit;
        this.tvId = tvId;
        this.tvNick = tvNick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NavHeaderMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation never attaches directly. The parent only provides layout params, and the
        // manual addView below does the attaching. That means attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.nav_header_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NavHeaderMain2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // id is reassigned before every lookup, and a null result breaks to the error path with id
        // still set. For example, if imageView and iv_edit are found but tv_id is not, the
        // exception names tv_id, and tv_nick is never searched for.
        missingId: {
            id = R.id.imageView;
            CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; any other root type throws
            // ClassCastException.
            return new NavHeaderMain2Binding((RelativeLayout) rootView, imageView, ivEdit, tvId, tvNick);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException with the id's resource name instead of returning a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
