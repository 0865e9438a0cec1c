/*
 * Binds the views of one row in a room ranking list: an avatar, two tag views, a rank number, a
 * value label and a default text. The inflate methods build the layout and pass its root to bind,
 * and bind looks up each required child by id. Any absent child ends creation with an exception
 * naming that id. The returned object holds only final view references and has no state of its
 * own.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public final class ItemRoomTrueLoveLayoutBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the root view to RelativeLayout for this field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final View lineRankLove;

    @NonNull
    public final LinearLayout llTag;

    @NonNull
    public final TagsView tagsViewLevel;

    @NonNull
    public final TagsView tagsViewName;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvRoomRankNum;

    @NonNull
    public final RTextView tvValue;

    /**
     * Private, so instances come only from bind after all eight lookups have succeeded.
     */
    private ItemRoomTrueLoveLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull AvatarView avatarView, @NonNull View lineRankLove,
            @NonNull LinearLayout llTag, @NonNull TagsView tagsViewLevel,
            @NonNull TagsView tagsViewName, @NonNull TextView tvDefault,
            @NonNull TextView tvRoomRankNum, @NonNull RTextView tvValue) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.lineRankLove = lineRankLove;
        this.llTag = llTag;
        this.tagsViewLevel = tagsViewLevel;
        this.tagsViewName = tagsViewName;
        this.tvDefault = tvDefault;
        this.tvRoomRankNum = tvRoomRankNum;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRoomTrueLoveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root-level layout attributes are not turned into LayoutParams until
        // a container adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomTrueLoveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while attach is false gives LayoutParams suited to that parent. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_room_true_love_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id throws after the root is already attached.
        return bind(root);
    }

    @NonNull
    public static ItemRoomTrueLoveLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.avatar_view;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.line_rank_love;
            View lineRankLove = ViewBindings.findChildViewById(rootView, id);
            if (lineRankLove == null) {
                break missingId;
            }

            id = R.id.ll_tag;
            LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
            if (llTag == null) {
                break missingId;
            }

            id = R.id.tags_view_level;
            TagsView tagsViewLevel = ViewBindings.findChildViewById(rootView, id);
            if (tagsViewLevel == null) {
                break missingId;
            }

            id = R.id.tags_view_name;
            TagsView tagsViewName = ViewBindings.findChildViewById(rootView, id);
            if (tagsViewName == null) {
                break missingId;
            }

            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }

            id = R.id.tv_room_rank_num;
            TextView tvRoomRankNum = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomRankNum == null) {
                break missingId;
            }

            id = R.id.tv_value;
            RTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after every lookup passed, so a root of another
            // type throws ClassCastException at this point, not at a missing id.
            return new ItemRoomTrueLoveLayoutBinding((RelativeLayout) rootView, avatarView,
                    lineRankLove, llTag, tagsViewLevel, tagsViewName, tvDefault, tvRoomRankNum,
                    tvValue);
        }
        // Reached only through a break, so id names the first missing view. For example, if only
        // tv_value is absent, the other seven lookups succeed and the message carries tv_value's
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
