/*
 * Binds UserInfo rows into the list_item_search layout for a BaseQuickAdapter list that starts
 * with no data. Each row shows the avatar with its decoration, name and gender, VIP logo, name
 * plate, level badges and signature. Unlike SearchAdapter it sets no click listeners, so rows only
 * display.
 */
package com.bravatro.yuliao.ui.search.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

/**
 * Des: 邀请搜索页列表
 */
public class InviteSearchAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    public InviteSearchAdapter() {
        super(R.layout.list_item_search, null);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {

        if (item == null) return;
//头像框
        AvatarView tagAvatar = helper.getView(R.id.avatar_view);
        tagAvatar.setAvatar(item.getAvatar());
        HeadWearInfo userHeadwear = item.getUserHeadwear();
        UserInRoomInfo userInRoom = item.getUserInRoom();
        // Room details go into the decoration only when the user is in a room and isFollowInRoom
        // is 1; otherwise zeros are passed for the room fields and only headwear and online state
        // are used.
        if (userInRoom != null&&item.getIsFollowInRoom() == 1) {
            tagAvatar.setAvatarDecoration(userHeadwear, userInRoom.getUid(), userInRoom.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), userInRoom.getLiveStatus());
        } else {
            tagAvatar.setAvatarDecoration(userHeadwear, 0,0, 0,0, item.getOnline());
        }
        TagsView tagsView = helper.getView(R.id.tags_view);
        tagsView.setUserName(item.getNick(), mContext.getResources().getColor(R.color.color_1E2126)).setGender(item.getGender());
        UserVipInfo userVipInfo = item.getUserVipInfo();
        if (userVipInfo != null) {
            tagsView.setVip(userVipInfo.getLogo());
        } else {
            // Passing null clears the logo, so a recycled row does not keep the previous user's
            // VIP mark.
            tagsView.setVip(null);
        }
        tagsView.setNamePlate(item.getUserNamePlate());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        if (userLevelVo != null) {
            tagsView.setConsortium(userLevelVo.getToffUrl())
                    .setWealth(userLevelVo.getWealthUrl())
                    .setCharm(userLevelVo.getCharmUrl());
        } else {
            tagsView.setConsortium(null)
                    .setWealth(null)
                    .setCharm(null);
        }
        TextView userDesc = helper.getView(R.id.tv_user_desc);

        String desc = item.getUserDesc();
        // A missing or empty signature falls back to a fixed placeholder line.
        if (desc != null && !TextUtils.isEmpty(desc)) {
            userDesc.setText(desc);
        } else {
            userDesc.setText("这个家伙很懒，什么也没留下~");
        }


    }

}
