/*
 * Renders a shared voice work in chat as a card showing the share title, the work's cover, the
 * publisher's nick and the content text. bindContentView fills the views only when the attachment
 * is an InAppSharingVoiceAttachment whose info and nested WorksInfo are both present. Only then
 * does it save the router type and value and set the click listener. onClick passes those saved
 * fields to RouterHandler unchanged, so it depends on an earlier successful bind.
 */
package com.bravatro.yuliao.share.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.friendscircle.WorksInfo;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingVoiceAttachment;
import com.bravatro.xchat_android_core.share.bean.InAppSharingVoiceInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

public class InAppSharingMsgViewHolderVoice extends MsgViewHolderBase implements View.OnClickListener {

    private RelativeLayout  layout;
    private TextView        title;
    private RoundedImageView avatar;// 头像
    private TextView        nick;
    private TextView        content;
    /**
     * Written by a successful bind; reset to 0 and null when the share info is missing.
     */
    private int             routerType;
    private String          routerValue;

    public InAppSharingMsgViewHolderVoice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        layout = findViewById(R.id.layout_share);
        title = findViewById(R.id.tv_share_title);
        avatar = findViewById(R.id.iv_share_avatar);
        nick = findViewById(R.id.tv_share_publisher_nick);
        content = findViewById(R.id.tv_share_publish_content);

    }

    @Override
    protected void bindContentView() {
        if (message.getAttachment() instanceof InAppSharingVoiceAttachment) {
            InAppSharingVoiceAttachment attachment = (InAppSharingVoiceAttachment) message.getAttachment();
            // The instanceof check already rules out null, so the real guard is on the info and
            // its nested WorksInfo. When either is missing, the views are cleared and no listener
            // is set.
            if (attachment != null && attachment.getInfo() != null && attachment.getInfo().getInfo() != null) {
                InAppSharingVoiceInfo info = attachment.getInfo();
                WorksInfo workInfo = attachment.getInfo().getInfo();
                title.setText(info.getTitle());
                // The work's cover image, not a user picture, goes into the avatar view.
                ImageLoadUtils.loadImage(context, workInfo.getCover(), avatar);
                nick.setText(workInfo.getNick());
                content.setText(workInfo.getContent());
                layout.setOnClickListener(this);
                routerType = info.getRouterType();
                routerValue = info.getRouterValue();
            } else {
                title.setText(null);
                avatar.setImageDrawable(null);
                nick.setText(null);
                content.setText(null);
                layout.setOnClickListener(null);
                routerType = 0;
                routerValue = null;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Uses whatever the last successful bind stored, without re-reading the current message.
        RouterHandler.handle(context, routerType, routerValue, true);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing_voice;
    }
}
