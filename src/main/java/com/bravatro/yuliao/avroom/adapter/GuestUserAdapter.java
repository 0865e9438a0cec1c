/*
 * Binds each room ranking entry to a guest-user row: rank from the row position, avatar and
 * headwear, nick with gender and VIP badge, then nameplate and level icons, then the guest card
 * image. Every optional part is set explicitly, to null when its data is missing, because
 * BaseQuickAdapter reuses row views and a badge from a previous row would otherwise stay visible.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class GuestUserAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {

    public GuestUserAdapter() {
        // Rows are inflated from list_item_guest_user, and convert fills one recycled row per
        // item.
        super(R.layout.list_item_guest_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo item) {
        // A null item skips all binding for that row.
        if (item == null) {
            return;
        }
        //排名
        TextView tvRank = helper.getView(R.id.tv_room_rank_num);
        // Rank is one-based: the item at adapter position 0 shows 1, and position 4 shows 5.
        tvRank.setText(String.valueOf(helper.getAbsoluteAdapterPosition() + 1));
        //头像和头饰
        MeAvatarView avatarView = helper.getView(R.id.avatar_view);
        String userAvatar = item.getAvatar();
        // Empty avatar strings are turned into null before they reach setAvatar.
        avatarView.setAvatar(TextUtils.isEmpty(userAvatar) ? null : userAvatar);
        avatarView.setHeadWear(item.getUserHeadwear());

        //用户名
        TagsView tagsViewName = helper.getView(R.id.tags_view_name);
        tagsViewName.setUserName(item.getNick(), ColorUtils.getColor(R.color.white))
                .setUserNameSize(13)
                .setGender(item.getGender());
        //VIP
        UserVipInfo userVipInfo = item.getUserVipInfo();
        if (userVipInfo != null) {
            tagsViewName.setVip(userVipInfo.getLogo());
        } else {
            // The VIP slot is cleared here so a reused row does not keep the previous user's logo.
            tagsViewName.setVip(null);
        }
        //等级铭牌等
        TagsView tagsViewLevel = helper.getView(R.id.tags_view_level);
        tagsViewLevel.setNamePlate(item.getUserNamePlate());
        UserLevelVo userLevelVo = item.getUserLevelVo();

        if (userLevelVo != null) {
            //工会
            String toffUrl = userLevelVo.getToffUrl();
            tagsViewLevel.setConsortium(toffUrl);
            //富豪等级
            tagsViewLevel.setWealth(userLevelVo.getWealthUrl());
            //魅力等级
            tagsViewLevel.setCharm(userLevelVo.getCharmUrl());
        } else {
            // Missing level data goes through setLevelNull rather than the three per-icon setters.
            tagsViewLevel.setLevelNull();
        }
        //嘉宾权限
        TagsView tagsViewGuest = helper.getView(R.id.tags_view_guest);
        UserGuestCardInfo userGuestCard = item.getUserGuestCard();
        // A missing holder and a holder without a card both end in setGuestCard(null), so the slot
        // is reset on reuse.
        if (userGuestCard != null) {
            GuestCardInfo guestCard = userGuestCard.getGuestCard();
            if (guestCard != null) {
                tagsViewGuest.setGuestCard(guestCard.getBigImg());
            } else {
                tagsViewGuest.setGuestCard(null);
            }
        } else {
            tagsViewGuest.setGuestCard(null);
        }
    }
}
