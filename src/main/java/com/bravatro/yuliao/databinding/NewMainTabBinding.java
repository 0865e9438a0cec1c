/*
 * Binds the new_main_tab layout: a ConstraintLayout root holding an AppCompatImageView, iv_image,
 * and an AppCompatTextView, tv_text. The inflate overloads inflate the layout detached, add it to
 * the parent only on request, and pass the root to bind. bind finds the image, then the text, and
 * builds the binding only when both exist. Otherwise it throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class NewMainTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatTextView tvText;

    /**
     * Private. bind passes views it has already checked, so neither field is ever null.
     */
    private NewMainTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatTextView tvText) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewMainTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewMainTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is false so that attaching is done below only when asked. parent still sets the
        // layout params, and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.new_main_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewMainTabBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The first null lookup breaks here with id naming that view. If iv_image is absent,
        // tv_text is never looked up.
        missingId: {
            id = R.id.iv_image;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other type throws ClassCastException on this
            // cast.
            return new NewMainTabBinding((ConstraintLayout) rootView, ivImage, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The failure names the resource, so a layout that lacks iv_image or tv_text is caught at
        // bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
