/*
 * Binds the list used to share a room with friends: rows of type 1 show a section heading from
 * getTypeName, and rows of type 2 show one user's avatar, display name, gender, nameplate and
 * level badges. The layout for a row is chosen from the item type its bean reports. A bean must
 * therefore report 1 or 2 to get one of the two layouts registered in the constructor.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.ShareToFriendBean;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

import java.util.List;

public class RoomShareToFriendListAdapter extends BaseMultiItemQuickAdapter<ShareToFriendBean, BaseViewHolder> {
    //这个构造方法是必须要写的
    public RoomShareToFriendListAdapter(List<ShareToFriendBean> data) {
        super(data);
        //绑定item类型：1 标题，2 用户
        addItemType(1, R.layout.item_shareroomtofriend_head);
        addItemType(2, R.layout.item_shareroomtofriend);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareToFriendBean item) {
        // The view type equals the bean's item type, so a heading row and a user row never share a
        // case.
        switch (helper.getItemViewType()) {
            case 1: {
                helper.setText(R.id.tv_type, item.getTypeName());
                break;
            }
            case 2: {
                UserInfo userInfo = item.getUserInfo();
                //设置头像
                AvatarView avatarView = helper.getView(R.id.avatarView);
                String avatar = userInfo.getAvatar();
                // A null avatar and an empty avatar are handled the same way: both reach
                // setAvatar(null).
                if (avatar != null && !TextUtils.isEmpty(avatar)) {
                    avatarView.setAvatar(avatar);
                } else {
                    avatarView.setAvatar(null);
                }

                //设置昵称
                String nick = TextUtils.isEmpty(userInfo.getRemarkNick()) ? userInfo.getNick() : userInfo.getRemarkNick();
                //设置名称、性别
                TagsView tagsView = helper.getView(R.id.tagsView);
                // The nickname shown is the remark nickname when it is non-empty, and getNick
                // otherwise. The name color is read from resources on every bind, and setGender
                // chains on the TagsView that setUserName returns.
                tagsView.setUserName(nick, mContext.getResources().getColor(R.color.color_1E2126))
                        .setGender(userInfo.getGender());

                //设置铭牌、等级
                tagsView.setNamePlate(userInfo.getUserNamePlate());
                UserLevelVo userLevelVo = userInfo.getUserLevelVo();
                // Each badge setter runs on every bind and receives null when its URL is missing.
                // A missing UserLevelVo clears all level badges through setLevelNull, so a reused
                // row cannot keep the badges of the user it showed before.
                if (userLevelVo != null) {
                    String toffUrl = userLevelVo.getToffUrl();
                    if (toffUrl != null) {
                        tagsView.setConsortium(toffUrl);
                    } else {
                        tagsView.setConsortium(null);
                    }

                    String wealthUrl = userLevelVo.getWealthUrl();
                    if (wealthUrl != null) {
                        tagsView.setWealth(wealthUrl);
                    } else {
                        tagsView.setWealth(null);
                    }

                    String charmUrl = userLevelVo.getCharmUrl();
                    if (charmUrl != null) {
                        tagsView.setCharm(charmUrl);
                    } else {
                        tagsView.setCharm(null);
                    }
                } else {
                    tagsView.setLevelNull();
                }
            }
        }
    }
}
