/*
 * Lists blocked room members with avatar, nickname, a manager badge and a remove button, whose
 * clicks go to the adapter's child-click listener.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class RoomBlackAdapter extends BaseQuickAdapter<ChatRoomMemberInfo, BaseViewHolder> {
    public RoomBlackAdapter() {
        super(R.layout.list_item_room_black);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageLoadUtils.loadImage((ImageView) helper.getView(R.id.iv_image), item.getAvatar());
        helper.setText(R.id.tv_nick, item.getNick());
        helper.addOnClickListener(R.id.tv_remove);
        helper.setImageResource(R.id.iv_role, getManagerLogo(item));
    }

    /**
     * 获取管理员等级标识logo
     */
    public int getManagerLogo(ChatRoomMemberInfo item) {
        // Super manager is checked first, so it wins if both flags are set. Ordinary members and a
        // null item get 0, which leaves the role image empty.
        int manageLogo = 0;
        if (item != null) {
            if (item.isSuperManager()) {
                manageLogo = R.drawable.room_ic_manager_super;
            } else if (item.isManager()) {
                manageLogo = R.drawable.room_ic_manager;
            }
        }
        return manageLogo;
    }
}
