/*
 * Binds the layout_head_wear_preview layout: a FrameLayout root holding a round head image
 * (ivHead) and an SVGA image view (ivHeadWearSvg). inflate always inflates detached, optionally
 * adds the root to the parent afterward, then delegates to bind. bind finds both children by id
 * and throws NullPointerException naming the first id it could not find.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class LayoutHeadWearPreviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final SVGAImageView ivHeadWearSvg;

    private LayoutHeadWearPreviewBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull SVGAImageView ivHeadWearSvg) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivHeadWearSvg = ivHeadWearSvg;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadWearPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadWearPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root rather than the parent, which
        // bind relies on. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.layout_head_wear_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadWearPreviewBinding bind(@NonNull View rootView) {
        // Breaks out to the error below on the first missing view.
        int id;
        missingId: {
            // Order matters for the error: iv_head is checked first, so if both children are
            // missing only iv_head is named.
            id = R.id.iv_head;
            CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_head_wear_svg;
            SVGAImageView ivHeadWearSvg = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadWearSvg == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the root passed in is not a FrameLayout.
            return new LayoutHeadWearPreviewBinding((FrameLayout) rootView, ivHead, ivHeadWearSvg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
