/*
 * Shows a text message whose attachment can route to an in-app destination when tapped.
 * bindContentView stores the MonsterAwardAttachment in a field, shows its msg, and hides the
 * divider and link view when routerType is 0. onItemClick later reads that stored attachment and
 * logs type-specific click events. It then reports planId through AuthModel.pushCallBack and hands
 * routerType and routerValue to RouterHandler.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.MonsterAwardAttachment;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;
import com.bravatro.yuliao.utils.UploadPointUtils;

/**
 * im 消息 走app内路由
 */
public class MsgViewHolderLinkText extends MsgViewHolderBase {

    private TextView mTvMsg;
    private View mMidLine;
    private View mLink;
    private MonsterAwardAttachment awardAttachment;

    public MsgViewHolderLinkText(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mTvMsg = findViewById(R.id.tv_msg);
        mMidLine = findViewById(R.id.mid_line);
        mLink = findViewById(R.id.tv_link);
    }

    @Override
    protected void bindContentView() {

        MsgAttachment attachment = message.getAttachment();
        // Starts empty, so an attachment of another type shows blank text rather than a leftover
        // message.
        String msg = "";
        if (attachment instanceof MonsterAwardAttachment) {
            awardAttachment = (MonsterAwardAttachment) attachment;
            msg = awardAttachment.msg;
            mMidLine.setVisibility(awardAttachment.routerType == 0 ? View.GONE : View.VISIBLE);
            mLink.setVisibility(awardAttachment.routerType == 0 ? View.GONE : View.VISIBLE);
        }
        mTvMsg.setText(msg);
    }

    @Override
    protected void onItemClick() {
        // Only a stored attachment with a non-zero routerType reacts, matching the binding that
        // hides the link for 0.
        if (awardAttachment != null && awardAttachment.routerType != 0) {
            if (awardAttachment.routerType == 44) {
                UploadPointUtils.uploadClick("fan_club", "systematic_notification", "daily_gift_notification");
            }
            if (awardAttachment.routerType == 2) {
                // A null routerValue is logged as an empty string.
                UploadPointUtils.uploadClick("message_b", "system_messages", "card_messages", Pair.create("url", awardAttachment.routerValue == null ? "" : awardAttachment.routerValue));
            }
            // subscribe() with no handlers starts the report and discards its outcome; navigation
            // follows regardless.
            AuthModel.get().pushCallBack(awardAttachment.planId).subscribe();
            RouterHandler.handle(context,awardAttachment.routerType,awardAttachment.routerValue,true);
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.im_customer_msg_link_text;
    }
}
