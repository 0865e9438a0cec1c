/*
 * Shows a message that carries a CpSendAttachment, with the attachment's title as the card text in
 * the layout_msg_view_holder_cp_send layout. inflateContentView calls initView to find the avatar,
 * nick and content views. bindContentView stores the sender nick, the numeric sender uid from
 * JavaUtil.str2long and the attachment timestamp in fields each time the holder is bound.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CpSendAttachment;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;

public class MsgViewHolderCpSend extends MsgViewHolderBase {

    private ImageView ivAvatar;
    private TextView tvNick, tvContent;
    /**
     * Starts at -1 and is overwritten on every bind with the CpSendAttachment timestamp.
     */
    private long timestamp = -1;
    private String sendNick;
    private long sendUid;

    public MsgViewHolderCpSend(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_cp_send;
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
        // Requires a CpSendAttachment; the cast throws for any other attachment type.
        CpSendAttachment cpSendAttachment = (CpSendAttachment) message.getAttachment();
        sendNick = message.getFromNick();
        sendUid = JavaUtil.str2long(message.getFromAccount());
        tvContent.setText(cpSendAttachment.getTitle());
        //判断此消息是否是我发送的信息
        boolean isMy = (AuthModel.get().getCurrentUid() + "").equals(message.getFromAccount());

        timestamp = cpSendAttachment.getTimestamp();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected int leftBackground() {
        // Both bubble sides share this zero id through rightBackground.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }
}
