/*
 * Gives typed access to the views of the item_micro_order_chat layout: avatar, plain and gradient
 * nickname text, position text, a gender view, manager, cap, headwear and animation views, and
 * lock, mute and up images under a ConstraintLayout root. The inflate overloads inflate the layout
 * and hand its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * resolves the sixteen child views in one pass and throws if any is missing. Every public field of
 * a constructed binding is therefore non-null and never reassigned.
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
import com.bravatro.xchat_android_library.widget.shape.ShapeView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

public final class ItemMicroOrderChatBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    /**
     * Typed as a ConstraintLayout Placeholder, unlike vHolder below, which is a ShapeView. The two
     * use distinct ids, and bind requires both to exist.
     */
    @NonNull
    public final Placeholder holder;

    @NonNull
    public final ImageView ivBgNick;

    /**
     * ivCap and ivHeadWear are plain SVGAImageView, while ivWave is an RvSVGAImageView and
     * ivV5Anim a FixSVGAImageView. The layout must declare each id with a compatible view class,
     * or the typed assignment in bind fails with a ClassCastException.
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
     * Not looked up as a child. bind stores the root itself here, so this is the same object
     * getRoot returns.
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
    public final ShapeView vHolder;

    private ItemMicroOrderChatBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
            @NonNull Placeholder holder, @NonNull ImageView ivBgNick, @NonNull SVGAImageView ivCap,
            @NonNull SVGAImageView ivHeadWear, @NonNull ImageView ivManager,
            @NonNull FixSVGAImageView ivV5Anim, @NonNull RvSVGAImageView ivWave,
            @NonNull ImageView lockImage, @NonNull ConstraintLayout microLayout,
            @NonNull ImageView muteImage, @NonNull TextView nick,
            @NonNull GradientTextView tvNickGradient, @NonNull TextView tvPosition,
            @NonNull ImageView upImage, @NonNull View vGender, @NonNull ShapeView vHolder) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.holder = holder;
        this.ivBgNick = ivBgNick;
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
        this.vHolder = vHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMicroOrderChatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params are not taken from any container, and the view
        // is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMicroOrderChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false at inflation so that root is the item layout rather than the
        // parent, which is what inflating with attach set to true would return. The parent is
        // still passed so layout params fit it. attachToParent set to true needs a non-null
        // parent, because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_micro_order_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMicroOrderChatBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set just before each search. A break therefore leaves it holding the first id that
        // could not be found, in the order listed below, and later ids are never searched.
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

            id = R.id.iv_bg_nick;
            ImageView ivBgNick = ViewBindings.findChildViewById(rootView, id);
            if (ivBgNick == null) {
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

            // The root is cast without a lookup or null check. A root of another type throws a
            // ClassCastException here instead of reaching the missing-view message.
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

            id = R.id.v_holder;
            ShapeView vHolder = ViewBindings.findChildViewById(rootView, id);
            if (vHolder == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Several parameters
            // share a type, such as the ImageView and TextView ones, so a swapped argument would
            // still compile and attach the wrong view to a field.
            return new ItemMicroOrderChatBinding((ConstraintLayout) rootView, avatar, holder,
                    ivBgNick, ivCap, ivHeadWear, ivManager, ivV5Anim, ivWave, lockImage,
                    microLayout, muteImage, nick, tvNickGradient, tvPosition, upImage, vGender,
                    vHolder);
        }
        // Example: if avatar, holder and iv_bg_nick are found but iv_cap is not, the break leaves
        // id at R.id.iv_cap. getResourceName turns it into its package:id/iv_cap form, which ends
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
