/*
 * Gives typed access to the views of the item_micro_fm_pk_normal layout: an avatar, animation and
 * headwear views, and lock, mute and up images, all under a ConstraintLayout root. The inflate
 * overloads inflate the layout and pass its root to bind. bind can also be called on a root that
 * was inflated elsewhere. It finds every required child once and throws on the first one that is
 * absent, so after construction every public field is non-null and never changes.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;

public final class ItemMicroFmPkNormalBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object that bind also stores
     * in microLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final View holder;

    @NonNull
    public final RvSVGAImageView ivHeadWear;

    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final RvSVGAImageView ivWave;

    @NonNull
    public final ImageView lockImage;

    /**
     * This field is not found by a child lookup. bind assigns the root itself here, so microLayout
     * and getRoot always return the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout microLayout;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final ImageView upImage;

    private ItemMicroFmPkNormalBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatar, @NonNull View holder, @NonNull RvSVGAImageView ivHeadWear,
            @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
            @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
            @NonNull ImageView muteImage, @NonNull ImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.holder = holder;
        this.ivHeadWear = ivHeadWear;
        this.ivV5Anim = ivV5Anim;
        this.ivWave = ivWave;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.upImage = upImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMicroFmPkNormalBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicroFmPkNormalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when attachToParent is true, because inflating
        // with attach set to true would return the parent rather than the item root. The parent is
        // still passed so the root's layout params are built for it. When attachToParent is true a
        // non-null parent is required, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_micro_fm_pk_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMicroFmPkNormalBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes its resource id into id before searching. On a miss the break leaves id
        // naming exactly the first absent view. Lookups run in the order below and stop at the
        // first failure.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.holder;
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.iv_head_wear;
            RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadWear == null) {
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

            // The root is used as microLayout without a search or a null check. A root that is not
            // a ConstraintLayout fails here with a ClassCastException, not with the missing-view
            // error.
            ConstraintLayout microLayout = (ConstraintLayout) rootView;

            id = R.id.mute_image;
            ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
            if (muteImage == null) {
                break missingId;
            }

            id = R.id.up_image;
            ImageView upImage = ViewBindings.findChildViewById(rootView, id);
            if (upImage == null) {
                break missingId;
            }

            return new ItemMicroFmPkNormalBinding((ConstraintLayout) rootView, avatar, holder,
                    ivHeadWear, ivV5Anim, ivWave, lockImage, microLayout, muteImage, upImage);
        }
        // Example: if avatar and holder are found but iv_head_wear is not, id still holds
        // R.id.iv_head_wear, and the message ends with its full resource name in
        // package:id/iv_head_wear form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
