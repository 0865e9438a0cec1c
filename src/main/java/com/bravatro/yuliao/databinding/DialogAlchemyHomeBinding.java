/*
 * Binds the dialog_alchemy_home layout: a ConstraintLayout root holding twenty-eight required
 * child views. These include two nested ConstraintLayouts, two RecyclerViews, a PAGView, a
 * TwoTrackBroadcastContainer, image and text views, and three plain View lines. inflate creates
 * the root without attaching it, attaches it by hand when asked, then calls bind. bind looks up
 * every child by id in field order and builds the instance only when all are found. The first
 * absent id ends the search and is reported in a NullPointerException, so one missing view makes
 * the whole binding fail.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.game.alchemy.danmu.TwoTrackBroadcastContainer;

import org.libpag.PAGView;

public final class DialogAlchemyHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TwoTrackBroadcastContainer bulletCommentsView;

    @NonNull
    public final ConstraintLayout clRecord;

    @NonNull
    public final ConstraintLayout clStart;

    @NonNull
    public final AppCompatImageView ivBg1;

    @NonNull
    public final AppCompatImageView ivBg2;

    @NonNull
    public final AppCompatImageView ivChoose;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivGiftIcon;

    @NonNull
    public final AppCompatImageView ivMoreRecord;

    @NonNull
    public final AppCompatImageView ivNext;

    @NonNull
    public final AppCompatImageView ivRecord;

    @NonNull
    public final AppCompatImageView ivRule;

    @NonNull
    public final AppCompatImageView ivStart;

    @NonNull
    public final AppCompatImageView ivUp;

    @NonNull
    public final LinearLayoutCompat ll1;

    @NonNull
    public final PAGView pagView;

    @NonNull
    public final RecyclerView recyclerViewNum;

    @NonNull
    public final RecyclerView recyclerViewRecord;

    @NonNull
    public final AppCompatTextView tv1;

    @NonNull
    public final AppCompatTextView tvEmptyRecord;

    @NonNull
    public final AppCompatTextView tvGiftName;

    @NonNull
    public final AppCompatTextView tvGiftPrice;

    @NonNull
    public final AppCompatTextView tvSuccessRate;

    @NonNull
    public final AppCompatTextView tvTip;

    @NonNull
    public final AppCompatTextView tvTotal;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Only bind calls this, after every lookup has succeeded, so no argument is null. The
     * parameter order must match the call at the end of bind.
     */
    private DialogAlchemyHomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TwoTrackBroadcastContainer bulletCommentsView,
            @NonNull ConstraintLayout clRecord, @NonNull ConstraintLayout clStart,
            @NonNull AppCompatImageView ivBg1, @NonNull AppCompatImageView ivBg2,
            @NonNull AppCompatImageView ivChoose, @NonNull AppCompatImageView ivClose,
            @NonNull AppCompatImageView ivGiftIcon, @NonNull AppCompatImageView ivMoreRecord,
            @NonNull AppCompatImageView ivNext, @NonNull AppCompatImageView ivRecord,
            @NonNull AppCompatImageView ivRule, @NonNull AppCompatImageView ivStart,
            @NonNull AppCompatImageView ivUp, @NonNull LinearLayoutCompat ll1,
            @NonNull PAGView pagView, @NonNull RecyclerView recyclerViewNum,
            @NonNull RecyclerView recyclerViewRecord, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tvEmptyRecord, @NonNull AppCompatTextView tvGiftName,
            @NonNull AppCompatTextView tvGiftPrice, @NonNull AppCompatTextView tvSuccessRate,
            @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTotal,
            @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.bulletCommentsView = bulletCommentsView;
        this.clRecord = clRecord;
        this.clStart = clStart;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.ivChoose = ivChoose;
        this.ivClose = ivClose;
        this.ivGiftIcon = ivGiftIcon;
        this.ivMoreRecord = ivMoreRecord;
        this.ivNext = ivNext;
        this.ivRecord = ivRecord;
        this.ivRule = ivRule;
        this.ivStart = ivStart;
        this.ivUp = ivUp;
        this.ll1 = ll1;
        this.pagView = pagView;
        this.recyclerViewNum = recyclerViewNum;
        this.recyclerViewRecord = recyclerViewRecord;
        this.tv1 = tv1;
        this.tvEmptyRecord = tvEmptyRecord;
        this.tvGiftName = tvGiftName;
        this.tvGiftPrice = tvGiftPrice;
        this.tvSuccessRate = tvSuccessRate;
        this.tvTip = tvTip;
        this.tvTotal = tvTotal;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlchemyHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlchemyHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because with true the inflater would return the
        // parent and bind would search the wrong view. With attachToParent true and parent null,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_alchemy_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlchemyHomeBinding bind(@NonNull View rootView) {
        int id;
        // In this labeled block, each failed lookup breaks out with id still set to the view that
        // was sought. The error below therefore names exactly that view, and no lookup after it is
        // attempted.
        missingId: {
            id = R.id.bulletCommentsView;
            // The declared type of this local decides the cast of the generic result, so a view of
            // another class throws ClassCastException here. If rootView holds none of these views,
            // this first lookup fails and the message names bulletCommentsView.
            TwoTrackBroadcastContainer bulletCommentsView = ViewBindings.findChildViewById(rootView, id);
            if (bulletCommentsView == null) {
                break missingId;
            }

            id = R.id.cl_record;
            ConstraintLayout clRecord = ViewBindings.findChildViewById(rootView, id);
            if (clRecord == null) {
                break missingId;
            }

            id = R.id.cl_start;
            ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
            if (clStart == null) {
                break missingId;
            }

            id = R.id.iv_bg_1;
            AppCompatImageView ivBg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg1 == null) {
                break missingId;
            }

            id = R.id.iv_bg_2;
            AppCompatImageView ivBg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivBg2 == null) {
                break missingId;
            }

            id = R.id.iv_choose;
            AppCompatImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
            if (ivChoose == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_gift_icon;
            AppCompatImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftIcon == null) {
                break missingId;
            }

            id = R.id.iv_more_record;
            AppCompatImageView ivMoreRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreRecord == null) {
                break missingId;
            }

            id = R.id.iv_next;
            AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
            if (ivNext == null) {
                break missingId;
            }

            id = R.id.iv_record;
            AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            AppCompatImageView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.iv_start;
            AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.iv_up;
            AppCompatImageView ivUp = ViewBindings.findChildViewById(rootView, id);
            if (ivUp == null) {
                break missingId;
            }

            id = R.id.ll_1;
            LinearLayoutCompat ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            // Lookups run strictly in this order. If ll_1 and pagView are both absent, only ll_1
            // is reported, because the block exits at the first failure.
            id = R.id.pagView;
            PAGView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.recyclerViewNum;
            RecyclerView recyclerViewNum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNum == null) {
                break missingId;
            }

            id = R.id.recyclerViewRecord;
            RecyclerView recyclerViewRecord = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRecord == null) {
                break missingId;
            }

            id = R.id.tv_1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_empty_record;
            AppCompatTextView tvEmptyRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyRecord == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            AppCompatTextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_gift_price;
            AppCompatTextView tvGiftPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftPrice == null) {
                break missingId;
            }

            id = R.id.tv_success_rate;
            AppCompatTextView tvSuccessRate = ViewBindings.findChildViewById(rootView, id);
            if (tvSuccessRate == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_total;
            AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.view_line1;
            // viewLine1 to viewLine3 accept any View, so only their presence is checked, not their
            // class.
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only when all twenty-eight lookups succeed. The root cast throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new DialogAlchemyHomeBinding((ConstraintLayout) rootView, bulletCommentsView,
                    clRecord, clStart, ivBg1, ivBg2, ivChoose, ivClose, ivGiftIcon, ivMoreRecord,
                    ivNext, ivRecord, ivRule, ivStart, ivUp, ll1, pagView, recyclerViewNum,
                    recyclerViewRecord, tv1, tvEmptyRecord, tvGiftName, tvGiftPrice, tvSuccessRate,
                    tvTip, tvTotal, viewLine1, viewLine2, viewLine3);
        }
        // id holds the first missing view. For example, if tv_tip is absent but every earlier view
        // exists, the message is the prefix followed by tv_tip's resource name in
        // package:id/tv_tip form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
