/*
 * Binds the views of a list-item layout whose root is a ConstraintLayout to typed final fields, so
 * callers reach each child without their own findViewById calls. Either inflate overload inflates
 * R.layout.list_item_micro_guard and passes the root to bind. bind looks up every child in a fixed
 * order and builds the instance only if all seventeen are found. If any is absent, bind throws at
 * once and names that id, so a returned binding always has every field non-null. The instance
 * holds view references only and keeps no other state.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

@SuppressWarnings("all")
public final class ListItemMicroGuardBinding implements ViewBinding {
    /**
     * The inflated root, private and reached through getRoot. bind casts the view it is given to
     * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * ivCap, ivHeadWear, ivMicBg and upImage are declared as RvSVGAImageView. The views at those
     * ids must be of that class or a subclass, or the typed assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final RvSVGAImageView ivCap;

    @NonNull
    public final RvSVGAImageView ivHeadWear;

    @NonNull
    public final ImageView ivManager;

    @NonNull
    public final RvSVGAImageView ivMicBg;

    @NonNull
    public final FixSVGAImageView ivV5Anim;

    @NonNull
    public final SVGAImageView ivWave;

    @NonNull
    public final LinearLayout llNick;

    @NonNull
    public final ImageView lockImage;

    /**
     * Here micro_layout is searched for below the root, so it is a separate view from rootView.
     */
    @NonNull
    public final ConstraintLayout microLayout;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final TextView nick;

    @NonNull
    public final SuperTextView stvClock;

    @NonNull
    public final SVGAImageView svgImageView;

    @NonNull
    public final GradientTextView tvNickGradient;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final RvSVGAImageView upImage;

    /**
     * Private, so an instance can only come from inflate or bind, which pass no null argument.
     */
    private ListItemMicroGuardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
            @NonNull RvSVGAImageView ivCap, @NonNull RvSVGAImageView ivHeadWear,
            @NonNull ImageView ivManager, @NonNull RvSVGAImageView ivMicBg,
            @NonNull FixSVGAImageView ivV5Anim, @NonNull SVGAImageView ivWave,
            @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
            @NonNull ConstraintLayout microLayout, @NonNull ImageView muteImage,
            @NonNull TextView nick, @NonNull SuperTextView stvClock,
            @NonNull SVGAImageView svgImageView, @NonNull GradientTextView tvNickGradient,
            @NonNull TextView tvPosition, @NonNull RvSVGAImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivCap = ivCap;
        this.ivHeadWear = ivHeadWear;
        this.ivManager = ivManager;
        this.ivMicBg = ivMicBg;
        this.ivV5Anim = ivV5Anim;
        this.ivWave = ivWave;
        this.llNick = llNick;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.nick = nick;
        this.stvClock = stvClock;
        this.svgImageView = svgImageView;
        this.tvNickGradient = tvNickGradient;
        this.tvPosition = tvPosition;
        this.upImage = upImage;
    }

    /**
     * Returns the same root view for the whole life of the binding; this is the view a caller adds
     * to a container or uses as a list item.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMicroGuardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout parameters from the XML are not resolved
        // against any container and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMicroGuardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attachToRoot to false lets the inflater build layout
        // parameters that suit that parent, but the returned view stays the layout's own root
        // rather than the parent.
        View root = inflater.inflate(R.layout.list_item_micro_guard, parent, false);
        // Attaching is done by hand afterwards. parent must be non-null whenever attachToParent is
        // true, since addView is called on it.
        if(attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing child throws only after the root may already
        // have been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ListItemMicroGuardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path; control leaves
        // the block only through a break, because the success path returns. Lookups run in the
        // order shown, so when several views are absent the earliest one, e.g. avatar before
        // iv_cap, is the one reported.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_cap;
            RvSVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
            if (ivCap == null) {
                break missingId;
            }

            id = R.id.iv_head_wear;
            RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadWear == null) {
                break missingId;
            }

            id = R.id.iv_manager;
            ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
            if (ivManager == null) {
                break missingId;
            }

            id = R.id.iv_mic_bg;
            RvSVGAImageView ivMicBg = ViewBindings.findChildViewById(rootView, id);
            if (ivMicBg == null) {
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

            id = R.id.micro_layout;
            ConstraintLayout microLayout = ViewBindings.findChildViewById(rootView, id);
            if (microLayout == null) {
                break missingId;
            }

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

            id = R.id.stv_clock;
            SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
            if (stvClock == null) {
                break missingId;
            }

            id = R.id.svgImageView;
            SVGAImageView svgImageView = ViewBindings.findChildViewById(rootView, id);
            if (svgImageView == null) {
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
            RvSVGAImageView upImage = ViewBindings.findChildViewById(rootView, id);
            if (upImage == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups found their view.
            return new ListItemMicroGuardBinding((ConstraintLayout) rootView, avatar, ivCap,
                    ivHeadWear, ivManager, ivMicBg, ivV5Anim, ivWave, llNick, lockImage,
                    microLayout, muteImage, nick, stvClock, svgImageView, tvNickGradient,
                    tvPosition, upImage);
        }
        // id still holds the value set just before the failed lookup, so getResourceName turns it
        // into a name of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
