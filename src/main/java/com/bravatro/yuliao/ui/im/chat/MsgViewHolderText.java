/*
 * Shows one line of text chosen by the attachment type. For one kind of car attachment, a tap
 * opens the decoration screen.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.CarAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.NewYearDayActivityAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.ZQActivityAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.decoration.view.NewMyDecorationActivity;

public class MsgViewHolderText extends MsgViewHolderBase {
    private TextView mTvMsg;
    private CarAttachment mCarAttachment;

    public MsgViewHolderText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = (TextView) findViewById(R.id.tv_msg);
    }

    @Override
    protected void bindContentView() {
        String text = "";
        MsgAttachment msgAttachment = message.getAttachment();
        // This is cleared on every bind because holders are reused. Without it, a tap on a non-car
        // message could act on a car attachment bound earlier.
        mCarAttachment = null;
        // Car attachments supply their own msg, and the two activity attachment types map to fixed
        // greetings. Any other type keeps the empty string, so the view shows no text.
        if (msgAttachment instanceof CarAttachment) {
            mCarAttachment = (CarAttachment) msgAttachment;
            text = mCarAttachment.msg;
        } else if (msgAttachment instanceof ZQActivityAttachment) {
            text = "中秋，愿你月下同欢~";
        } else if (msgAttachment instanceof NewYearDayActivityAttachment) {
            text = "元旦吉签迎新春";
        }
        mTvMsg.setText(text);
    }

    @Override
    protected void onItemClick() {
        // Only a car attachment whose mSecond equals 151 reacts to the tap. The base onItemClick
        // is not called here.
        if (mCarAttachment != null && mCarAttachment.mSecond == 151) {
            NewMyDecorationActivity.start(context, 0);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_text;
    }
}
