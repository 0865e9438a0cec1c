/*
 * Holds typed references to the views of the layout_head_room_red_packet_claim layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout through an inflate overload or pass an
 * existing root to bind. Both paths end in bind, which looks up each child by id and hands all of
 * them to the private constructor. The result never changes: every field is final and set once,
 * and llRoot points to the same view getRoot returns. A missing child id makes bind throw rather
 * than return a partial binding.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.common.widget.CircleImageView;

public final class LayoutHeadRoomRedPacketClaimBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivAvatarBg;

    @NonNull
    public final AppCompatImageView ivCharmLevel;

    @NonNull
    public final AppCompatImageView ivLevel;

    @NonNull
    public final RvSVGAImageView ivNamePlate;

    @NonNull
    public final AppCompatImageView ivSex;

    /**
     * Same object as rootView, because bind casts the root itself into this field instead of
     * searching for a child, so llRoot and getRoot() are interchangeable.
     */
    @NonNull
    public final ConstraintLayout llRoot;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tv2;

    @NonNull
    public final AppCompatTextView tvCount;

    @NonNull
    public final AppCompatTextView tvGold;

    @NonNull
    public final AppCompatTextView tvNick;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final AppCompatTextView tvTip;

    private LayoutHeadRoomRedPacketClaimBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView ivAvatar, @NonNull AppCompatImageView ivAvatarBg,
            @NonNull AppCompatImageView ivCharmLevel, @NonNull AppCompatImageView ivLevel,
            @NonNull RvSVGAImageView ivNamePlate, @NonNull AppCompatImageView ivSex,
            @NonNull ConstraintLayout llRoot, @NonNull LinearLayout llTag,
            @NonNull RelativeLayout rl1, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvCount,
            @NonNull AppCompatTextView tvGold, @NonNull AppCompatTextView tvNick,
            @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBg = ivAvatarBg;
        this.ivCharmLevel = ivCharmLevel;
        this.ivLevel = ivLevel;
        this.ivNamePlate = ivNamePlate;
        this.ivSex = ivSex;
        this.llRoot = llRoot;
        this.llTag = llTag;
        this.rl1 = rl1;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCount = tvCount;
        this.tvGold = tvGold;
        this.tvNick = tvNick;
        this.tvText = tvText;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadRoomRedPacketClaimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view afterward. Inflating with true
        // would return the parent instead of the layout root, and bind would then search the wrong
        // view. If attachToParent is true and parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.layout_head_room_red_packet_claim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any already-inflated view of this layout. The root must be a ConstraintLayout, or
     * the casts below throw ClassCastException.
     */
    @NonNull
    public static LayoutHeadRoomRedPacketClaimBinding bind(@NonNull View rootView) {
        // Breaks out to the error below on the first missing view.
        int id;
        missingId: {
            // Each step stores its id in id before searching, so after a break id still holds the
            // resource that was not found. The checks run in a fixed order, so only the first
            // missing view is reported.
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_avatar_bg;
            AppCompatImageView ivAvatarBg = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBg == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            AppCompatImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_level;
            AppCompatImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.iv_name_plate;
            RvSVGAImageView ivNamePlate = ViewBindings.findChildViewById(rootView, id);
            if (ivNamePlate == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            // Not looked up by id: the root is itself the ConstraintLayout, so it cannot be
            // missing and needs no null check.
            ConstraintLayout llRoot = (ConstraintLayout) rootView;

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.rl_1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tv1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_count;
            AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_gold;
            AppCompatTextView tvGold = ViewBindings.findChildViewById(rootView, id);
            if (tvGold == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_text;
            AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new LayoutHeadRoomRedPacketClaimBinding((ConstraintLayout) rootView, ivAvatar,
                    ivAvatarBg, ivCharmLevel, ivLevel, ivNamePlate, ivSex, llRoot, llTag, rl1, tv1,
                    tv2, tvCount, tvGold, tvNick, tvText, tvTip);
        }
        // Turns the numeric id into its resource name for the message. For example, if iv_sex is
        // absent, the block stopped just after assigning R.id.iv_sex, so that name appears in the
        // exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
