/*
 * Renders a guild notice in a team chat as a centred tip line with the notice's text, without
 * avatar or bubble.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.GuildAttachment;
import com.bravatro.yuliao.R;

/**
 * Shows a guild notice's content in the kit's plain text item layout, in the text body view. It
 * does not use a custom layout.
 */
public class TeamMsgViewHolderGuildTip extends MsgViewHolderBase {

    private TextView textView;

    public TeamMsgViewHolderGuildTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    protected void inflateContentView() {
        textView = findViewById(R.id.nim_message_item_text_body);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // Any other attachment type skips setText. The text view then keeps the text of whatever
        // message was bound before.
        if (attachment instanceof GuildAttachment) {
            textView.setText(((GuildAttachment) attachment).content);
        }
    }

    @Override
    protected boolean isMiddleItem() {
        // Returning true marks the item as a middle item for the base class. With the bubble
        // turned off below, this gives the tip its centred look.
        return true;
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }
}
