/*
 * Renders the notice that someone sent a gift to one of the user's moments: the person's avatar and
 * nickname, the notice text and its time. A tap opens the moment's detail page. The card is the
 * comment notice's (MsgViewHolderMomentComment).
 */
package com.bravatro.yuliao.ui.im;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentGiftSendAttachment;
import com.bravatro.xchat_android_core.im.moment.MomentMsgBean;

public class MsgViewHolderMomentGift extends MsgViewHolderMomentComment {

    public MsgViewHolderMomentGift(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected MomentMsgBean momentMsgBean(MsgAttachment attachment) {
        return attachment instanceof MomentGiftSendAttachment ? ((MomentGiftSendAttachment) attachment).getMomentMsgBean() : null;
    }

    @Override
    protected String notice() {
        return " 给你的动态送了礼物";
    }
}
