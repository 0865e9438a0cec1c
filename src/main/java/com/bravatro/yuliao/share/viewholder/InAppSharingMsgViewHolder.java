/*
 * Renders a shared room or team card in chat, with a title, an avatar and an action label, and
 * text colours that depend on the message direction. bindContentView picks the attachment class
 * from its second type code: 223 means a team, and anything else is read as a room. It then fills
 * the views and saves the shared info's router type and value in fields. On a tap, rooms use those
 * saved fields, while teams read the team info again and route with type 10 and the family id. A
 * bind must therefore complete before a click for room shares to route to the current message's
 * target.
 */
package com.bravatro.yuliao.share.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingRoomAttachment;
import com.bravatro.xchat_android_core.im.custom.bean.InAppSharingTeamAttachment;
import com.bravatro.xchat_android_core.share.bean.InAppSharingInfo;
import com.bravatro.xchat_android_core.team.bean.TeamInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.im.RouterHandler;

public class InAppSharingMsgViewHolder extends MsgViewHolderBase implements View.OnClickListener {

    private View                          layout;
    private TextView                      title;
    private ImageView                     avatar;        // 头像
    private TextView                      action;        // 动作
    /**
     * Copied from the last bound info and read only by onClick for non-team shares. They are
     * reset to 0 and null, their initial values, if a bind returns early.
     */
    private int                           routerType;
    private String                        routerValue;

    public InAppSharingMsgViewHolder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void onClick(View v) {
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();
        if (attachment.getSecond() == 223) {// shared team: route to the team by its family id
            InAppSharingTeamAttachment teamAttachment = (InAppSharingTeamAttachment) attachment;
            TeamInfo teamInfo = teamAttachment.getInfo().getInfo();
            if (teamInfo == null) return; // 兜底
            // Team routing ignores the stored routerType and routerValue entirely and uses type 10
            // with the team's family id.
            RouterHandler.handle(context, 10, teamInfo.getFamilyId(), true);
        } else {
            RouterHandler.handle(context, routerType, routerValue, true);
        }
    }

    @Override
    protected void inflateContentView() {
        layout = findViewById(R.id.ll_in_app_sharing_msg_view_holder);
        title = findViewById(R.id.tv_title);
        avatar = findViewById(R.id.iv_avatar);
        action = findViewById(R.id.tv_action);
    }

    @Override
    protected void bindContentView() {
        CustomAttachment attachment = (CustomAttachment) message.getAttachment();

        InAppSharingInfo info;
        // Both attachment kinds yield the same InAppSharingInfo type, so everything after this
        // branch is shared.
        if (attachment.getSecond() != 223) {
            info = ((InAppSharingRoomAttachment) attachment).getInfo();
        } else {
            info = ((InAppSharingTeamAttachment) attachment).getInfo();
        }

        if (info == null) {// 兜底
            layout.setOnClickListener(null);
            routerType = 0;
            routerValue = null;
            return;
        }

        // The colours are set on every bind so that a recycled view does not keep the other
        // direction's colour.
        if (isReceivedMessage()) {
            title.setTextColor(Color.BLACK);
            action.setTextColor(Color.BLACK);
        } else {
            title.setTextColor(Color.WHITE);
            action.setTextColor(Color.WHITE);
        }

        title.setText(info.getTitle());
        ImageLoadUtils.loadRectImage(context, info.getAvatar(), avatar, R.drawable.default_avatar,5);
        action.setText(info.getActionName());

        // These are saved here for onClick. The listener is attached only after this point, so a
        // bind that stops at the null check adds no listener.
        routerType = info.getRouterType();
        routerValue = info.getRouterValue();
        layout.setOnClickListener(this);

    }

    @Override
    protected int getContentResId() {
        return R.layout.layout_msg_view_holder_in_app_sharing;
    }
}
