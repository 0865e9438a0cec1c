/*
 * Renders a card saying a friend is online, built from an open-room notification attachment, and a
 * tap enters that friend's room. When the attachment carries a nick, the nick and avatar come from
 * the attachment itself. Otherwise they come from the IM SDK's user info for the attachment's uid.
 * The holder is its own click listener, and onClick reads the attachment again from the current
 * message instead of keeping it in a field.
 */
package com.bravatro.yuliao.ui.im.chat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordarel.utils.StringUtils;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.bravatro.xchat_android_core.im.custom.bean.OpenRoomNotiAttachment;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.EnterRoomUtil;

public class MsgViewHolderOnline extends MsgViewHolderBase implements View.OnClickListener {

    private ImageView avatar;

    private TextView nick;
    private LinearLayout container;

    public MsgViewHolderOnline(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected void inflateContentView() {
        avatar = findViewById(R.id.avatar);
        nick = findViewById(R.id.nick);
        container=findViewById(R.id.layout_container);
    }

    @Override
    protected void bindContentView() {
        OpenRoomNotiAttachment attachment= (OpenRoomNotiAttachment) message.getAttachment();
        if(attachment!=null) {
            // A non-empty nick means the attachment carries its own display data, so the avatar is
            // taken from it as well. An empty or null nick leads to the user-info lookup below.
            if (!StringUtils.isEmpty(attachment.getNick())) {
                nick.setText("好友 " + attachment.getNick());
                ImageLoadUtils.loadAvatar(avatar.getContext(), attachment.getAvatar(), avatar);
            } else {
                // The numeric uid becomes an account string by concatenation with an empty string.
                // If getUserInfo returns null, neither the nick nor the avatar is set by this
                // bind.
                NimUserInfo info = NIMClient.getService(UserService.class).getUserInfo("" + attachment.getUid());
                if (info != null) {
                    nick.setText("好友 " + info.getName());
                    ImageLoadUtils.loadAvatar(avatar.getContext(), info.getAvatar(), avatar);
                }
            }
            container.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        OpenRoomNotiAttachment attachment= (OpenRoomNotiAttachment) message.getAttachment();
        // The attachment's uid is passed as the room to enter; the remaining arguments are fixed
        // values passed straight through.
        EnterRoomUtil.get().enterRoom(v.getContext(),attachment.getUid(),0, 28,-1);
    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_online;
    }
}
