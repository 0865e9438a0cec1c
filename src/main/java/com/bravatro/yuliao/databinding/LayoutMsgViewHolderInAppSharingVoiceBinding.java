/*
 * Binds a shared voice content row: a rounded avatar image inside its own frame, the publisher's
 * nickname, a title and the published content text, with the root RelativeLayout doubling as the
 * share container. Callers get a binding from either inflate overload or by binding an existing
 * tree. bind checks five children in order before building the instance, and any absence ends in
 * an exception naming the first missing id.
 */
package com.bravatro.yuliao.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.bravatro.yuliao.R;

public final class LayoutMsgViewHolderInAppSharingVoiceBinding implements ViewBinding {
    public final RoundedImageView ivShareAvatar;
    /**
     * Not looked up separately: bind passes the cast root in for both this field and rootView.
     */
    public final RelativeLayout layoutShare;
    public final FrameLayout layoutShareAvatar;
    private final RelativeLayout rootView;
    public final TextView tvSharePublishContent;
    public final TextView tvSharePublisherNick;
    public final TextView tvShareTitle;

    private LayoutMsgViewHolderInAppSharingVoiceBinding(RelativeLayout rootView, RoundedImageView ivShareAvatar, RelativeLayout layoutShare, FrameLayout layoutShareAvatar, TextView tvSharePublishContent, TextView tvSharePublisherNick, TextView tvShareTitle) {
        this.rootView = rootView;
        this.ivShareAvatar = ivShareAvatar;
        this.layoutShare = layoutShare;
        this.layoutShareAvatar = layoutShareAvatar;
        this.tvSharePublishContent = tvSharePublishContent;
        this.tvSharePublisherNick = tvSharePublisherNick;
        this.tvShareTitle = tvShareTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static LayoutMsgViewHolderInAppSharingVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for layout params during inflation, and the root is attached afterwards
     * with addView when asked. Passing true with a null parent is not allowed.
     */
    public static LayoutMsgViewHolderInAppSharingVoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_msg_view_holder_in_app_sharing_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutMsgViewHolderInAppSharingVoiceBinding bind(View rootView) {
        // The checks run avatar, avatar frame, publish content, publisher nick, then title. If
        // everything up to the nickname is present but tv_share_title is missing, id is set to
        // tv_share_title in the innermost branch and reported.
        int id = R.id.iv_share_avatar;
        RoundedImageView ivShareAvatar = (RoundedImageView) ViewBindings.findChildViewById(rootView, R.id.iv_share_avatar);
        if (ivShareAvatar != null) {
            // Because the cast comes after the first lookup, a layout missing the avatar reports
            // that id before the root type is ever cast. A root that is not a RelativeLayout
            // throws ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            int layoutShareAvatarId = R.id.layout_share_avatar;
            FrameLayout layoutShareAvatar = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_share_avatar);
            if (layoutShareAvatar != null) {
                int tvSharePublishContentId = R.id.tv_share_publish_content;
                TextView tvSharePublishContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_share_publish_content);
                if (tvSharePublishContent != null) {
                    int tvSharePublisherNickId = R.id.tv_share_publisher_nick;
                    TextView tvSharePublisherNick = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_share_publisher_nick);
                    if (tvSharePublisherNick != null) {
                        int tvShareTitleId = R.id.tv_share_title;
                        TextView tvShareTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_share_title);
                        if (tvShareTitle != null) {
                            return new LayoutMsgViewHolderInAppSharingVoiceBinding(relativeLayout, ivShareAvatar, relativeLayout, layoutShareAvatar, tvSharePublishContent, tvSharePublisherNick, tvShareTitle);
                        }
                        id = tvShareTitleId;
                    } else {
                        id = tvSharePublisherNickId;
                    }
                } else {
                    id = tvSharePublishContentId;
                }
            } else {
                id = layoutShareAvatarId;
            }
        }
        // getResourceName turns the integer id into its package:type/entry name. The thrown
        // NullPointerException carries that name, so the failure says which child is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
