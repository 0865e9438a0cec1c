/*
 * Binds the views of one room entry in a vertical recommended-rooms list. It inflates the layout,
 * or takes a root that is already inflated, then looks up each required child by id and returns an
 * object that exposes those views as final fields. Both inflate methods end in bind, so a layout
 * missing any required id fails when the binding is created, not later when a field is used. The
 * binding keeps no state beyond these view references.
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

import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.LivingIconView;

public final class ItemRoomRecommendRoomVerticalListBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind also passes this same object as layoutRoom instead of
     * looking that field up separately.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRoomImage;

    @NonNull
    public final ImageView ivRoomLock;

    @NonNull
    public final LinearLayout layoutRoom;

    @NonNull
    public final FrameLayout layoutRoomImage;

    @NonNull
    public final LivingIconView live;

    @NonNull
    public final TextView tvRoomId;

    @NonNull
    public final TextView tvRoomKtvTag;

    @NonNull
    public final TextView tvRoomOnline;

    @NonNull
    public final TextView tvRoomTitle;

    @NonNull
    public final TextView tvRoomTypeTag;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ItemRoomRecommendRoomVerticalListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivRoomImage, @NonNull ImageView ivRoomLock,
            @NonNull LinearLayout layoutRoom, @NonNull FrameLayout layoutRoomImage,
            @NonNull LivingIconView live, @NonNull TextView tvRoomId,
            @NonNull TextView tvRoomKtvTag, @NonNull TextView tvRoomOnline,
            @NonNull TextView tvRoomTitle, @NonNull TextView tvRoomTypeTag) {
        this.rootView = rootView;
        this.ivRoomImage = ivRoomImage;
        this.ivRoomLock = ivRoomLock;
        this.layoutRoom = layoutRoom;
        this.layoutRoomImage = layoutRoomImage;
        this.live = live;
        this.tvRoomId = tvRoomId;
        this.tvRoomKtvTag = tvRoomKtvTag;
        this.tvRoomOnline = tvRoomOnline;
        this.tvRoomTitle = tvRoomTitle;
        this.tvRoomTypeTag = tvRoomTypeTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomRecommendRoomVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root-level layout attributes of the layout are not turned into
        // LayoutParams until some container adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomRecommendRoomVerticalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams that suit
        // the parent while the code below decides about adding. When attachToParent is true,
        // parent must be non-null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_room_recommend_room_vertical_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if an id is missing the exception comes after the root is
        // already attached to parent.
        return bind(root);
    }

    @NonNull
    public static ItemRoomRecommendRoomVerticalListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_room_image;
            ImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomImage == null) {
                break missingId;
            }

            id = R.id.iv_room_lock;
            ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomLock == null) {
                break missingId;
            }

            // The root itself becomes layoutRoom without any lookup. A root that is not a
            // LinearLayout makes this cast throw ClassCastException before the remaining ids are
            // checked.
            LinearLayout layoutRoom = (LinearLayout) rootView;

            id = R.id.layout_room_image;
            FrameLayout layoutRoomImage = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoomImage == null) {
                break missingId;
            }

            id = R.id.live;
            LivingIconView live = ViewBindings.findChildViewById(rootView, id);
            if (live == null) {
                break missingId;
            }

            id = R.id.tv_room_id;
            TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomId == null) {
                break missingId;
            }

            id = R.id.tv_room_ktv_tag;
            TextView tvRoomKtvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomKtvTag == null) {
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

            id = R.id.tv_room_type_tag;
            TextView tvRoomTypeTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTypeTag == null) {
                break missingId;
            }

            return new ItemRoomRecommendRoomVerticalListBinding((LinearLayout) rootView, ivRoomImage,
                    ivRoomLock, layoutRoom, layoutRoomImage, live, tvRoomId, tvRoomKtvTag,
                    tvRoomOnline, tvRoomTitle, tvRoomTypeTag);
        }
        // Reached only through a break, so id holds the first missing view's id. For example, if
        // only iv_room_lock is absent, the image lookup passes, id is left at R.id.iv_room_lock,
        // and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
