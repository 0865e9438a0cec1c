/*
 * Plain view binding for the recommended-anchor list item, holding direct references to its root
 * ConstraintLayout and six child views, with no bindable data. inflate always inflates
 * item_recommended_anchor_list without attaching and optionally adds the result to the parent
 * itself. It then delegates to bind, which looks up each child by id and fails fast if any is
 * absent. Callers then set images and text on the public fields directly.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.RImageView;

public final class ItemRecommendedAnchorListBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final AppCompatImageView ivAnim;

    public final RImageView ivAvatar;

    public final AppCompatImageView ivAvatarBg;

    public final AppCompatImageView ivSelect;

    public final AppCompatTextView tvNick;

    public final AppCompatTextView tvType;

    private ItemRecommendedAnchorListBinding(
        ConstraintLayout rootView,
        AppCompatImageView ivAnim,
        RImageView ivAvatar,
        AppCompatImageView ivAvatarBg,
        AppCompatImageView ivSelect,
        AppCompatTextView tvNick,
        AppCompatTextView tvType
    ) {
        this.rootView = rootView;
        this.ivAnim = ivAnim;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBg = ivAvatarBg;
        this.ivSelect = ivSelect;
        this.tvNick = tvNick;
        this.tvType = tvType;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRecommendedAnchorListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root is inflated without a parent's layout params and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static ItemRecommendedAnchorListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps bind working on the
        // item's own root rather than on the parent.
        View root = inflater.inflate(R.layout.item_recommended_anchor_list, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent, this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendedAnchorListBinding bind(View rootView) {
        int id;
        // Each lookup breaks out of this labelled block on the first missing child, leaving id set
        // to that child's id.
        missingId: {
            id = R.id.iv_anim;
            AppCompatImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
            if (ivAnim == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_bg;
            AppCompatImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_type;
            AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ItemRecommendedAnchorListBinding((ConstraintLayout) rootView, ivAnim, ivAvatar,
                    ivAvatarBg, ivSelect, tvNick, tvType);
        }
        // For example, if iv_select is absent, id still holds R.id.iv_select and the exception
        // message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
