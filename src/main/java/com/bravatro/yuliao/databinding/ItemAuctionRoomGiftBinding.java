/*
 * Provides typed access to the auction room gift layout: a gift image, number and price texts, a
 * tip text, and the root. Callers inflate through inflate, which always ends in bind. bind checks
 * four children by id and throws on the first missing one. The root field needs no lookup.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.DMTextView;

public final class ItemAuctionRoomGiftBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivGift;

    /**
     * Refers to the same object as rootView, exposed under a public name.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DMTextView tvNum;

    @NonNull
    public final DMTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvTip;

    /**
     * Called from bind only, after the lookups succeed.
     */
    private ItemAuctionRoomGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivGift, @NonNull ConstraintLayout root,
            @NonNull DMTextView tvNum, @NonNull DMTextView tvPrice,
            @NonNull AppCompatTextView tvTip) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.root = root;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuctionRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuctionRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; attaching happens by hand so that bind runs on the
        // inflated root either way.
        View root = inflater.inflate(R.layout.item_auction_room_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuctionRoomGiftBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // The order of lookups decides which id is reported when several children are missing.
        missingId: {
            id = R.id.iv_gift;
            AppCompatImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            // Taken from the root itself with no id check, so only a wrong root type can make it
            // fail.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tv_num;
            DMTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            DMTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new ItemAuctionRoomGiftBinding((ConstraintLayout) rootView, ivGift, root, tvNum,
                    tvPrice, tvTip);
        }
        // Turns the numeric id left in id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
