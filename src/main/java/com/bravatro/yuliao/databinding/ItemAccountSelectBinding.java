/*
 * Holds the views of a selectable account row: a check box, avatar and main-account images, and
 * user id and name texts. inflate loads the layout without attaching it, optionally adds it to the
 * parent, and always finishes through bind. bind checks the five required children in order,
 * starting with the check box, and throws a NullPointerException naming the first missing id. The
 * root must be a ConstraintLayout for the final cast.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class ItemAccountSelectBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final CheckBox chbAccount;
    @NonNull
    public final ImageView imgAvatar;
    @NonNull
    public final ImageView imgMainAccount;
    @NonNull
    public final TextView tvUserId;
    @NonNull
    public final TextView tvUserName;

    /**
     * Reached only from bind, once all five lookups have succeeded.
     */
    private ItemAccountSelectBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox chbAccount,
            @NonNull ImageView imgAvatar, @NonNull ImageView imgMainAccount, @NonNull TextView tvUserId,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.chbAccount = chbAccount;
        this.imgAvatar = imgAvatar;
        this.imgMainAccount = imgMainAccount;
        this.tvUserId = tvUserId;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false; the parent only shapes the layout params, and adding the
        // view to it is left to the check below.
        View root = inflater.inflate(R.layout.item_account_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountSelectBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup jump to one shared error path, with id
        // recording which view was absent.
        missingId: {
            id = R.id.chb_account;
            CheckBox chbAccount = ViewBindings.findChildViewById(rootView, id);
            if (chbAccount == null) {
                break missingId;
            }

            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.img_main_account;
            ImageView imgMainAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgMainAccount == null) {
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

            // The cast assumes the root view itself is a ConstraintLayout; any other root throws
            // ClassCastException instead of the NullPointerException below.
            return new ItemAccountSelectBinding((ConstraintLayout) rootView, chbAccount, imgAvatar, imgMainAccount,
                    tvUserId, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
