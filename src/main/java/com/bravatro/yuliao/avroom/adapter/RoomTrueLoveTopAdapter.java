/*
 * Renders a room ranking list. Each row shows its rank, avatar with headwear, name, gender, vip
 * logo, nameplate, level badges, guest card and a formatted amount. Name styling is applied once
 * when a view holder is created, while convert refills every field for each row. Rows flagged as
 * default data swap the tag area for a default label and hide the amount while keeping its space.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class RoomTrueLoveTopAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder>
{
    public RoomTrueLoveTopAdapter(Context context)
    {
        super(R.layout.item_room_true_love_layout);
    }

    @Override
    public int getItemCount()
    {
        // Counts only the data items, so any header, footer or empty view the base class would add
        // is not counted.
        return mData.size();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType)
    {
        // Text color and size are applied once per holder here rather than on every bind.
        BaseViewHolder helper = super.onCreateDefViewHolder(parent, viewType);
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserNameTextColor(0xB3050505);
        tagsView.setUserNameSize(12);
        return helper;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo item)
    {
        if (item == null) return;

        //设置排名
        TextView tvRanking = helper.getView(R.id.tv_room_rank_num);
        // The rank comes from the position: the row at position 0 shows "1", and the row at
        // position 9 shows "10".
        String rankNum = String.valueOf(helper.getAdapterPosition() + 1);
        tvRanking.setText(rankNum);

        //设置头像
        AvatarView avatarView = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            // Without an avatar URL, the default image is set directly on the inner iv_avatar view
            // instead of going through setAvatar.
            ImageView iv_avatar = avatarView.findViewById(R.id.iv_avatar);
            iv_avatar.setImageResource(R.drawable.default_avatar);
        }
        //设置头饰
        HeadWearInfo userHeadwear = item.getUserHeadwear();
        // The decoration is first cleared with null and then set to this row's headwear, which may
        // itself be null.
        avatarView.setAvatarDecoration(null, 0, 0, 0, 0, 0);
        avatarView.setAvatarDecoration(userHeadwear, 0, 0, 0, 0, 0);

        //设置默认数据标签
        helper.setVisible(R.id.ll_tag, !item.isDefaultData());
        helper.setVisible(R.id.tv_default, item.isDefaultData());

        //设置名称、性别
        TagsView tagsView = helper.getView(R.id.tags_view_name);
        tagsView.setUserName(item.getNick())
                .setGender(item.getGender());

        //设置vip
        UserVipInfo userVipInfo = item.getUserVipInfo();
        // With no UserVipInfo, the vip tag is cleared with null. With one, its logo is passed, or null
        // when there is no logo.
        if (userVipInfo != null) {
            String logo = userVipInfo.getLogo();
            if (logo != null) {
                tagsView.setVip(logo);
            } else {
                tagsView.setVip(null);
            }
        } else {
            tagsView.setVip(null);
        }

        TagsView tagsViewLevel = helper.getView(R.id.tags_view_level);
        //设置铭牌、等级
        tagsViewLevel.setNamePlate(item.getUserNamePlate());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // Each level badge setter receives its URL or null. A missing UserLevelVo clears all of
        // them through setLevelNull.
        if (userLevelVo != null) {
            String toffUrl = userLevelVo.getToffUrl();
            if (toffUrl != null) {
                tagsViewLevel.setConsortium(toffUrl);
            } else {
                tagsViewLevel.setConsortium(null);
            }

            String wealthUrl = userLevelVo.getWealthUrl();
            if (wealthUrl != null) {
                tagsViewLevel.setWealth(wealthUrl);
            } else {
                tagsViewLevel.setWealth(null);
            }

            String charmUrl = userLevelVo.getCharmUrl();
            if (charmUrl != null) {
                tagsViewLevel.setCharm(charmUrl);
            } else {
                tagsViewLevel.setCharm(null);
            }
        } else {
            tagsViewLevel.setLevelNull();
        }
        //设置嘉宾卡
        UserGuestCardInfo userGuestCard = item.getUserGuestCard();
        // A missing link anywhere in the chain (guest card record, card, or big image) ends in
        // setGuestCard(null).
        if (userGuestCard != null) {
            GuestCardInfo guestCard = userGuestCard.getGuestCard();
            if (guestCard != null) {
                String bigImg = guestCard.getBigImg();
                if (bigImg != null) {
                    tagsViewLevel.setGuestCard(bigImg);
                } else {
                    tagsViewLevel.setGuestCard(null);
                }
            } else {
                tagsViewLevel.setGuestCard(null);
            }
        } else {
            tagsViewLevel.setGuestCard(null);
        }

        //设置数值
        TextView tv_value = helper.getView(R.id.tv_value);
        // INVISIBLE rather than GONE keeps the value's space on default rows, so the row layout
        // does not shift.
        tv_value.setVisibility(item.isDefaultData() ? View.INVISIBLE : View.VISIBLE);
        long amount = item.getAmount();
        // The raw amount goes through JavaUtil.transBigNum before display.
        tv_value.setText(JavaUtil.transBigNum(amount));
    }
}
