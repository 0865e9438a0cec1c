/*
 * Holds the views of the auction microphone row layout: an avatar, a number, a sex icon, an invite
 * button and a name. inflate always inflates detached and attaches by hand when asked, then hands
 * the root to bind. bind resolves each child by id in a fixed order and throws on the first one
 * that is absent. The holder is therefore never built with a missing view.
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
import com.noober.background.view.BLTextView;
import com.bravatro.yuliao.R;

public final class ItemAuctionMicBinding implements ViewBinding{

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView ivAvatar;

    /**
     * The view with id iv_num is a text view in this layout, not an image view.
     */
    @NonNull
    public final AppCompatTextView ivNum;

    @NonNull
    public final AppCompatImageView ivSex;

    @NonNull
    public final BLTextView tvInvite;

    @NonNull
    public final AppCompatTextView tvName;

    /**
     * Only bind calls this, once all five children have been resolved.
     */
    private ItemAuctionMicBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView ivAvatar, @NonNull AppCompatTextView ivNum,
            @NonNull AppCompatImageView ivSex, @NonNull BLTextView tvInvite,
            @NonNull AppCompatTextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivNum = ivNum;
        this.ivSex = ivSex;
        this.tvInvite = tvInvite;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuctionMicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuctionMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params here. With attachToParent true the parent must not
        // be null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_auction_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuctionMicBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A break leaves id holding the first missing child, which the code after the block turns
        // into its resource name.
        missingId: {
            id = R.id.iv_avatar;
            ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_num;
            AppCompatTextView ivNum = ViewBindings.findChildViewById(rootView, id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.iv_sex;
            AppCompatImageView ivSex = ViewBindings.findChildViewById(rootView, id);
            if (ivSex == null) {
                break missingId;
            }

            id = R.id.tv_invite;
            BLTextView tvInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvInvite == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout makes this cast throw.
            return new ItemAuctionMicBinding((ConstraintLayout) rootView, ivAvatar, ivNum, ivSex,
                    tvInvite, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown with the missing view's full resource name rather than
        // returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
