/*
 * Wraps an inflated account-manager list item and keeps direct references to its six child views,
 * so callers avoid repeated lookups. Both inflate overloads load the layout and then call bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. A missing child ends in a NullPointerException naming that id's resource name, and a
 * root that is not a ConstraintLayout fails the cast in bind. All fields are final and set once by
 * the private constructor, so a binding stays tied to one view tree.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemAccountManagerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgMainAccount;
    @NonNull
    public final ImageView imgNormal;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;

    private ItemAccountManagerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull ImageView imgDelete, @NonNull ImageView imgMainAccount, @NonNull ImageView imgNormal,
            @NonNull TextView tvUserId, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.imgDelete = imgDelete;
        this.imgMainAccount = imgMainAccount;
        this.imgNormal = imgNormal;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is created without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always false here and is done by hand below.
        View root = inflater.inflate(R.layout.item_account_manager, parent, false);
        // With attachToParent true, a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountManagerBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves the block with id still holding the lookup that failed, and the code
        // after the block turns that id into the error message.
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.img_main_account;
            ImageView imgMainAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgMainAccount == null) {
                break missingId;
            }

            id = R.id.img_normal;
            ImageView imgNormal = ViewBindings.findChildViewById(rootView, id);
            if (imgNormal == null) {
                break missingId;
            }

            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            return new ItemAccountManagerBinding((ConstraintLayout) rootView, imgAvatar, imgDelete, imgMainAccount,
                    imgNormal, tvUserId, tvUserName);
        }
        // For example, if img_avatar and img_delete are found but img_main_account is not, id is
        // R.id.img_main_account and the message ends with its full name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
