/*
 * Binds the views of a list-item layout whose root is a ConstraintLayout to typed final fields.
 * Either inflate overload inflates R.layout.list_item_micro_video and passes the root to bind.
 * bind searches twenty children in a fixed order and throws on the first one missing. micro_layout
 * is the root view itself, so bind takes it from the argument rather than searching for it. A
 * returned instance therefore has every field non-null, and getRoot() and microLayout are the same
 * object.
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

@SuppressWarnings("all")
public final class ListItemMicroVideoBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts its argument to ConstraintLayout twice, once for microLayout
     * and once for the constructor, so any other root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final FrameLayout boxNick;

    /**
     * Typed as plain View, so whatever class sits at the holder id binds without a
     * ClassCastException.
     */
    @NonNull
    public final View holder;

    /**
     * ivCamera, ivCap, ivHeadWear and ivWave are plain SVGAImageView here, where the other item
     * bindings use RvSVGAImageView for some of these ids. The layout's view classes must match
     * these declared types.
     */
    @NonNull
    public final SVGAImageView ivCamera;

    @NonNull
    public final SVGAImageView ivCap;

    @NonNull
    public final SVGAImageView ivHeadWear;

    @NonNull
    public final ImageView ivManager;

    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final ImageView ivVideoMicBg;

    @NonNull
    public final SVGAImageView ivWave;

    @NonNull
    public final FrameLayout llCharmClick;

    /**
     * Declared as a ConstraintLayout; the view at ll_nick must be one, or bind throws a
     * ClassCastException when assigning it.
     */
    @NonNull
    public final ConstraintLayout llNick;

    @NonNull
    public final ImageView lockImage;

    /**
     * The same object as rootView, so changes made through microLayout also apply to getRoot().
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
    public final TextView tvIdentity;

    @NonNull
    public final GradientTextView tvNickGradient;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final ImageView upImage;

    /**
     * Private; bind is the only caller and passes rootView twice, as root and as microLayout.
     */
    private ListItemMicroVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull FrameLayout boxNick, @NonNull View holder, @NonNull SVGAImageView ivCamera,
            @NonNull SVGAImageView ivCap, @NonNull SVGAImageView ivHeadWear,
            @NonNull ImageView ivManager, @NonNull FixSVGAImageView ivV5Anim,
            @NonNull ImageView ivVideoMicBg, @NonNull SVGAImageView ivWave,
            @NonNull FrameLayout llCharmClick, @NonNull ConstraintLayout llNick,
            @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
            @NonNull ImageView muteImage, @NonNull TextView nick,
            @NonNull DMDrawableCenterTextView tvCharmValue, @NonNull TextView tvIdentity,
            @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
            @NonNull ImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.boxNick = boxNick;
        this.holder = holder;
        this.ivCamera = ivCamera;
        this.ivCap = ivCap;
        this.ivHeadWear = ivHeadWear;
        this.ivManager = ivManager;
        this.ivV5Anim = ivV5Anim;
        this.ivVideoMicBg = ivVideoMicBg;
        this.ivWave = ivWave;
        this.llCharmClick = llCharmClick;
        this.llNick = llNick;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.nick = nick;
        this.tvCharmValue = tvCharmValue;
        this.tvIdentity = tvIdentity;
        this.tvNickGradient = tvNickGradient;
        this.tvPosition = tvPosition;
        this.upImage = upImage;
    }

    /**
     * Returns the ConstraintLayout root, which is also the object held in microLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMicroVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMicroVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the result is the layout root; a non-null parent
        // still supplies layout parameters for it.
        View root = inflater.inflate(R.layout.list_item_micro_video, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        // bind throws if a child is missing, even after the root was added to the parent above.
        return bind(root);
    }

    @NonNull
    public static ListItemMicroVideoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The first failed lookup breaks out with id still holding its value; later views are not
        // searched. With twenty lookups in order, e.g. a missing box_nick is reported before a
        // missing holder.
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

            // Any view class at this id is accepted because the local is typed as View.
            id = R.id.holder;
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.iv_camera;
            SVGAImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
            if (ivCamera == null) {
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

            id = R.id.iv_video_mic_bg;
            ImageView ivVideoMicBg = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoMicBg == null) {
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
            ConstraintLayout llNick = ViewBindings.findChildViewById(rootView, id);
            if (llNick == null) {
                break missingId;
            }

            id = R.id.lock_image;
            ImageView lockImage = ViewBindings.findChildViewById(rootView, id);
            if (lockImage == null) {
                break missingId;
            }

            // No lookup and no id update here: the root stands in for micro_layout, so this step
            // cannot fail and a later failure still reports its own id.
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

            id = R.id.tv_identity;
            TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
            if (tvIdentity == null) {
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

            // Reached only when all twenty lookups succeeded; rootView is cast again and passed
            // both as the root and, through microLayout, as the micro layout.
            return new ListItemMicroVideoBinding((ConstraintLayout) rootView, avatar, boxNick,
                    holder, ivCamera, ivCap, ivHeadWear, ivManager, ivV5Anim, ivVideoMicBg, ivWave,
                    llCharmClick, llNick, lockImage, microLayout, muteImage, nick, tvCharmValue,
                    tvIdentity, tvNickGradient, tvPosition, upImage);
        }
        // id names the view whose lookup failed; getResourceName turns it into a name of the form
        // package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the failure passes up through either inflate overload without any declared
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
