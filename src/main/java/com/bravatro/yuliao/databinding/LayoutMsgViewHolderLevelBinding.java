/*
 * Binds a level message row on a RelativeLayout root: an avatar image, a text view stored as
 * giftName, and a LinearLayout container. bind looks these up in that order and either returns a
 * complete binding or throws, naming the first missing child. Both inflate overloads end in bind.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderLevelBinding implements ViewBinding {
    public final ImageView avatar;
    public final TextView giftName;
    public final LinearLayout layoutContainer;
    private final RelativeLayout rootView;

    private LayoutMsgViewHolderLevelBinding(RelativeLayout rootView, ImageView avatar, TextView giftName, LinearLayout layoutContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.giftName = giftName;
        this.layoutContainer = layoutContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets parent only for layout params, so attaching is a separate step. That step
     * runs only when attachToParent is true and then needs parent to be non-null.
     */
    public static LayoutMsgViewHolderLevelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderLevelBinding bind(View rootView) {
        // If avatar is null, id keeps this starting value, so that branch needs no reassignment;
        // later failures overwrite it with the id of the child that was not found.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            int giftNameId = R.id.gift_name;
            TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_name);
            if (giftName != null) {
                int layoutContainerId = R.id.layout_container;
                LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_container);
                if (layoutContainer != null) {
                    // The root must be a RelativeLayout for this cast to succeed.
                    return new LayoutMsgViewHolderLevelBinding((RelativeLayout) rootView, avatar, giftName, layoutContainer);
                }
                id = layoutContainerId;
            } else {
                id = giftNameId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
