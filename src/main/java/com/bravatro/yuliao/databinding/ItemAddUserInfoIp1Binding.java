/*
 * Binds the item_add_user_info_ip_1 layout, whose only required child is an SVGAImageView with id
 * svgImageView. inflate creates the view without attaching it, adds it to the parent when asked,
 * then calls bind. bind throws a NullPointerException with the resource name if that child is
 * absent, and casts the root to ConstraintLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;

public final class ItemAddUserInfoIp1Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SVGAImageView svgImageView;

    private ItemAddUserInfoIp1Binding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView svgImageView) {
        this.rootView = rootView;
        this.svgImageView = svgImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddUserInfoIp1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddUserInfoIp1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a null parent the root gets no container layout params; attachToParent true with a
        // null parent fails at addView.
        View root = inflater.inflate(R.layout.item_add_user_info_ip_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddUserInfoIp1Binding bind(@NonNull View rootView) {
        int id;
        // A break leaves id set to the lookup that failed, so the message below can name it.
        missingId: {
            id = R.id.svgImageView;
            SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgImageView == null) {
                break missingId;
            }

            return new ItemAddUserInfoIp1Binding((ConstraintLayout) rootView, svgImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
