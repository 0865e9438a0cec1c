/*
 * Shows a message that carries a CpAgreeAttachment as a card whose content text is the
 * attachment's title. inflateContentView delegates to initView, which finds the avatar, nick and
 * content views. Each call to bindContentView copies the sender's nick, the sender's account
 * parsed to a long, and the attachment timestamp into fields.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.CpAgreeAttachment;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;

public class MsgViewHolderCpAgree extends MsgViewHolderBase {

    private ImageView ivAvatar;
    private TextView tvNick, tvContent;
    /**
     * Stays -1 until the first bind; after that it holds the timestamp of the attachment most
     * recently bound to this holder.
     */
    private long timestamp = -1;
    private String sendNick;
    private long sendUid;

    public MsgViewHolderCpAgree(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_cp_blind_invite;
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
        // The cast requires the adapter to route only CpAgreeAttachment messages to this holder;
        // any other attachment type throws ClassCastException here.
        CpAgreeAttachment cpAgreeAttachment = (CpAgreeAttachment) message.getAttachment();
        sendNick = message.getFromNick();
        sendUid = JavaUtil.str2long(message.getFromAccount());
        tvContent.setText(cpAgreeAttachment.getTitle());
        //判断此消息是否是我发送的信息
        boolean isMy = (AuthModel.get().getCurrentUid() + "").equals(message.getFromAccount());

        timestamp = cpAgreeAttachment.getTimestamp();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
    }

    @Override
    protected int leftBackground() {
        // A zero background id is used for both sides, because rightBackground returns this value.
        return 0;
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }
}
