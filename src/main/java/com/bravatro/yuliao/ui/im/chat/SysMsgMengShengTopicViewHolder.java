/*
 * Renders a system topic message with a title, body, send time and cover image (the same card as
 * the community message), and routes a tap through RouterHandler using the attachment's router
 * type and value. The container is enabled only when the router type is non-zero.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.TimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengTopicAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

/**
 * Binds a SysMsgMengShengTopicAttachment into the shared community card. The last bound attachment
 * is kept for the tap handler.
 */
public class SysMsgMengShengTopicViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private TextView content;
    private TextView time;
    private ImageView imageView;
    private TextView title;
    private LinearLayout layout;
    /**
     * This is null until a matching attachment is bound. A bind with another attachment type keeps
     * the previous value, and onClick uses that value.
     */
    private SysMsgMengShengTopicAttachment attachment;

    public SysMsgMengShengTopicViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        // All five views must exist in layout_sys_msg_ms_community_view_holder, which is shared
        // with the other community-style holders.
        layout = findViewById(R.id.ll_container);
        title = findViewById(R.id.tv_title);
        content = findViewById(R.id.tv_content);
        time = findViewById(R.id.tv_time);
        imageView = findViewById(R.id.iv_avatar);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachmentObject = message.getAttachment();
        if (attachmentObject instanceof SysMsgMengShengTopicAttachment) {
            attachment = (SysMsgMengShengTopicAttachment) attachmentObject;
            title.setText(attachment.title);
            content.setText(attachment.msg);
            time.setText(TimeUtils.getTimeShowString(message.getTime(), false));
            // The cover is drawn into the view with id iv_avatar, with default_avatar passed to
            // the loader.
            ImageLoadUtils.loadRectImage(context, attachment.cover, imageView, R.drawable.default_avatar, 26);
            // A disabled container does not deliver clicks. So routerType 0 leaves the card
            // untappable while the listener stays attached.
            layout.setEnabled(attachment.routerType != 0);
            // The holder is its own listener. Setting it again on every bind only replaces the
            // same object.
            layout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps count only on the container, and only after some matching attachment was bound.
        if (v.getId() == R.id.ll_container && attachment != null) {
            RouterHandler.handle(context, attachment.routerType, attachment.routerValue, true);
        }
    }

    @Override
    protected int getContentResId() {
        // This is shared with the community and H5 cards, so any change to this layout affects all
        // three.
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }
}
