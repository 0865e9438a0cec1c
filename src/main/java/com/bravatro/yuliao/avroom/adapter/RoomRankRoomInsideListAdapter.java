/*
 * Binds RoomRankingsInfo rows of an in-room ranking. It shows a rank derived from the row's
 * position, an avatar with headwear, a name tag view (nick, gender, VIP) and a level tag view
 * (name plate, level badges, guest card). A value area follows, whose layout is chosen by the type
 * given to the constructor. getUnit supplies the value label for every type except 5.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.room.bean.RoomRankingsInfo;
import com.bravatro.xchat_android_core.user.bean.GuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserGuestCardInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.JavaUtil;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.MeAvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

/**
 * 房间内所有榜单列表
 * <p>
 * 排行榜
 */
public class RoomRankRoomInsideListAdapter extends BaseQuickAdapter<RoomRankingsInfo, BaseViewHolder> {

    /**
     * Type 5 selects the love-value layout; 0, 1, 2, 3, 4 and 6 pick a unit label in getUnit; any
     * other value gets an empty label.
     */
    private final int mType;

    public RoomRankRoomInsideListAdapter(int type) {
        super(R.layout.item_room_rank_layout_new);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRankingsInfo item) {

        if (item == null)
            return;


        TextView tvNum = helper.getView(R.id.tv_room_rank_num);
        // The rank is the absolute adapter position plus 3: the row at position 0 shows "3" and
        // position 4 shows "7".
        tvNum.setText(String.valueOf(helper.getAbsoluteAdapterPosition() + 3));

        MeAvatarView avatar_view = helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // An empty avatar string becomes null, so setAvatar gets a single value for a missing
        // avatar.
        if (avatar == null || TextUtils.isEmpty(avatar)) {
            avatar = null;
        }
        avatar_view.setAvatar(avatar);

        // 头饰
        avatar_view.setHeadWear(item.getUserHeadwear());

        // This variable holds the R.id.tags_view_name view and receives the nick (size 13, white)
        // and gender; the next variable holds R.id.tags_view_level.
        TagsView tags_view_level = helper.getView(R.id.tags_view_name);
        tags_view_level.setUserName(item.getNick(), ColorUtils.getColor(R.color.white)).setUserNameSize(13).setGender(item.getGender());
        UserVipInfo userVipInfo = item.getUserVipInfo();
        // setVip(null) clears the logo so a recycled row doesn't show the previous user's VIP
        // badge.
        if (userVipInfo != null) {
            tags_view_level.setVip(userVipInfo.getLogo());
        } else {
            tags_view_level.setVip(null);
        }

        TagsView tags_view_name = helper.getView(R.id.tags_view_level);
        tags_view_name.setNamePlate(item.getUserNamePlate());
        UserLevelVo userLevelVo = item.getUserLevelVo();
        // With level data, three badges come from its URLs; without it, setLevelNull resets the
        // level area.
        if (userLevelVo != null) {
            tags_view_name.setConsortium(userLevelVo.getToffUrl());
            tags_view_name.setWealth(userLevelVo.getWealthUrl());
            tags_view_name.setCharm(userLevelVo.getCharmUrl());
        } else {
            tags_view_name.setLevelNull();
        }
        UserGuestCardInfo userGuestCard = item.getUserGuestCard();
        // A guest card is shown only when both the wrapper and its inner card exist; if either is
        // null, null is passed, which resets the recycled view.
        if (userGuestCard != null) {
            GuestCardInfo guestCard = userGuestCard.getGuestCard();
            if (guestCard != null) {
                String bigImg = guestCard.getBigImg();
                tags_view_name.setGuestCard(bigImg);
            } else {
                tags_view_name.setGuestCard(null);
            }
        } else {
            tags_view_name.setGuestCard(null);
        }


        TextView tvValue = helper.getView(R.id.tv_room_rank_value);
        TextView tvLoveValue = helper.getView(R.id.tv_room_rank_love_value);
        TextView tvValueTitle = helper.getView(R.id.tv_room_rank_value_title);
        View line_rank_love = helper.getView(R.id.line_rank_love);
        // Type 5 hides the title and plain value and shows the love value with its divider; every
        // other type does the reverse. Both branches set all four views because rows are recycled.
        if (mType == 5){
            tvValue.setVisibility(View.GONE);
            tvValueTitle.setVisibility(View.GONE);
            tvLoveValue.setVisibility(View.VISIBLE);
            line_rank_love.setVisibility(View.VISIBLE);
            tvLoveValue.setText(JavaUtil.transBigNum(item.getAmount()));
            // Each bind gives the love value fresh wrap-content layout params with an end margin
            // of 12dp, converted to pixels by ScreenUtils.dp2px.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginEnd(ScreenUtils.dp2px(12));
            tvLoveValue.setLayoutParams(layoutParams);
        }else {
            tvValue.setVisibility(View.VISIBLE);
            tvValueTitle.setVisibility(View.VISIBLE);
            tvLoveValue.setVisibility(View.GONE);
            line_rank_love.setVisibility(View.GONE);
            // The label comes from getUnit and the amount is abbreviated by JavaUtil.transBigNum.
            tvValueTitle.setText(getUnit());
            tvValue.setText(JavaUtil.transBigNum(item.getAmount()));
        }
    }

    /**
     * 榜单数值单位
     */
    private String getUnit() {
        // Type 0 is charm, 1 contribution, 2 PK wins, 3 and 4 guardian value, 6 star coins; any
        // other type gets an empty label, and convert never asks for type 5.
        if (mType == 0) {
            return "魅力值：";
        } else if (mType == 1) {
            return "贡献值：";
        } else if (mType == 2) {
            return "PK胜场：";
        } else if (mType == 3 || mType == 4) {
            return "守护值：";
        } else if (mType == 6){
            return "星币值：";
        } else {
            return "";
        }
    }
}
