/*
 * Holds typed references to the child views of the item_recommend_blinddata layout so callers
 * reach them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by ID and either returns a binding holding all
 * nine or throws an exception naming the first ID it could not find. The root must be a
 * LinearLayout, and every field is set once in the private constructor and never reassigned.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.svga.RvSVGAImageView;

public final class ItemRecommendBlinddataBinding implements ViewBinding {
    /**
     * Returned by getRoot to satisfy ViewBinding; it is the same view that was passed to bind,
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clShadow;

    @NonNull
    public final ImageView imgTag;

    @NonNull
    public final RvSVGAImageView ivGiftRedpackFm;

    @NonNull
    public final ImageView ivOnlineicon;

    @NonNull
    public final ImageView ivRoomAvatar;

    @NonNull
    public final LinearLayout llRoomOnline;

    @NonNull
    public final LinearLayout llRoomValid;

    @NonNull
    public final TextView tvRoomOnline;

    @NonNull
    public final TextView tvRoomTitle;

    private ItemRecommendBlinddataBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clShadow,
                                          @NonNull ImageView imgTag, @NonNull RvSVGAImageView ivGiftRedpackFm,
                                          @NonNull ImageView ivOnlineicon, @NonNull ImageView ivRoomAvatar,
                                          @NonNull LinearLayout llRoomOnline, @NonNull LinearLayout llRoomValid,
                                          @NonNull TextView tvRoomOnline, @NonNull TextView tvRoomTitle) {
        this.rootView = rootView;
        this.clShadow = clShadow;
        this.imgTag = imgTag;
        this.ivGiftRedpackFm = ivGiftRedpackFm;
        this.ivOnlineicon = ivOnlineicon;
        this.ivRoomAvatar = ivRoomAvatar;
        this.llRoomOnline = llRoomOnline;
        this.llRoomValid = llRoomValid;
        this.tvRoomOnline = tvRoomOnline;
        this.tvRoomTitle = tvRoomTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendBlinddataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendBlinddataBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout's own root, which
        // bind needs; a non-null parent still supplies layout params.
        View root = inflater.inflate(R.layout.item_recommend_blinddata, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendBlinddataBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this labelled block
        // leaves id holding the missing view's ID. Lookups run in field order, so if both img_tag
        // and tv_room_title are absent, only img_tag is reported.
        missingId:
        {
            id = R.id.cl_shadow;
            ConstraintLayout clShadow = ViewBindings.findChildViewById(rootView, id);
            if (clShadow == null) {
                break missingId;
            }

            id = R.id.img_tag;
            ImageView imgTag = ViewBindings.findChildViewById(rootView, id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.iv_gift_redpack_fm;
            RvSVGAImageView ivGiftRedpackFm = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftRedpackFm == null) {
                break missingId;
            }

            id = R.id.iv_onlineicon;
            ImageView ivOnlineicon = ViewBindings.findChildViewById(rootView, id);
            if (ivOnlineicon == null) {
                break missingId;
            }

            id = R.id.iv_room_avatar;
            ImageView ivRoomAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomAvatar == null) {
                break missingId;
            }

            id = R.id.ll_room_online;
            LinearLayout llRoomOnline = ViewBindings.findChildViewById(rootView, id);
            if (llRoomOnline == null) {
                break missingId;
            }

            id = R.id.ll_room_valid;
            LinearLayout llRoomValid = ViewBindings.findChildViewById(rootView, id);
            if (llRoomValid == null) {
                break missingId;
            }

            id = R.id.tv_room_online;
            TextView tvRoomOnline = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomOnline == null) {
                break missingId;
            }

            id = R.id.tv_room_title;
            TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTitle == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned non-null; the cast throws
            // ClassCastException if the root is not a LinearLayout.
            return new ItemRecommendBlinddataBinding((LinearLayout) rootView, clShadow, imgTag, ivGiftRedpackFm,
                    ivOnlineicon, ivRoomAvatar, llRoomOnline, llRoomValid, tvRoomOnline, tvRoomTitle);
        }
        // getResourceName turns the numeric ID into a name of the form package:id/entry, for
        // example ending in id/tv_room_title when that view is absent, so the message identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
