/*
 * Binds the main order content layout by finding 21 required child views under a ConstraintLayout
 * root and holding them in final fields. The inflate overloads create the view tree and always
 * finish in bind. bind looks the ids up one by one inside a labeled block and builds the binding
 * only when every lookup succeeds. The first id that is missing is turned into its resource name
 * and thrown in a NullPointerException, so no caller ever holds a binding with a null field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class LayoutMainOrderContentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every public field, this one is set once in the constructor and is never null, because
     * bind throws rather than build a partial binding.
     */
    @NonNull
    public final RvSVGAImageView ivBgOrderCenter;

    @NonNull
    public final RvSVGAImageView ivBgOrderCenterMini;

    @NonNull
    public final ShapeTextView tvBlind;

    @NonNull
    public final ShapeTextView tvBlindNum;

    @NonNull
    public final ShapeTextView tvBlindPoint;

    @NonNull
    public final ShapeTextView tvMatchOrder;

    @NonNull
    public final ShapeTextView tvMatchOrderMini;

    @NonNull
    public final ShapeTextView tvMatchOrderNum;

    @NonNull
    public final ShapeTextView tvOrderPoint;

    @NonNull
    public final ShapeTextView tvPointMini;

    @NonNull
    public final ShapeTextView tvSingle;

    @NonNull
    public final ShapeTextView tvSingleNum;

    @NonNull
    public final ShapeTextView tvSinglePoint;

    @NonNull
    public final ShapeableImageView vBg;

    @NonNull
    public final ImageView vBlindExclusive;

    @NonNull
    public final ImageView vSingleExclusive;

    /**
     * The five ConstraintLayout fields are descendants found by id, not the root; the root is held
     * only in rootView.
     */
    @NonNull
    public final ConstraintLayout vgBlind;

    @NonNull
    public final ConstraintLayout vgMini;

    @NonNull
    public final ConstraintLayout vgNormal;

    @NonNull
    public final ConstraintLayout vgOrder;

    @NonNull
    public final ConstraintLayout vgSingle;

    /**
     * Reached only from bind after every lookup has succeeded. The constructor just stores
     * references and neither reads nor changes the views.
     */
    private LayoutMainOrderContentBinding(@NonNull ConstraintLayout rootView,
        @NonNull RvSVGAImageView ivBgOrderCenter, @NonNull RvSVGAImageView ivBgOrderCenterMini,
        @NonNull ShapeTextView tvBlind, @NonNull ShapeTextView tvBlindNum,
        @NonNull ShapeTextView tvBlindPoint, @NonNull ShapeTextView tvMatchOrder,
        @NonNull ShapeTextView tvMatchOrderMini, @NonNull ShapeTextView tvMatchOrderNum,
        @NonNull ShapeTextView tvOrderPoint, @NonNull ShapeTextView tvPointMini,
        @NonNull ShapeTextView tvSingle, @NonNull ShapeTextView tvSingleNum,
        @NonNull ShapeTextView tvSinglePoint, @NonNull ShapeableImageView vBg,
        @NonNull ImageView vBlindExclusive, @NonNull ImageView vSingleExclusive,
        @NonNull ConstraintLayout vgBlind, @NonNull ConstraintLayout vgMini,
        @NonNull ConstraintLayout vgNormal, @NonNull ConstraintLayout vgOrder,
        @NonNull ConstraintLayout vgSingle) {
        this.rootView = rootView;
        this.ivBgOrderCenter = ivBgOrderCenter;
        this.ivBgOrderCenterMini = ivBgOrderCenterMini;
        this.tvBlind = tvBlind;
        this.tvBlindNum = tvBlindNum;
        this.tvBlindPoint = tvBlindPoint;
        this.tvMatchOrder = tvMatchOrder;
        this.tvMatchOrderMini = tvMatchOrderMini;
        this.tvMatchOrderNum = tvMatchOrderNum;
        this.tvOrderPoint = tvOrderPoint;
        this.tvPointMini = tvPointMini;
        this.tvSingle = tvSingle;
        this.tvSingleNum = tvSingleNum;
        this.tvSinglePoint = tvSinglePoint;
        this.vBg = vBg;
        this.vBlindExclusive = vBlindExclusive;
        this.vSingleExclusive = vSingleExclusive;
        this.vgBlind = vgBlind;
        this.vgMini = vgMini;
        this.vgNormal = vgNormal;
        this.vgOrder = vgOrder;
        this.vgSingle = vgSingle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutMainOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMainOrderContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the inflated root itself rather than the parent, and
        // bind depends on that.
        View root = inflater.inflate(R.layout.layout_main_order_content, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMainOrderContentBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one leaves the block with its id.
        int id;
        // id is updated before each lookup, so when the block is left early it still holds the id
        // that was not found.
        missingId: {
            id = R.id.iv_bg_order_center;
            // findChildViewById looks only below the root's children, so a root that happens to
            // carry one of these ids does not count. A child with the right id but the wrong class
            // fails with a ClassCastException rather than the missing-view message.
            RvSVGAImageView ivBgOrderCenter = ViewBindings.findChildViewById(rootView, id);
            if (ivBgOrderCenter == null) {
                break missingId;
            }

            id = R.id.iv_bg_order_center_mini;
            RvSVGAImageView ivBgOrderCenterMini = ViewBindings.findChildViewById(rootView, id);
            if (ivBgOrderCenterMini == null) {
                break missingId;
            }

            // Lookups run in a fixed order, so the first absent id wins. If tv_blind and vg_mini
            // are both absent, only tv_blind is reported.
            id = R.id.tv_blind;
            ShapeTextView tvBlind = ViewBindings.findChildViewById(rootView, id);
            if (tvBlind == null) {
                break missingId;
            }

            id = R.id.tv_blind_num;
            ShapeTextView tvBlindNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBlindNum == null) {
                break missingId;
            }

            id = R.id.tv_blind_point;
            ShapeTextView tvBlindPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvBlindPoint == null) {
                break missingId;
            }

            id = R.id.tv_match_order;
            ShapeTextView tvMatchOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchOrder == null) {
                break missingId;
            }

            id = R.id.tv_match_order_mini;
            ShapeTextView tvMatchOrderMini = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchOrderMini == null) {
                break missingId;
            }

            id = R.id.tv_match_order_num;
            ShapeTextView tvMatchOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_order_point;
            ShapeTextView tvOrderPoint = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPoint == null) {
                break missingId;
            }

            id = R.id.tv_point_mini;
            ShapeTextView tvPointMini = ViewBindings.findChildViewById(rootView, id);
            if (tvPointMini == null) {
                break missingId;
            }

            id = R.id.tv_single;
            ShapeTextView tvSingle = ViewBindings.findChildViewById(rootView, id);
            if (tvSingle == null) {
                break missingId;
            }

            id = R.id.tv_single_num;
            ShapeTextView tvSingleNum = ViewBindings.findChildViewById(rootView, id);
            if (tvSingleNum == null) {
                break missingId;
            }

            id = R.id.tv_single_point;
            ShapeTextView tvSinglePoint = ViewBindings.findChildViewById(rootView, id);
            if (tvSinglePoint == null) {
                break missingId;
            }

            // vBg is looked up as a ShapeableImageView, so a plain ImageView carrying v_bg would
            // fail the cast.
            id = R.id.v_bg;
            ShapeableImageView vBg = ViewBindings.findChildViewById(rootView, id);
            if (vBg == null) {
                break missingId;
            }

            id = R.id.v_blind_exclusive;
            ImageView vBlindExclusive = ViewBindings.findChildViewById(rootView, id);
            if (vBlindExclusive == null) {
                break missingId;
            }

            id = R.id.v_single_exclusive;
            ImageView vSingleExclusive = ViewBindings.findChildViewById(rootView, id);
            if (vSingleExclusive == null) {
                break missingId;
            }

            // The group containers come last, so a layout missing any earlier view is reported by
            // that view's id, even when its group is missing too.
            id = R.id.vg_blind;
            ConstraintLayout vgBlind = ViewBindings.findChildViewById(rootView, id);
            if (vgBlind == null) {
                break missingId;
            }

            id = R.id.vg_mini;
            ConstraintLayout vgMini = ViewBindings.findChildViewById(rootView, id);
            if (vgMini == null) {
                break missingId;
            }

            id = R.id.vg_normal;
            ConstraintLayout vgNormal = ViewBindings.findChildViewById(rootView, id);
            if (vgNormal == null) {
                break missingId;
            }

            id = R.id.vg_order;
            ConstraintLayout vgOrder = ViewBindings.findChildViewById(rootView, id);
            if (vgOrder == null) {
                break missingId;
            }

            id = R.id.vg_single;
            ConstraintLayout vgSingle = ViewBindings.findChildViewById(rootView, id);
            if (vgSingle == null) {
                break missingId;
            }

            // Reached only when all 21 lookups found a view. The root cast is done last, so a root
            // that is not a ConstraintLayout fails here with a ClassCastException.
            return new LayoutMainOrderContentBinding((ConstraintLayout) rootView, ivBgOrderCenter,
                ivBgOrderCenterMini, tvBlind, tvBlindNum, tvBlindPoint, tvMatchOrder,
                tvMatchOrderMini, tvMatchOrderNum, tvOrderPoint, tvPointMini, tvSingle, tvSingleNum,
                tvSinglePoint, vBg, vBlindExclusive, vSingleExclusive, vgBlind, vgMini, vgNormal,
                vgOrder, vgSingle);
        }
        // Turns the numeric id into its full resource name, for example the name for vg_single, so
        // the exception names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
