/*
 * Binds the views of layout list_item_the_one_host_micro to typed final fields, so callers work
 * with views directly once they have an instance. inflate creates the tree from that layout and
 * forwards its root to bind, and bind can be used alone on a tree that already exists. bind
 * resolves eighteen child ids in a set order and creates an instance only when each one is
 * present, so every field is non-null. The root must be a ConstraintLayout and is exposed both as
 * getRoot() and as microLayout.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * Has the same members and lookup order as the guest binding above and differs only in the layout
 * that inflate uses; all of its state is the set of view references fixed at construction.
 */
public final class ListItemTheOneHostMicroBinding implements ViewBinding {
    /**
     * The tree's root, returned by getRoot(); microLayout holds the same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout boxNick;

    /**
     * Kept as a plain View, so bind accepts any view class under the holder id.
     */
    @NonNull
    public final View holder;

    @NonNull
    public final SVGAImageView ivCap;

    @NonNull
    public final SVGAImageView ivHeadWear;

    @NonNull
    public final ImageView ivManager;

    /**
     * Requires the FixSVGAImageView subclass under iv_v5_anim; a plain SVGAImageView under that id
     * would fail in bind.
     */
    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final SVGAImageView ivWave;

    @NonNull
    public final FrameLayout llCharmClick;

    /**
     * Exposed as View, so any view class under ll_nick satisfies bind, and LinearLayout-specific
     * calls need a cast.
     */
    @NonNull
    public final View llNick;

    @NonNull
    public final ImageView lockImage;

    /**
     * Not a separate child: it is the root cast to ConstraintLayout, identical to what getRoot()
     * returns.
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

    /**
     * Backed by tv_tag, a required id here that the center binding does not look up.
     */
    @NonNull
    public final TextView tvTag;

    @NonNull
    public final ImageView upImage;

    /**
     * Private; bind is its only caller and passes only references that were checked to be
     * non-null, which it stores without further work.
     */
    private ListItemTheOneHostMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull FrameLayout boxNick, @NonNull View holder, @NonNull SVGAImageView ivCap,
            @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
            @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
            @NonNull FrameLayout llCharmClick, @NonNull View llNick, @NonNull ImageView lockImage,
            @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
            @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull GradientTextView tvNickGradient,
            @NonNull TextView tvPosition, @NonNull TextView tvTag, @NonNull ImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.boxNick = boxNick;
        this.holder = holder;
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
        this.tvTag = tvTag;
        this.upImage = upImage;
    }

    /**
     * ViewBinding's root accessor, narrowed to ConstraintLayout because bind casts the root to
     * that class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the new root detached and without
     * container layout params.
     */
    @NonNull
    public static ListItemTheOneHostMicroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTheOneHostMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root for bind, while a non-null
        // parent still shapes its layout params; adding to the parent happens next.
        View root = inflater.inflate(R.layout.list_item_the_one_host_micro, parent, false);
        // A true attachToParent needs a non-null parent, because the root is added to it here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in a fixed order and gives up at the first absent one, so a tree missing
     * several views reports just the earliest. Typed assignment of each result means a view of the
     * wrong class under a matching id surfaces as ClassCastException instead of the exception
     * below.
     */
    @NonNull
    public static ListItemTheOneHostMicroBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name below.
        int id;
        // break keeps id at the failing lookup; the lines after this block run only on a miss,
        // since the success path returns from within.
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
            View llNick = ViewBindings.findChildViewById(rootView, id);
            if (llNick == null) {
                break missingId;
            }

            id = R.id.lock_image;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // Unchecked cast of rootView with no lookup: a root that is not a ConstraintLayout
            // throws ClassCastException here, even though the lookups before it passed.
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

            id = R.id.tv_tag;
            TextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.up_image;
            ImageView upImage = ViewBindings.findChildViewById(rootView, id);
            if (upImage == null) {
                break missingId;
            }

            // Runs only once all eighteen lookups have succeeded; rootView is cast again, so the
            // rootView field and microLayout are one object.
            return new ListItemTheOneHostMicroBinding((ConstraintLayout) rootView, avatar, boxNick,
                    holder, ivCap, ivHeadWear, ivManager, ivV5Anim, ivWave, llCharmClick, llNick, lockImage,
                    microLayout, muteImage, nick, tvCharmValue, tvNickGradient, tvPosition, tvTag,
                    upImage);
        }
        // Maps the failed id to its resource name for the message. For example, if lock_image is
        // absent, id still holds R.id.lock_image, the later lookups never run, and that name is
        // reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view as a NullPointerException carrying the resource name; no
        // binding object is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
