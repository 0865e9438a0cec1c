/*
 * Holds the icon, selection mark and background views of the item_add_user_info_ip_2 layout.
 * inflate builds the view unattached, optionally adds it to the given parent, and then calls bind.
 * bind resolves the three children in the order icon, select, background. The first missing one
 * aborts binding with a NullPointerException carrying its resource name, so a binding is never
 * returned with a null field.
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

public final class ItemAddUserInfoIp2Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView ivIcon;
    @NonNull
    public final AppCompatImageView ivSelect;
    @NonNull
    public final View viewBg;

    /**
     * Only bind calls this, passing the root already cast to ConstraintLayout.
     */
    private ItemAddUserInfoIp2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivIcon,
            @NonNull AppCompatImageView ivSelect, @NonNull View viewBg) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddUserInfoIp2Binding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and no layout params are derived.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddUserInfoIp2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_user_info_ip_2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddUserInfoIp2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_icon;
            // findChildViewById searches below rootView, so the root itself never matches these
            // ids.
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_select;
            AppCompatImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.view_bg;
            // viewBg is typed as a plain View, so any view class with this id satisfies the
            // lookup.
            View viewBg = ViewBindings.findChildViewById(rootView, id);
            if (viewBg == null) {
                break missingId;
            }

            return new ItemAddUserInfoIp2Binding((ConstraintLayout) rootView, ivIcon, ivSelect, viewBg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
