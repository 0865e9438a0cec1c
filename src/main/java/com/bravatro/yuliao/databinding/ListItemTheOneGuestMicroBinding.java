/*
 * Binds the views of layout list_item_the_one_guest_micro to typed final fields, so code holding
 * an instance reads views directly instead of repeating id lookups. inflate builds the tree from
 * that layout and passes its root to bind; bind can also be called on a tree the caller already
 * has. bind checks eighteen child ids in a fixed order and constructs an instance only if all are
 * found, so no field is ever null. The root doubles as microLayout and must be a ConstraintLayout.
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
 * Carries only view references assigned once by the private constructor; bind is the sole way to
 * create one.
 */
public final class ListItemTheOneGuestMicroBinding implements ViewBinding {
    /**
     * Root of the tree, returned from getRoot(); bind puts this same object in microLayout too.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout boxNick;

    /**
     * Plain View type, so any view class under the holder id passes bind.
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
     * Uses the FixSVGAImageView subclass, so the view under iv_v5_anim must be that class and not
     * just any SVGAImageView.
     */
    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final SVGAImageView ivWave;

    @NonNull
    public final FrameLayout llCharmClick;

    /**
     * Typed only as View here, unlike the LinearLayout field in the center binding, so any view
     * class under ll_nick passes bind and callers cast for anything beyond View methods.
     */
    @NonNull
    public final View llNick;

    @NonNull
    public final ImageView lockImage;

    /**
     * The root itself rather than a looked-up child, so it is always the same object that
     * getRoot() returns.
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
     * Looked up from tv_tag, which this binding requires and the center binding does not.
     */
    @NonNull
    public final TextView tvTag;

    @NonNull
    public final ImageView upImage;

    /**
     * Private and only reached from bind after every reference has been checked; it stores the
     * references and does no other work.
     */
    private ListItemTheOneGuestMicroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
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
     * Implements ViewBinding with a narrower ConstraintLayout return type, valid because bind only
     * accepts a ConstraintLayout root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching; the returned root is not in
     * any hierarchy.
     */
    @NonNull
    public static ListItemTheOneGuestMicroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemTheOneGuestMicroBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the item root, not the parent; a
        // non-null parent still lets the root's layout params be generated, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.list_item_the_one_guest_micro, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the ids in a fixed order and gives up at the first miss, so only the earliest missing
     * view is reported. Assigning each result to its declared type means a view of the wrong class
     * under a correct id ends in ClassCastException, not in the message below.
     */
    @NonNull
    public static ListItemTheOneGuestMicroBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view is reported by name below.
        int id;
        // Breaking out keeps id set to the lookup that failed; control reaches the lines after
        // this block only on a miss, because success returns inside it.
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

            // No lookup and no null check: rootView is cast, so a root of any other class throws
            // ClassCastException here, after the lookups before it have already succeeded.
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

            // Only reached after all eighteen lookups succeed; the second cast of rootView gives
            // the rootView field the same object as microLayout.
            return new ListItemTheOneGuestMicroBinding((ConstraintLayout) rootView, avatar, boxNick,
                    holder, ivCap, ivHeadWear, ivManager, ivV5Anim, ivWave, llCharmClick, llNick, lockImage,
                    microLayout, muteImage, nick, tvCharmValue, tvNickGradient, tvPosition, tvTag,
                    upImage);
        }
        // Resolves the failed id to its resource name. For example, if every view through
        // tv_position is present but tv_tag is absent, id still holds R.id.tv_tag and the message
        // names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure is a NullPointerException whose text names the missing resource; no binding is
        // returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
