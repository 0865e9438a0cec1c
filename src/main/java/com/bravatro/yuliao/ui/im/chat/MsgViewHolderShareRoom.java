/*
 * Renders a shared-room card and enters that room on tap. bindContentView stores the sender's uid
 * and nick, the room uid and the invite timestamp in fields, and onItemClick uses them to pick the
 * entry path. A positive timestamp marks an invite link, which gets its own source code and an
 * expiry check; anything else uses a second source code. The sender entering their own shared room
 * goes through plain enterRoom, while anyone else follows the sender in. Both bubble background
 * methods return 0.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.widget.ImageView;
import android.widget.TextView;

import com.tordarel.toast.SingleToastUtil;
import com.tordarel.utils.CurrentTimeUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.im.custom.bean.RoomInfoAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

public class MsgViewHolderShareRoom extends MsgViewHolderBase {

    private ImageView ivAvatar;
    private TextView tvNick;
    private TextView tvContent;

    private long roomUid;
    /**
     * Is -1 while the bound attachment has no room info. Any value not above zero skips the
     * expiry check in onItemClick.
     */
    private long timestamp = -1;
    private String sendNick;
    private long sendUid;

    public MsgViewHolderShareRoom(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
        tvNick = (TextView) findViewById(R.id.tv_nick);
        tvContent = (TextView) findViewById(R.id.tv_content);
    }

    @Override
    protected void bindContentView() {
        RoomInfoAttachment attachment = (RoomInfoAttachment) message.getAttachment();
        sendNick = message.getFromNick();
        // The sender's account string is turned into a long so onItemClick can compare it with the
        // current uid.
        sendUid = JavaUtil.str2long(message.getFromAccount());
        // Without room info the room uid, image, title and timestamp go back to their empty values
        // and the method stops here; the sender fields above are already updated.
        if(attachment.roomInfo == null){
            roomUid = 0;
            timestamp = -1;
            ivAvatar.setImageDrawable(null);
            tvNick.setText("");
            return;
        }
        roomUid = attachment.roomInfo.getUid();
        ImageLoadUtils.loadKtvRoundBackground(context, attachment.roomInfo.getAvatar(), ivAvatar);
        tvNick.setText(attachment.roomInfo.title);
        timestamp = attachment.getTimestamp();
    }

    @Override
    protected void onItemClick() {
        super.onItemClick();
        EnterRoomUtil enterRoomUtil = EnterRoomUtil.get();
        int roomFrom ;
        if(timestamp>0){
            roomFrom =47;
            // invite links expire after six hours, except for the room owner
            if(AuthModel.get().getCurrentUid() != roomUid && CurrentTimeUtils.getCurrentTime() - timestamp > 1000 * 60 * 60* 6){
                SingleToastUtil.showToast("该邀请链接已过期");
                return;
            }
        } else {
            roomFrom =23;
        }

        if(sendUid == AuthModel.get().getCurrentUid()) {
            enterRoomUtil.enterRoom(context, roomUid, 0, roomFrom, -1);
        } else {
            // For any other sender, the sender's uid as a string and their nick are passed so the
            // entry follows that user.
            enterRoomUtil.followEnterRoomUncheck(context, roomUid, roomFrom,sendUid+"",sendNick);
        }
    }

    @Override
    protected int rightBackground() {
        return leftBackground();
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_share_room;
    }

    @Override
    protected int leftBackground() {
        return 0;
    }
}
