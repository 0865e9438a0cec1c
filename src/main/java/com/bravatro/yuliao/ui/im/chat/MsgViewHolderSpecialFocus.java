/*
 * Renders a special-focus push card whose title, description and picture come from the PushMsgBean
 * inside the attachment. The root view gets its click listener once, at inflation, and the
 * attachment as its tag on every bind. The holder's onClick has an empty body. Both bubble
 * background methods return 0.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.SpecialFocusPushMsgAttachment;
import com.bravatro.xchat_android_core.msg.sys.PushMsgBean;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class MsgViewHolderSpecialFocus extends MsgViewHolderBase implements View.OnClickListener {

    private View mRoomView;
    private TextView mTvTitle;
    private TextView mTvDesc;
    private ImageView mIvAvatar;

    public MsgViewHolderSpecialFocus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        mRoomView = findViewById(R.id.vg_root);
        mTvTitle = findViewById(R.id.tv_title);
        mTvDesc = findViewById(R.id.tv_desc);
        mIvAvatar = findViewById(R.id.iv_avatar);

        // Because this is set during inflation rather than binding, the listener is attached once
        // per view, and per-message data travels in the tag set by bindContentView.
        mRoomView.setOnClickListener(this);
    }

    @Override
    protected void bindContentView() {
        // A null message leaves every view as it was.
        if (message == null) {
            return;
        }
        SpecialFocusPushMsgAttachment attachment = (SpecialFocusPushMsgAttachment) message.getAttachment();
        PushMsgBean pushMsgBean = attachment.getPushMsgBean();
        mTvTitle.setText(pushMsgBean.getTitle());
        mTvDesc.setText(pushMsgBean.getMsg());
        ImageLoadUtils.loadSmallRoundBackground(context, pushMsgBean.getPic(), mIvAvatar);

        // The tag is replaced on every bind, so it always matches the message currently shown.
        mRoomView.setTag(attachment);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_im_special_focus;
    }
}
