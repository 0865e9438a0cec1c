/*
 * Binds the match game holder content layout: a ConstraintLayout root together with five required
 * children found by id. The root is stored twice, as rootView and as the public clLayout. inflate
 * creates the tree and passes it to bind. bind casts the root first and then looks up the children
 * in order, throwing a NullPointerException that names the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMatchGameHolderContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Refers to the same view as rootView, because bind fills both from the single root cast.
     */
    @NonNull
    public final ConstraintLayout clLayout;

    @NonNull
    public final ImageView ivIcon;

    /**
     * line is a Space, which only takes up layout room and draws nothing.
     */
    @NonNull
    public final Space line;

    @NonNull
    public final TextView tvGo;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    private LayoutMatchGameHolderContentBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout clLayout, @NonNull ImageView ivIcon, @NonNull Space line,
        @NonNull TextView tvGo, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clLayout = clLayout;
        this.ivIcon = ivIcon;
        this.line = line;
        this.tvGo = tvGo;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMatchGameHolderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMatchGameHolderContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout root, which is what bind needs, while the parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.layout_match_game_holder_content, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any child lookup, so a root of the wrong class throws a
     * ClassCastException before missing views are checked.
     */
    @NonNull
    public static LayoutMatchGameHolderContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        ConstraintLayout clLayout = (ConstraintLayout) rootView;

        int id;
        // Leaving the block early carries the id of the first lookup that returned null.
        missingId: {
            id = R.id.iv_icon;
            // The lookup searches below the root's children, so the root's own id is never
            // matched. That is why clLayout comes from the cast and not from a lookup.
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.line;
            Space line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_go;
            TextView tvGo = ViewBindings.findChildViewById(rootView, id);
            if (tvGo == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // tv_title is checked last, so it is reported only when all four earlier views were
            // found.
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is passed twice, once as the binding's root and once as clLayout.
            return new LayoutMatchGameHolderContentBinding((ConstraintLayout) rootView, clLayout,
                ivIcon, line, tvGo, tvTip, tvTitle);
        }
        // getResourceName gives the full name of the missing id, so the message reads "Missing
        // required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
