/*
 * Gives typed access to an in-app sharing message row: an avatar image, an action text, a title
 * text and the row container. Inflation always ends in bind, which looks up the children in a
 * fixed order and stops at the first one missing.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderInAppSharingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivAvatar;
    /**
     * Not looked up by id: bind stores the root LinearLayout here, so this field and getRoot
     * return the same object.
     */
    public final LinearLayout llInAppSharingMsgViewHolder;
    public final TextView tvAction;
    public final TextView tvTitle;

    private LayoutMsgViewHolderInAppSharingBinding(LinearLayout rootView, ImageView ivAvatar, LinearLayout llInAppSharingMsgViewHolder, TextView tvAction, TextView tvTitle) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.llInAppSharingMsgViewHolder = llInAppSharingMsgViewHolder;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderInAppSharingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with parent but without attaching lets the root take layout params built from
     * parent. Attaching happens afterwards through addView, which needs a non-null parent.
     */
    public static LayoutMsgViewHolderInAppSharingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_in_app_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderInAppSharingBinding bind(View rootView) {
        // The lookups run avatar, action, then title, and id moves forward at each failure. A
        // layout lacking tv_action therefore reports tv_action's resource name rather than
        // iv_avatar's.
        int id = R.id.iv_avatar;
        ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
        if (ivAvatar != null) {
            // The cast runs only after the avatar is found, and it throws ClassCastException if
            // the root is not a LinearLayout.
            LinearLayout linearLayout = (LinearLayout) rootView;
            int tvActionId = R.id.tv_action;
            TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_action);
            if (tvAction != null) {
                int tvTitleId = R.id.tv_title;
                TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (tvTitle != null) {
                    return new LayoutMsgViewHolderInAppSharingBinding(linearLayout, ivAvatar, linearLayout, tvAction, tvTitle);
                }
                id = tvTitleId;
            } else {
                id = tvActionId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
