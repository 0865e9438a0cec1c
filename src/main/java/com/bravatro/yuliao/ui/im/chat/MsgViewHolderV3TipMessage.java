/*
 * Shows the attachment's message text as a centred item, since isMiddleItem returns true. A tap
 * records a click event and then opens the charge screen.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.util.Pair;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.OpenV3TipMessageAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.pay.activity.ChargeActivity;
import com.bravatro.yuliao.utils.UploadPointUtils;

public class MsgViewHolderV3TipMessage extends MsgViewHolderBase  {

    private TextView mTvMsg;

    public MsgViewHolderV3TipMessage(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        OpenV3TipMessageAttachment attachment = (OpenV3TipMessageAttachment) message.getAttachment();
        mTvMsg.setText(attachment.getMsg());
    }

    @Override
    protected void onItemClick() {
        // The click event is uploaded before the screen starts and carries an empty url value,
        // whereas the VIP card sends the VIP page address.
        UploadPointUtils.uploadClick("message_b","system_messages","card_messages",Pair.create("url",""));
        ChargeActivity.start(context);
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_v3_tip_message;
    }

    @Override
    protected boolean isMiddleItem() {
        return true;
    }
}
