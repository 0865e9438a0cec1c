/*
 * Binds an online notice message row: an avatar image, a LinearLayout container, a nickname text
 * and a tip text, all inside a RelativeLayout root. bind resolves the four children in that order
 * and returns a binding only if every one exists. Otherwise it throws an exception carrying the
 * resource name of the first one it could not find. Both inflate overloads delegate to bind after
 * inflating.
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

public final class LayoutMsgViewHolderOnlineBinding implements ViewBinding {
    public final ImageView avatar;
    public final LinearLayout layoutContainer;
    public final TextView nick;
    private final RelativeLayout rootView;
    public final TextView tipText;

    private LayoutMsgViewHolderOnlineBinding(RelativeLayout rootView, ImageView avatar, LinearLayout layoutContainer, TextView nick, TextView tipText) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.layoutContainer = layoutContainer;
        this.nick = nick;
        this.tipText = tipText;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderOnlineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated without attaching and then added to parent only on request, so a
     * non-null parent is required when attachToParent is true.
     */
    public static LayoutMsgViewHolderOnlineBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderOnlineBinding bind(View rootView) {
        // Order of checks: avatar, layout_container, nick, tip_text. For example, with the first
        // three found and tip_text absent, id becomes tip_text and that name is reported.
        int id = R.id.avatar;
        ImageView avatar = (ImageView) ViewBindings.findChildViewById(rootView, R.id.avatar);
        if (avatar != null) {
            int layoutContainerId = R.id.layout_container;
            LinearLayout layoutContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_container);
            if (layoutContainer != null) {
                int nickId = R.id.nick;
                TextView nick = (TextView) ViewBindings.findChildViewById(rootView, R.id.nick);
                if (nick != null) {
                    int tipTextId = R.id.tip_text;
                    TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tip_text);
                    if (tipText != null) {
                        // The root is cast here, so a layout whose top element is not a
                        // RelativeLayout fails with ClassCastException after all four lookups
                        // succeed.
                        return new LayoutMsgViewHolderOnlineBinding((RelativeLayout) rootView, avatar, layoutContainer, nick, tipText);
                    }
                    id = tipTextId;
                } else {
                    id = nickId;
                }
            } else {
                id = layoutContainerId;
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
