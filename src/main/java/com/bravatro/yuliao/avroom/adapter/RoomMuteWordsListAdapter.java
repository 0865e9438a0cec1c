/*
 * Binds each ChatRoomMemberInfo into an item_mute_words row showing avatar, nick and a manager
 * badge from getManagerLogo, and exposes the row's remove label as a child-click target.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.ChatRoomMemberInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class RoomMuteWordsListAdapter extends BaseQuickAdapter<ChatRoomMemberInfo, BaseViewHolder> {

    public RoomMuteWordsListAdapter() {
        super(R.layout.item_mute_words);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMemberInfo item) {
        ImageLoadUtils.loadImage((ImageView)helper.getView(R.id.iv_image), item.getAvatar());
        // addOnClickListener routes taps on tv_remove to the adapter's child-click listener, so
        // removal is handled by whoever registers that listener, not here.
        helper.setText(R.id.tv_nick, item.getNick()).addOnClickListener(R.id.tv_remove);
        helper.setImageResource(R.id.iv_role,getManagerLogo(item));
    }

    /**
     * Returns 0 for a null item or a plain member, which clears the badge; super manager wins over
     * manager.
     */
    public int getManagerLogo(ChatRoomMemberInfo item) {
        int resId = 0;
        if (item != null) {
            if (item.isSuperManager()) {
                resId = R.drawable.room_ic_manager_super;

            } else if (item.isManager()) {

                resId = R.drawable.room_ic_manager;
            }
        }
        return resId;
    }
}
