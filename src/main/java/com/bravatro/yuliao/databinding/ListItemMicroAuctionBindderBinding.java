/*
 * Gives typed access to the list_item_micro_auction_bindder row, a ConstraintLayout holding image
 * views, RvSVGAImageView and FixSVGAImageView instances, text views, SuperTextViews, a
 * GradientTextView and a nested IncludeMicCharmLayoutBinding. inflate creates the tree and passes
 * it to bind, which walks twenty IDs in a fixed order, each check nested inside the previous one.
 * The view found under ll_charm_click is not stored itself; it is wrapped by the included layout's
 * own bind, and that wrapper is what this binding exposes. The private constructor runs only when
 * all twenty lookups succeed, so every field is non-null on any instance returned.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;
import com.bravatro.yuliao.decoration.view.FixSVGAImageView;
import com.bravatro.yuliao.ui.widget.GradientTextView;

public final class ListItemMicroAuctionBindderBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView avatar;

    public final RvSVGAImageView ivCap;

    public final RvSVGAImageView ivHeadWear;

    public final ImageView ivManager;

    public final AppCompatImageView ivNickTip;

    public final FixSVGAImageView ivV5Anim;

    public final RvSVGAImageView ivWave;

    public final FrameLayout layoutAuctionNum;

    /**
     * Holds the included layout's binding built from the view found under ll_charm_click, not that
     * view itself.
     */
    public final IncludeMicCharmLayoutBinding llCharmClick;

    public final LinearLayout llNick;

    public final AppCompatImageView lockImage;

    public final FrameLayout microLayout;

    public final AppCompatImageView muteImage;

    public final TextView nick;

    public final SuperTextView stvClock;

    public final AppCompatTextView tvAuctionNum;

    public final SuperTextView tvLeaveMode;

    public final GradientTextView tvNickGradient;

    public final TextView tvPosition;

    public final AppCompatImageView upImage;

    /**
     * Private and check-free: bind is the only caller and has already rejected every null before
     * reaching it.
     */
    private ListItemMicroAuctionBindderBinding(ConstraintLayout rootView,
            AppCompatImageView avatar, RvSVGAImageView ivCap, RvSVGAImageView ivHeadWear,
            ImageView ivManager, AppCompatImageView ivNickTip, FixSVGAImageView ivV5Anim,
            RvSVGAImageView ivWave, FrameLayout layoutAuctionNum,
            IncludeMicCharmLayoutBinding llCharmClick, LinearLayout llNick,
            AppCompatImageView lockImage, FrameLayout microLayout, AppCompatImageView muteImage,
            TextView nick, SuperTextView stvClock, AppCompatTextView tvAuctionNum,
            SuperTextView tvLeaveMode, GradientTextView tvNickGradient, TextView tvPosition,
            AppCompatImageView upImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivCap = ivCap;
        this.ivHeadWear = ivHeadWear;
        this.ivManager = ivManager;
        this.ivNickTip = ivNickTip;
        this.ivV5Anim = ivV5Anim;
        this.ivWave = ivWave;
        this.layoutAuctionNum = layoutAuctionNum;
        this.llCharmClick = llCharmClick;
        this.llNick = llNick;
        this.lockImage = lockImage;
        this.microLayout = microLayout;
        this.muteImage = muteImage;
        this.nick = nick;
        this.stvClock = stvClock;
        this.tvAuctionNum = tvAuctionNum;
        this.tvLeaveMode = tvLeaveMode;
        this.tvNickGradient = tvNickGradient;
        this.tvPosition = tvPosition;
        this.upImage = upImage;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes a null parent, so the root is inflated without parent layout params and left
     * unattached.
     */
    public static ListItemMicroAuctionBindderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ListItemMicroAuctionBindderBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent is given so the root takes its layout params, but attach stays false; the
        // following addView does the attach and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.list_item_micro_auction_bindder, parent, false);
        if (attachToParent)
            parent.addView(root);
        return bind(root);
    }

    /**
     * findChildViewById returns null when no descendant of rootView has the ID, and that is the
     * only condition each nested if guards against.
     */
    public static ListItemMicroAuctionBindderBinding bind(View rootView) {
        // id always holds the ID of the lookup in progress; when any check fails, control falls
        // through every closing brace to the throw with that ID still set.
        int id;
        // Lookup order: avatar, iv_cap, iv_head_wear, iv_manager, iv_nick_tip, iv_v5_anim,
        // iv_wave, layout_auction_num, ll_charm_click, ll_nick, lock_image, micro_layout,
        // mute_image, nick, stv_clock, tv_auction_num, tv_leave_mode, tv_nick_gradient,
        // tv_position, up_image; if several are missing, only the earliest is reported.
        id = R.id.avatar;
        AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
        if (avatar != null) {
            id = R.id.iv_cap;
            RvSVGAImageView ivCap = ViewBindings.findChildViewById(rootView, id);
            if (ivCap != null) {
                id = R.id.iv_head_wear;
                RvSVGAImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
                if (ivHeadWear != null) {
                    id = R.id.iv_manager;
                    ImageView ivManager = ViewBindings.findChildViewById(rootView, id);
                    if (ivManager != null) {
                        id = R.id.iv_nick_tip;
                        AppCompatImageView ivNickTip = ViewBindings.findChildViewById(rootView, id);
                        if (ivNickTip != null) {
                            id = R.id.iv_v5_anim;
                            FixSVGAImageView ivV5Anim = ViewBindings.findChildViewById(rootView, id);
                            if (ivV5Anim != null) {
                                id = R.id.iv_wave;
                                RvSVGAImageView ivWave = ViewBindings.findChildViewById(rootView, id);
                                if (ivWave != null) {
                                    id = R.id.layout_auction_num;
                                    FrameLayout layoutAuctionNum = ViewBindings.findChildViewById(rootView, id);
                                    // layout_auction_num and tv_auction_num are separate required
                                    // lookups; finding one says nothing about the other.
                                    if (layoutAuctionNum != null) {
                                        id = R.id.ll_charm_click;
                                        // Typed as plain View since it is only handed to the
                                        // included binding's bind and never stored.
                                        View llCharmClick = ViewBindings.findChildViewById(rootView, id);
                                        if (llCharmClick != null) {
                                            // This nested bind runs before ll_nick and the later
                                            // IDs are checked, so any exception it throws surfaces
                                            // first, even if later views are also missing.
                                            IncludeMicCharmLayoutBinding binding_llCharmClick = IncludeMicCharmLayoutBinding.bind(llCharmClick);
                                            id = R.id.ll_nick;
                                            LinearLayout llNick = ViewBindings.findChildViewById(rootView, id);
                                            if (llNick != null) {
                                                id = R.id.lock_image;
                                                AppCompatImageView lockImage = ViewBindings.findChildViewById(rootView, id);
                                                if (lockImage != null) {
                                                    id = R.id.micro_layout;
                                                    FrameLayout microLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (microLayout != null) {
                                                        id = R.id.mute_image;
                                                        AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
                                                        if (muteImage != null) {
                                                            id = R.id.nick;
                                                            TextView nick = ViewBindings.findChildViewById(rootView, id);
                                                            if (nick != null) {
                                                                id = R.id.stv_clock;
                                                                // stv_clock and tv_leave_mode are both
                                                                // SuperTextView, so swapping their IDs in the layout
                                                                // would still pass the type check and bind each to
                                                                // the other's field.
                                                                SuperTextView stvClock = ViewBindings.findChildViewById(rootView, id);
                                                                if (stvClock != null) {
                                                                    id = R.id.tv_auction_num;
                                                                    AppCompatTextView tvAuctionNum = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvAuctionNum != null) {
                                                                        id = R.id.tv_leave_mode;
                                                                        SuperTextView tvLeaveMode = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvLeaveMode != null) {
                                                                            id = R.id.tv_nick_gradient;
                                                                            // Both nick and tv_nick_gradient are required, so
                                                                            // the layout must declare both IDs.
                                                                            GradientTextView tvNickGradient = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvNickGradient != null) {
                                                                                id = R.id.tv_position;
                                                                                TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvPosition != null) {
                                                                                    id = R.id.up_image;
                                                                                    AppCompatImageView upImage = ViewBindings.findChildViewById(rootView, id);
                                                                                    // Last check: reaching the constructor below means
                                                                                    // all twenty lookups returned non-null, and the root
                                                                                    // is cast to ConstraintLayout only at that point, so
                                                                                    // a wrong root type shows up as ClassCastException
                                                                                    // only when every child exists.
                                                                                    if (upImage != null)
                                                                                        return new ListItemMicroAuctionBindderBinding((ConstraintLayout)rootView, avatar, ivCap, ivHeadWear, ivManager, ivNickTip, ivV5Anim, ivWave, layoutAuctionNum, binding_llCharmClick, llNick, lockImage, microLayout, muteImage, nick, stvClock, tvAuctionNum, tvLeaveMode, tvNickGradient, tvPosition, upImage);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with avatar through iv_wave present and layout_auction_num absent, id is
        // R.id.layout_auction_num here, getResourceName turns it into a name such as
        // com.bravatro.yuliao:id/layout_auction_num, and the nested bind for ll_charm_click never
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller catching some other exception type will not
        // intercept a layout mismatch here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
