/*
 * Displays an invitation card to publish a post, showing the nick and avatar from an
 * InvitePublishAttachment and recording a view event each time it is bound. Tapping the item asks
 * the hosting BaseMessageActivity to create a circle. In any other host context, the tap only does
 * what the base class does.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.InvitePublishAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.common.widget.CircleImageView;
import com.bravatro.yuliao.ui.im.avtivity.BaseMessageActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * 发动态邀请
 */
public class MsgViewHolderInvitePublish extends MsgViewHolderBase {

    private CircleImageView avatar;
    private TextView tvNick;

    private View container;

    public MsgViewHolderInvitePublish(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.iv_avatar);
        tvNick = findViewById(R.id.tv_nick);
        container = findViewById(R.id.container);
    }

    @Override
    protected void bindContentView() {
        // Any exception from the cast or the binding is caught and ignored. A bad attachment then
        // leaves the views as they were and skips the view event, rather than propagating out of
        // the bind.
        try {
            InvitePublishAttachment attachment = (InvitePublishAttachment) message.getAttachment();
            tvNick.setText(attachment.nick);
            ImageLoadUtils.loadAvatar(avatar, attachment.getAvatar());
            UploadPointUtils.uploadView("chat_m", "private_chat", "dynamic_publish_invitation");
        } catch (Exception e) {

        }

    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        if (context instanceof BaseMessageActivity) {
            ((BaseMessageActivity) context).createCircle();
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_invite_publish;
    }

}
