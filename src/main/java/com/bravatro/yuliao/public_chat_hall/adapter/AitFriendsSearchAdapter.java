/*
 * Result rows of the @-friend search: each found user with avatar and nickname and a tick box.
 * Ticking a row marks it, adds the user to the @ list (AitFriendEvent "0") and asks the search
 * screen to finish, which completes the choice; unticking removes the user (AitFriendEvent "1").
 */
package com.bravatro.yuliao.public_chat_hall.adapter;

import android.widget.CheckBox;

import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.public_chat_hall.bean.PublicChatHallSearchRoomInfo;
import com.bravatro.yuliao.public_chat_hall.event.AitFriendEvent;
import com.bravatro.yuliao.public_chat_hall.event.PublicChatHallAitFriendSearchFinishEvent;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class AitFriendsSearchAdapter extends BaseQuickAdapter<PublicChatHallSearchRoomInfo, BaseViewHolder> {

    public AitFriendsSearchAdapter() {
        super(R.layout.item_public_chat_hall_friend_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublicChatHallSearchRoomInfo item) {
        UserInfo user = item.getUserInfo();
        if (user == null) {
            return;
        }
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.loadBuddyAvatar(String.valueOf(user.getUid()));
        helper.setText(R.id.tv_user_desc, user.getNick());
        CheckBox checkBox = helper.getView(R.id.cb_friend);
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isSelected());
        checkBox.setOnCheckedChangeListener((button, checked) -> {
            item.setSelected(checked);
            EventBus.getDefault().post(new AitFriendEvent(checked ? "0" : "1",
                    String.valueOf(user.getUid()), user.getNick()));
            if (checked) {
                EventBus.getDefault().post(new PublicChatHallAitFriendSearchFinishEvent());
            }
        });
        helper.getView(R.id.container).setOnClickListener(v -> checkBox.setChecked(!checkBox.isChecked()));
    }
}
