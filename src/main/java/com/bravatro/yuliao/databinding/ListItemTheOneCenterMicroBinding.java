/*
 * Binds the views of layout list_item_the_one_center_micro to typed, final fields, so callers
 * reach them without doing their own id lookups. Callers either call inflate, which builds the
 * view tree from that layout and passes its root to bind, or call bind directly on a tree they
 * already have. bind looks up eighteen child ids in a fixed order and builds an instance only when
 * every one is found, so no field of an instance is ever null. The root must be a
 * ConstraintLayout, and it serves as both getRoot() and microLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.DMDrawableCenterTextView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

/**
 * Holds no state beyond view references that are set once in the private constructor; instances
 * come only from bind.
 */
public final class ListItemTheOneCenterMicroBinding implements ViewBinding {
    /**
     * Root of the bound tree and the value of getRoot(); bind stores this same object in
     * microLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout boxNick;

    /**
     * Declared as a plain View, so bind accepts any view class under the holder id.
     */
    @NonNull
    public final View holder;

    /**
     * Required only by this center binding; the guest and host bindings below have no ivBg and do
     * not check iv_bg.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final SVGAImageView ivCap;

    @NonNull
    public final SVGAImageView ivHeadWear;

    @NonNull
    public final ImageView ivManager;

    /**
     * Declared as the FixSVGAImageView subclass rather than SVGAImageView, so the view under
     * iv_v5_anim must be of that class for bind to succeed.
     */
    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final SVGAImageView ivWave;

    @NonNull
    public final FrameLayout llCharmClick;

    /**
     * Held as a LinearLayout, so callers can use LinearLayout methods on it directly; the guest
     * and host bindings expose ll_nick only as a plain View.
     */
    @NonNull
    public final LinearLayout llNick;

    @NonNull
    public final ImageView lockImage;

    /**
     * Not found by a child lookup: it is the root itself, so microLayout and getRoot() always
     * refer to the same object.
     */
    @NonNull
    public final ConstraintLayout microLayout;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final TextView nick;

    @NonNull
    public final DMDrawableCenterTextView tvCharmValue;

    @NonNull
    public final GradientTextView tvNickGradient;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final ImageView upImage;

    /**
     * Private, so the only way to get an instance is through bind, which has already checked every
     * argument; it stores the references and does nothing else.
     */
    private ListItemTheOneCenterMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull FrameLayout boxNick, @NonNull View holder, @NonNull ImageView ivBg,
            @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
            @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
            @NonNull FrameLayout llCharmClick, @NonNull LinearLayout llNick,
            @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
            @NonNull ImageView muteImage, @NonNull TextView nick,
            @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull GradientTextView tvNickGradient,
            @NonNull TextView tvPosition, @NonNull ImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.boxNick = boxNick;
        this.holder = holder;
        this.ivBg = ivBg;
        this.ivCap = ivCap;
        this.ivHeadWear = ivHeadWear;
        this.ivManager = ivManager;
        this.ivV5Anim = ivV5Anim;
        this.ivWave = ivWave;
        this.llCharmClick = llCharmClick;
        this.llNick = llNick;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.nick = nick;
        this.tvCharmValue = tvCharmValue;
        this.tvNickGradient = tvNickGradient;
        this.tvPosition = tvPosition;
        this.upImage = upImage;
    }

    /**
     * Satisfies ViewBinding with the return type narrowed to ConstraintLayout, which holds because
     * bind casts the root to that type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and stays
     * detached until the caller adds it somewhere.
     */
    @NonNull
    public static ListItemTheOneCenterMicroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTheOneCenterMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root, which bind needs, while a
        // non-null parent still supplies layout params; attaching is left to addView below.
        View root = inflater.inflate(R.layout.list_item_the_one_center_micro, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Stops at the first id that is missing, so a tree that lacks several views reports only the
     * earliest one in lookup order. Each found view is assigned to its declared type, so a view of
     * another class under the right id fails with ClassCastException rather than the
     * NullPointerException below.
     */
    @NonNull
    public static ListItemTheOneCenterMicroBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name below.
        int id;
        // A break leaves this block with id still holding the failed lookup. The code after the
        // block runs only on a miss, because the success path returns from inside the block.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.box_nick;
            FrameLayout boxNick = ViewBindings.findChildViewById(rootView, id);
            if (boxNick == null) {
                break missingId;
            }

            id = R.id.holder;
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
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
            SVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
            if (ivWave == null) {
                break missingId;
            }

            id = R.id.ll_charm_click;
            FrameLayout llCharmClick = ViewBindings.findChildViewById(rootView, id);
            if (llCharmClick == null) {
                break missingId;
            }

            id = R.id.ll_nick;
            LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
            if (llNick == null) {
                break missingId;
            }

            id = R.id.lock_image;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // Taken with no null check, between lock_image and mute_image: if the root is not a
            // ConstraintLayout, this cast throws ClassCastException after the earlier lookups have
            // already passed.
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

            id = R.id.tv_charm_value;
            DMDrawableCenterTextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCharmValue == null) {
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

            // Reached only when all eighteen lookups succeeded; rootView is cast again for the
            // rootView field, so that field and microLayout hold the same object.
            return new ListItemTheOneCenterMicroBinding((ConstraintLayout) rootView, avatar, boxNick,
                    holder, ivBg, ivCap, ivHeadWear, ivManager, ivV5Anim, ivWave, llCharmClick, llNick,
                    lockImage, microLayout, muteImage, nick, tvCharmValue, tvNickGradient, tvPosition,
                    upImage);
        }
        // Turns the failed id into its full resource name. For example, if avatar and box_nick are
        // found but holder is absent, id still holds R.id.holder and the message names that
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the resource
        // name, so the caller gets no partly built binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
