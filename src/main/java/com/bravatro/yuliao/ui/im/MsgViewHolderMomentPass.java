/*
 * Renders the notice that one of the user's moments passed review: the notice text, and a button
 * that opens the moment's detail page.
 */
package com.bravatro.yuliao.ui.im;

import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.MomentAuditPassAttachment;
import com.bravatro.xchat_android_core.im.moment.MomentAuditPassBean;
import com.bravatro.yuliao.R;
import com.mellador.siyu.circle.activity.CircleDetailActivity;

/**
 * Unlike the comment and gift notices, the card has no avatar, nickname or time: only the server's
 * text and a button.
 */
public class MsgViewHolderMomentPass extends MsgViewHolderBase {

    private TextView tips;
    private TextView button;

    public MsgViewHolderMomentPass(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_moment_pass;
    }

    @Override
    protected void inflateContentView() {
        tips = findViewById(R.id.tips);
        button = findViewById(R.id.tv_btn);
    }

    @Override
    protected void bindContentView() {
        MsgAttachment attachment = message.getAttachment();
        // For any other attachment, or a null bean below, the views are left as they were.
        if (!(attachment instanceof MomentAuditPassAttachment)) {
            return;
        }
        final MomentAuditPassBean bean = ((MomentAuditPassAttachment) attachment).getMomentPassBean();
        if (bean == null) {
            return;
        }
        tips.setText(bean.getMsg());
        // The listener is set again on each bind, so a reused row opens the moment it now shows;
        // the id is passed as a string.
        button.setOnClickListener(v -> CircleDetailActivity.start(context, String.valueOf(bean.getMomentId())));
    }
}
