/*
 * Shows a centered notice, without a bubble, saying that a voice message in this conversation was
 * blocked for a violation, worded for either the sender or the receiver. The overrides turn off
 * read receipts, the bubble and click handling, and bindContentView only picks the text based on
 * isReceivedMessage.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.yuliao.R;

/**
 * im 消息违规
 */
public class MsgViewHolderImMessageViolation extends MsgViewHolderBase {

    private TextView mTvMsg;

    public MsgViewHolderImMessageViolation(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected boolean shouldDisplayReceipt() {
        return false;
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        boolean receivedMessage = isReceivedMessage();
        mTvMsg.setText(receivedMessage ?"对方发送的语音消息违规，已被屏蔽":"你发送的语音消息违规，已被屏蔽");
    }

    @Override
    protected boolean isShowBubble() {
        return false;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * Left empty so tapping the notice does nothing.
     */
    @Override
    protected void onItemClick() {
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_im_message_violation;
    }
}
