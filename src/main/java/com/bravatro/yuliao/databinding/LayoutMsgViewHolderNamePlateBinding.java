/*
 * Binds a name plate message row: an avatar image, a text view stored as giftName, and a
 * LinearLayout container on a RelativeLayout root. Each binding holds the child references found
 * once by bind. bind checks the children in field order and fails on the first one absent, so a
 * returned instance never has a null field.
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

public final class LayoutMsgViewHolderNamePlateBinding implements ViewBinding {
    public final ImageView avatar;
    public final TextView giftName;
    public final LinearLayout layoutContainer;
    private final RelativeLayout rootView;

    private LayoutMsgViewHolderNamePlateBinding(RelativeLayout rootView, ImageView avatar, TextView giftName, LinearLayout layoutContainer) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.giftName = giftName;
        this.layoutContainer = layoutContainer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderNamePlateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation uses parent for layout params but leaves attaching to the explicit addView below.
     * A true attachToParent with a null parent cannot succeed.
     */
    public static LayoutMsgViewHolderNamePlateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_name_plate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderNamePlateBinding bind(View rootView) {
        // Example: if avatar and gift_name resolve but layout_container does not, id is updated to
        // layout_container and its full resource name goes into the exception message.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            int giftNameId = R.id.gift_name;
            TextView giftName = (TextView) ViewBindings.findChildViewById(rootView, R.id.gift_name);
            if (giftName != null) {
                int layoutContainerId = R.id.layout_container;
                LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_container);
                if (layoutContainer != null) {
                    // Casting the root works only when the layout's top element is a
                    // RelativeLayout.
                    return new LayoutMsgViewHolderNamePlateBinding((RelativeLayout) rootView, avatar, giftName, layoutContainer);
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
