/*
 * Binds the views of a list-item layout whose root is a LinearLayout to typed final fields. Either
 * inflate overload inflates R.layout.list_item_micro_king and hands the root to bind. bind looks
 * up seventeen children in a fixed order and throws on the first one missing, so a returned
 * instance never holds a null field. Callers then use getRoot as the item view and set up the
 * child views through the public fields. The instance holds references only.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

@SuppressWarnings("all")
public final class ListItemMicroKingBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts its argument to LinearLayout, so a layout with a different
     * root type fails with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView avatar;

    /**
     * Declared as a plain ImageView, so any ImageView subclass placed at fl_king_bg binds.
     */
    @NonNull
    public final ImageView flKingBg;

    @NonNull
    public final RvSVGAImageView ivCap;

    @NonNull
    public final RvSVGAImageView ivHeadWear;

    @NonNull
    public final ImageView ivManager;

    @NonNull
    public final FixSVGAImageView ivV5Anim;

    /**
     * ivWave is an RvSVGAImageView here while upImage is a plain ImageView. The classes in the
     * layout must match these declared types, or the typed assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final RvSVGAImageView ivWave;

    @NonNull
    public final LinearLayout llNick;

    @NonNull
    public final ImageView lockImage;

    /**
     * A FrameLayout found below the root, not the root itself.
     */
    @NonNull
    public final FrameLayout microLayout;

    @NonNull
    public final ImageView muteImage;

    @NonNull
    public final TextView nick;

    @NonNull
    public final SuperTextView stvClock;

    @NonNull
    public final GradientTextView tvNickGradient;

    @NonNull
    public final ShapeTextView tvPos;

    @NonNull
    public final TextView tvPosition;

    @NonNull
    public final ImageView upImage;

    /**
     * Private, so instances come only from bind, after every child was found.
     */
    private ListItemMicroKingBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
            @NonNull ImageView flKingBg, @NonNull RvSVGAImageView ivCap,
            @NonNull RvSVGAImageView ivHeadWear, @NonNull ImageView ivManager,
            @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
            @NonNull LinearLayout llNick, @NonNull ImageView lockImage,
            @NonNull FrameLayout microLayout, @NonNull ImageView muteImage, @NonNull TextView nick,
            @NonNull SuperTextView stvClock, @NonNull GradientTextView tvNickGradient,
            @NonNull ShapeTextView tvPos, @NonNull TextView tvPosition, @NonNull ImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.flKingBg = flKingBg;
        this.ivCap = ivCap;
        this.ivHeadWear = ivHeadWear;
        this.ivManager = ivManager;
        this.ivV5Anim = ivV5Anim;
        this.ivWave = ivWave;
        this.llNick = llNick;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.nick = nick;
        this.stvClock = stvClock;
        this.tvNickGradient = tvNickGradient;
        this.tvPos = tvPos;
        this.tvPosition = tvPosition;
        this.upImage = upImage;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root with its concrete type
     * and need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemMicroKingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemMicroKingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root; with a
        // non-null parent the inflater still builds layout parameters for that parent.
        View root = inflater.inflate(R.layout.list_item_micro_king, parent, false);
        // parent must be non-null when attachToParent is true, as addView is called on it
        // directly.
        if(attachToParent) {
            parent.addView(root);
        }
        // A missing child makes bind throw even after the root was added to the parent above.
        return bind(root);
    }

    @NonNull
    public static ListItemMicroKingBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Lookups run in the order shown and stop at the first miss; e.g. with both fl_king_bg and
        // tv_pos absent, only fl_king_bg is reported.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            // Checked second, just after avatar, so its absence is reported before any later view.
            id = R.id.fl_king_bg;
            ImageView flKingBg = ViewBindings.findChildViewById(rootView, id);
            if (flKingBg == null) {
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
            FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.tv_nick_gradient;
            GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
            if (tvNickGradient == null) {
                break missingId;
            }

            id = R.id.tv_pos;
            ShapeTextView tvPos = ViewBindings.findChildViewById(rootView, id);
            if (tvPos == null) {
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

            // Reached only when every lookup above found its view; the cast cannot fail here if
            // findChildViewById succeeded on a LinearLayout root.
            return new ListItemMicroKingBinding((LinearLayout) rootView, avatar, flKingBg, ivCap,
                    ivHeadWear, ivManager, ivV5Anim, ivWave, llNick, lockImage, microLayout,
                    muteImage, nick, stvClock, tvNickGradient, tvPos, tvPosition, upImage);
        }
        // id holds the id of the failed lookup, since each step stores it before searching;
        // getResourceName turns it into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked NullPointerException, so callers are not forced to catch it; it also passes
        // up through both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
