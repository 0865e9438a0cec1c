/*
 * Holds direct references to the views of the dialog_easy layout, with no binding expressions or
 * dirty tracking. inflate always inflates detached, adds the root to the parent itself when asked,
 * and then calls bind. bind looks up each required child by ID and throws NullPointerException
 * naming the first one that is absent. The root RelativeLayout is stored twice: as rootView, which
 * getRoot returns, and as rlOutsideBackground.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class DialogEasyBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTriangle;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlOutsideBackground;

    @NonNull
    public final RelativeLayout rlParentForAnimate;

    private DialogEasyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTriangle,
        @NonNull LinearLayout llContent, @NonNull RelativeLayout rlOutsideBackground,
        @NonNull RelativeLayout rlParentForAnimate) {
        this.rootView = rootView;
        this.ivTriangle = ivTriangle;
        this.llContent = llContent;
        this.rlOutsideBackground = rlOutsideBackground;
        this.rlParentForAnimate = rlParentForAnimate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEasyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent there is nothing to attach to, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEasyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and then calling addView gives the same attachment, while bind
        // still receives the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_easy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEasyBinding bind(@NonNull View rootView) {
        // id always holds the ID currently being checked, so when a lookup fails the error names
        // exactly that view.
        int id;
        missingId: {
            id = R.id.ivTriangle;
            // findChildViewById searches beneath rootView, so these children must sit under the
            // layout's root.
            ImageView ivTriangle = ViewBindings.findChildViewById(rootView, id);
            if (ivTriangle == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            // The root itself serves as rlOutsideBackground, so it needs no lookup and can never
            // be missing. The cast fails if the layout's root is not a RelativeLayout.
            RelativeLayout rlOutsideBackground = (RelativeLayout) rootView;

            id = R.id.rlParentForAnimate;
            RelativeLayout rlParentForAnimate = ViewBindings.findChildViewById(rootView, id);
            if (rlParentForAnimate == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed. rootView is passed in both the first
            // and fourth positions.
            return new DialogEasyBinding((RelativeLayout) rootView, ivTriangle, llContent,
                    rlOutsideBackground, rlParentForAnimate);
        }
        // Converts the numeric ID to its resource name, in the package:id/name form, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
