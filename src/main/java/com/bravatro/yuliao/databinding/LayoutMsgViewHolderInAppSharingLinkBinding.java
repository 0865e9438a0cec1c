/*
 * Binds an in-app shared link message row: a shaped image, a description, a title, a divider, and
 * a row container that is the root itself. bind checks the four children in the order image,
 * description, title, divider. The first one absent stops binding with an exception naming it, and
 * an instance is built only when all four are present.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderInAppSharingLinkBinding implements ViewBinding {
    public final ShapeableImageView ivImage;
    /**
     * Same object as rootView, because bind passes the cast root for both; it is never a separate
     * child view.
     */
    public final ConstraintLayout llInAppSharingMsgViewHolder;
    private final ConstraintLayout rootView;
    public final TextView tvDesc;
    public final TextView tvTitle;
    /**
     * Typed as a plain View, so no cast is applied when it is looked up.
     */
    public final View vDivider;

    private LayoutMsgViewHolderInAppSharingLinkBinding(ConstraintLayout rootView, ShapeableImageView ivImage, ConstraintLayout llInAppSharingMsgViewHolder, TextView tvDesc, TextView tvTitle, View vDivider) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.llInAppSharingMsgViewHolder = llInAppSharingMsgViewHolder;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderInAppSharingLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the inflated root is added to parent after inflation, so parent
     * cannot be null then. With false, the caller is responsible for placing getRoot into the
     * hierarchy.
     */
    public static LayoutMsgViewHolderInAppSharingLinkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_in_app_sharing_link, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderInAppSharingLinkBinding bind(View rootView) {
        // With image, description and title found but v_divider missing, id ends as v_divider and
        // the message carries that resource's full name.
        int id = R.id.iv_image;
        ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.iv_image);
        if (ivImage != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            int tvDescId = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_desc);
            if (tvDesc != null) {
                int tvTitleId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    int vDividerId = R.id.v_divider;
                    View vDivider = ViewBindings.findChildViewById(rootView, R.id.v_divider);
                    if (vDivider != null) {
                        return new LayoutMsgViewHolderInAppSharingLinkBinding(constraintLayout, ivImage, constraintLayout, tvDesc, tvTitle, vDivider);
                    }
                    id = vDividerId;
                } else {
                    id = tvTitleId;
                }
            } else {
                id = tvDescId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
