/*
 * Binds each ChatRoomMemberInfo into one item_room_manager_user_list row: avatar, nick, an "ID:"
 * label built from getErbanNo, and a role badge picked from the member's role flags.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class RoomManagerUserListAdapter extends BaseQuickAdapter<ChatRoomMemberInfo, BaseViewHolder> {

    public RoomManagerUserListAdapter() {
        super(R.layout.item_room_manager_user_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageLoadUtils.loadAvatar(((ImageView) helper.getView(R.id.iv_image)), item.getAvatar());
        helper.setText(R.id.tv_nick, item.getNick())
                .setText(R.id.tv_id, "ID:" + item.getErbanNo());

        // The checks run in a fixed order (super manager, manager, room owner), so a member
        // flagged for more than one role shows only the first matching badge.
        if (item.isSuperManager()) {
            helper.setImageResource(R.id.iv_role_type, R.mipmap.ic_new_room_role_super_manager);
        } else if (item.isManager()) {
            helper.setImageResource(R.id.iv_role_type, R.mipmap.ic_new_room_role_manager);
        } else if (item.isRoomOwner()) {
            helper.setImageResource(R.id.iv_role_type, R.mipmap.ic_new_room_role_room_owner);
        } else {
            // Resource id 0 clears the badge, so a recycled row never keeps the previous member's
            // icon.
            helper.setImageResource(R.id.iv_role_type, 0);
        }
    }

}
