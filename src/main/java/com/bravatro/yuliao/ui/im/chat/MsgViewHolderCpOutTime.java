/*
 * Shows a message that carries a CpOutTimeAttachment as a card with the attachment's title as its
 * content, using the layout_msg_view_holder_cp_outtime layout. initView, which runs from
 * inflateContentView, finds the avatar, nick and content views. Each bind then records the
 * sender's nick, the sender uid parsed from the account string, and the attachment timestamp.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CpOutTimeAttachment;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;

public class MsgViewHolderCpOutTime extends MsgViewHolderBase {

    private ImageView ivAvatar;
    private TextView tvNick, tvContent;
    /**
     * Holds -1 before any bind, then the timestamp from the last bound CpOutTimeAttachment.
     */
    private long timestamp = -1;
    private String sendNick;
    private long sendUid;

    public MsgViewHolderCpOutTime(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_cp_outtime;
    }

    @Override
    protected void inflateContentView() {
        initView();
    }

    private void initView() {
        ivAvatar = findViewById(R.id.iv_avatar);
        tvNick = findViewById(R.id.tv_nick);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        // Any attachment that is not a CpOutTimeAttachment fails this cast, so the adapter has to
        // map only that type to this holder.
        CpOutTimeAttachment cpOutTimeAttachment = (CpOutTimeAttachment) message.getAttachment();
        sendNick = message.getFromNick();
        sendUid = JavaUtil.str2long(message.getFromAccount());
        tvContent.setText(cpOutTimeAttachment.getTitle());
        //判断此消息是否是我发送的信息
        boolean isMy = (AuthModel.get().getCurrentUid() + "").equals(message.getFromAccount());

        timestamp = cpOutTimeAttachment.getTimestamp();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected int leftBackground() {
        // Zero is returned for incoming messages, and outgoing ones use it too through
        // rightBackground.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }
}
