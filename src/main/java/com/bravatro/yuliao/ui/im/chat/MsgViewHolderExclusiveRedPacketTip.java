/*
 * Uses the tip layout to show a one-line notice about an exclusive red envelope. When getSecond()
 * is 511 the text says the envelope was claimed, worded from the viewer's side; any other value
 * reports that the envelope has expired.
 */
package com.bravatro.yuliao.ui.im.chat;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderTip;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.ExclusiveRedEnvelopeTipAttachment;
import com.bravatro.xchat_android_core.redPacket.bean.ExclusiveRedEnvelopeInfo;

/**
 * @desc : 专属红包tip
 */
public class MsgViewHolderExclusiveRedPacketTip extends MsgViewHolderTip {
    public MsgViewHolderExclusiveRedPacketTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void bindContentView() {
        ExclusiveRedEnvelopeTipAttachment attachment = (ExclusiveRedEnvelopeTipAttachment) message.getAttachment();
        ExclusiveRedEnvelopeInfo info = attachment.getInfo();

        if (attachment.getSecond() == 511){
            // When the envelope's uid is the current user, the other party claimed it ("对方已领取红包").
            // Otherwise the viewer is told "您已领取红包" (you claimed the envelope).
            if (info.getUid() == AuthModel.get().getCurrentUid()){
                bodyTextView.setText("对方已领取红包");
            }else {
                bodyTextView.setText("您已领取红包");
            }
        }else {
            bodyTextView.setText("红包已过期");
        }

    }
}
