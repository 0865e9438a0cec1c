/*
 * Displays a match-game card in chat and enters a room for the attachment's uid when tapped.
 * Binding and the click each read the MatchGameAttachment again from the current message, so the
 * tap acts on whatever message is bound at that moment.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.MatchGameAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

/**
 * 匹配语音集合
 */
public class MatchGameHolderContent extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView icon;
    private TextView title, tip;
    private View container;

    public MatchGameHolderContent(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        icon = findViewById(R.id.iv_icon);
        title = findViewById(R.id.tv_title);
        tip = findViewById(R.id.tv_tip);
        container = findViewById(R.id.clLayout);
    }

    @Override
    protected void bindContentView() {
        MatchGameAttachment attachment = (MatchGameAttachment) message.getAttachment();
        // When the attachment is null, the icon and title are not updated, and the click handler
        // below returns without acting.
        if (attachment != null) {
            ImageLoadUtils.loadImage(icon, attachment.getIcon());
            title.setText(attachment.getTitle());
        }
        container.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The attachment is read at click time rather than cached, so a recycled row enters the
        // room of the message it currently shows.
        MatchGameAttachment attachment = (MatchGameAttachment) message.getAttachment();
        if (attachment == null) return;
        long uid = attachment.getUid();
        // The attachment's uid is the room target. The remaining arguments are fixed values passed
        // through to EnterRoomUtil.
        EnterRoomUtil.get().enterRoom(context, uid, 0, 20,-1);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_match_game_holder_content;
    }

    /**
     * Both bubble backgrounds return 0 for this card type.
     */
    @Override
    protected int leftBackground() {
        return 0;
    }

    @Override
    protected int rightBackground() {
        return 0;
    }
}
