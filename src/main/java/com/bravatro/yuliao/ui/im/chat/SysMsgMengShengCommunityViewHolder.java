/*
 * Renders a system community message with a title, body, send time and cover image, and routes a
 * tap through RouterHandler using the attachment's router type and value. bindContentView stores
 * the attachment in a field that onClick reads later. The container is enabled only when the
 * router type is non-zero. A message whose attachment is another type leaves the views and the
 * stored attachment untouched.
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
import com.bravatro.xchat_android_core.im.custom.bean.SysMsgMengShengCommunityAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

public class SysMsgMengShengCommunityViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private TextView content;
    private TextView time;
    private ImageView imageView;
    private TextView title;
    private LinearLayout layout;

    /**
     * Holds the last attachment of this type bound here, and is null until the first such bind.
     */
    private SysMsgMengShengCommunityAttachment communityAttachment;

    public SysMsgMengShengCommunityViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        layout = findViewById(R.id.ll_container);
        title = findViewById(R.id.tv_title);
        content = (TextView) findViewById(R.id.tv_content);
        time = (TextView) findViewById(R.id.tv_time);
        imageView = (ImageView) findViewById(R.id.iv_avatar);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachmentObject = message.getAttachment();
        if(attachmentObject instanceof SysMsgMengShengCommunityAttachment){
            SysMsgMengShengCommunityAttachment attachment = (SysMsgMengShengCommunityAttachment) attachmentObject;
            communityAttachment = attachment;

            title.setText(attachment.title);
            content.setText(communityAttachment.msg);

            // The time string comes from the message's own timestamp, not from any field of the
            // attachment.
            String dateTime = TimeUtils.getTimeShowString(message.getTime(), false);
            time.setText(dateTime);
            // default_avatar is the placeholder drawable, and 26 is passed straight through as the
            // last argument.
            ImageLoadUtils.loadRectImage(context, communityAttachment.cover, imageView, R.drawable.default_avatar, 26);
            // Router type 0 disables the container, and a disabled view delivers no clicks to the
            // listener set below; any other value enables it.
            if(attachment.routerType == 0){
                layout.setEnabled(false);
            }else{
                layout.setEnabled(true);
            }
            layout.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // The id check ties the handler to the container, since the holder itself is the listener.
        // The null check covers a tap before any matching attachment has been bound.
        if(v.getId() == R.id.ll_container) {
            if(communityAttachment != null) {
                RouterHandler.handle(context, communityAttachment.routerType, communityAttachment.routerValue, true);
            }
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_sys_msg_ms_community_view_holder;
    }
}
