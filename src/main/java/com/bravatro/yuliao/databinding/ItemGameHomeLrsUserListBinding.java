/*
 * View binding for item_game_home_lrs_user_list that holds an avatar image and a mic image under a
 * ConstraintLayout root. bind finds both children with nested null checks instead of a labeled
 * block. It returns only when both exist and otherwise throws with the id of the first one
 * missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemGameHomeLrsUserListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final AppCompatImageView ivMic;

    private ItemGameHomeLrsUserListBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivMic) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivMic = ivMic;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGameHomeLrsUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemGameHomeLrsUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only for layout params and attaching by hand keeps the root passed to
        // bind the inflated view.
        View root = inflater.inflate(R.layout.item_game_home_lrs_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemGameHomeLrsUserListBinding bind(@NonNull View rootView) {
        int id = R.id.iv_avatar;
        AppCompatImageView ivAvatar = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
        if (ivAvatar != null) {
            // id is overwritten only after the avatar is found. If ivMic is missing the error
            // below names iv_mic, and if ivAvatar is missing it names iv_avatar.
            id = R.id.iv_mic;
            AppCompatImageView ivMic = (AppCompatImageView)ViewBindings.findChildViewById(rootView, id);
            if (ivMic != null) {
                // The cast throws ClassCastException if the root is not a ConstraintLayout.
                return new ItemGameHomeLrsUserListBinding((ConstraintLayout)rootView, ivAvatar, ivMic);
            }
        }

        // Reached whenever either lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
