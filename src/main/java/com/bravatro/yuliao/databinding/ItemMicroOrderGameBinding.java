/*
 * Gives typed access to the views of the item_micro_order_game layout. It has the chat item's
 * avatar, nickname, position, gender, manager, cap, headwear, animation, lock, mute and up views,
 * without the nickname background and the ShapeView, and with an extra Placeholder. The inflate
 * overloads produce the root and call bind, which resolves fifteen child views in a fixed order
 * and throws on the first one missing. A constructed binding therefore always holds non-null,
 * final references.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

public final class ItemMicroOrderGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Both holder and vgMaxVg are Placeholder views, so their ids must each resolve to a
     * Placeholder, or the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final Placeholder holder;

    /**
     * ivCap and ivHeadWear are plain SVGAImageView, while ivV5Anim and ivWave use the
     * FixSVGAImageView and RvSVGAImageView subclasses. The layout's view classes must match these
     * types.
     */
    @NonNull
    public final SVGAImageView ivCap;

    @NonNull
    public final SVGAImageView ivHeadWear;

    @NonNull
    public final ImageView ivManager;

    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final RvSVGAImageView ivWave;

    @NonNull
    public final ImageView lockImage;

    /**
     * Refers to the root itself, assigned in bind without a lookup, so it always equals getRoot.
     */
    @NonNull
    public final ConstraintLayout microLayout;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final TextView nick;

    @NonNull
    public final GradientTextView tvNickGradient;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final ImageView upImage;

    @NonNull
    public final View vGender;

    @NonNull
    public final Placeholder vgMaxVg;

    private ItemMicroOrderGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView avatar, @NonNull Placeholder holder,
            @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
            @NonNull ImageView ivManager, @NonNull FixSVGAImageView ivV5Anim,
            @NonNull RvSVGAImageView ivWave, @NonNull ImageView lockImage,
            @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage,
            @NonNull TextView nick, @NonNull GradientTextView tvNickGradient,
            @NonNull TextView tvPosition, @NonNull ImageView upImage, @NonNull View vGender,
            @NonNull Placeholder vgMaxVg) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.holder = holder;
        this.ivCap = ivCap;
        this.ivHeadWear = ivHeadWear;
        this.ivManager = ivManager;
        this.ivV5Anim = ivV5Anim;
        this.ivWave = ivWave;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.nick = nick;
        this.tvNickGradient = tvNickGradient;
        this.tvPosition = tvPosition;
        this.upImage = upImage;
        this.vGender = vGender;
        this.vgMaxVg = vgMaxVg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMicroOrderGameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is inflated detached and without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicroOrderGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so that root is the item view and not the parent; the parent is
        // passed only to size the layout params. A true attachToParent needs a non-null parent,
        // since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_micro_order_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMicroOrderGameBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its id first, so a break leaves id on the first missing view in this
        // order, and the views after it are never searched.
        missingId: {
            id = R.id.avatar;
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.holder;
            Placeholder holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.iv_cap;
            SVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
            if (ivCap == null) {
                break missingId;
            }

            id = R.id.iv_head_wear;
            SVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadWear == null) {
                break missingId;
            }

            id = R.id.iv_manager;
            ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
            if (ivManager == null) {
                break missingId;
            }

            id = R.id.iv_v5_anim;
            FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
            if (ivV5Anim == null) {
                break missingId;
            }

            id = R.id.iv_wave;
            RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
            if (ivWave == null) {
                break missingId;
            }

            id = R.id.lock_image;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // Cast without a search or null check. A root that is not a ConstraintLayout throws a
            // ClassCastException here rather than the missing-view error.
            ConstraintLayout microLayout = (ConstraintLayout) rootView;

            id = R.id.mute_image;
            ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
            if (muteImage == null) {
                break missingId;
            }

            id = R.id.nick;
            TextView nick = ViewBindings.findChildViewById(rootView, id);
            if (nick == null) {
                break missingId;
            }

            id = R.id.tv_nick_gradient;
            GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
            if (tvNickGradient == null) {
                break missingId;
            }

            id = R.id.tv_position;
            TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPosition == null) {
                break missingId;
            }

            id = R.id.up_image;
            ImageView upImage = ViewBindings.findChildViewById(rootView, id);
            if (upImage == null) {
                break missingId;
            }

            id = R.id.v_gender;
            View vGender = ViewBindings.findChildViewById(rootView, id);
            if (vGender == null) {
                break missingId;
            }

            id = R.id.vg_max_vg;
            Placeholder vgMaxVg = ViewBindings.findChildViewById(rootView, id);
            if (vgMaxVg == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly. Same-typed neighbours such as
            // holder and vgMaxVg, or nick and tvPosition, would compile if swapped but would wire
            // the wrong views.
            return new ItemMicroOrderGameBinding((ConstraintLayout) rootView, avatar, holder, ivCap,
                    ivHeadWear, ivManager, ivV5Anim, ivWave, lockImage, microLayout, muteImage,
                    nick, tvNickGradient, tvPosition, upImage, vGender, vgMaxVg);
        }
        // Example: if every lookup succeeds up to v_gender but vg_max_vg is absent, id holds
        // R.id.vg_max_vg, and the message ends with its package:id/vg_max_vg resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
