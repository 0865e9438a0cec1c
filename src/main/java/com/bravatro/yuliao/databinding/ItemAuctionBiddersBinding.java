/*
 * Wraps the inflated auction-bidder row layout and exposes its six required child views as final
 * fields. Both inflate overloads inflate the layout and route it through bind. bind looks up each
 * child by id and only builds the holder when all of them exist. If any child is missing, bind
 * throws and names the missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ItemAuctionBiddersBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    @NonNull
    public final AppCompatImageView ivNum;

    @NonNull
    public final AppCompatImageView ivSex;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final DMTextView tvPrice;

    /**
     * Private, so instances come only from bind, after every child has been found.
     */
    private ItemAuctionBiddersBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatImageView ivNum,
            @NonNull AppCompatImageView ivSex, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNum, @NonNull DMTextView tvPrice) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNum = ivNum;
        this.ivSex = ivSex;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuctionBiddersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuctionBiddersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater only reads layout params from parent. Attaching is done by
        // hand just below. Passing true with a null parent fails at parent.addView.
        View root = inflater.inflate(R.layout.item_auction_bidders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuctionBiddersBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each lookup first stores its id in id. A break therefore leaves id holding the first
        // child that could not be found, in the order listed.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_num;
            AppCompatImageView ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The root is cast directly, so a root that is not a ConstraintLayout throws
            // ClassCastException.
            return new ItemAuctionBiddersBinding((ConstraintLayout) rootView, ivAvatar, ivNum, ivSex,
                    tvName, tvNum, tvPrice);
        }
        // getResourceName returns the full package:type/entry name, which goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
