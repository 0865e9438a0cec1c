/*
 * Binds one UserInfo to each row of a friend list. After the base binding it routes follow-button
 * and avatar taps to the adapter and picks a follow icon from the focus status. It then decorates
 * the avatar with headwear and either room and live details or online state alone, and fills the
 * name, gender, nameplate and level tags. Last, it shows the user's description or a fixed
 * placeholder. All work happens in convert, once per bound row, and nothing is kept between rows.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.yuliao.BR;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class MixFriendListAdapter extends BaseAdapter<UserInfo> {

    public MixFriendListAdapter() {
        super(R.layout.item_mix_friend, BR.mixFriend);
    }

    @Override
    protected void convert(BindingViewHolder holder, UserInfo data) {
        // Null rows return before super.convert, so a recycled view keeps whatever it last showed.
        if (data == null) {
            return;
        }

        super.convert(holder, data);

        // Registering these ids sends taps on the follow button and the avatar to the adapter's
        // child-click listener instead of the row click.
        holder.addOnClickListener(R.id.iv_followed);
        holder.addOnClickListener(R.id.avatar_view);

        ImageView ivFollowed = holder.getView(R.id.iv_followed);
        // Statuses 1 and 2 set their own icon; any other value shows none, as the layout gives
        // this view none, so a recycled row drops the icon of the last row it held.
        switch (data.getFocusStatus()) {
            case 1:
                ivFollowed.setImageResource(R.drawable.btn_followed);
                break;

            case 2:
                ivFollowed.setImageResource(R.drawable.btn_follow_each_other);
                break;

            default:
                ivFollowed.setImageDrawable(null);
                break;
        }

        AvatarView avatarView = holder.getView(R.id.avatar_view);
        String avatar = data.getAvatar();
        if (null != avatar && !TextUtils.isEmpty(avatar)) {
            avatarView.setAvatar(avatar);
        } else {
            avatarView.setAvatar(null);
        }

        HeadWearInfo userHeadwear = data.getUserHeadwear();
        UserInRoomInfo userInRoomInfo = data.getUserInRoom();
        // Room data reaches the avatar only when the user is in a room and getIsFollowInRoom is 1.
        // Otherwise the six-argument overload gets zero uid, permit, gender and follow values, so
        // only headwear and online state apply.
        if (userInRoomInfo != null && data.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(userHeadwear, userInRoomInfo.getUid(), userInRoomInfo.getIsPermitRoom(),
                    data.getGender(), data.getIsFollowInRoom(), data.getOnline(), userInRoomInfo.getLiveStatus());
        } else {
            avatarView.setAvatarDecoration(userHeadwear, 0L, 0, 0, 0, data.getOnline());
        }

        TagsView tag1 = holder.getView(R.id.tags_view_1);
        tag1.setUserName(data.getNick(), mContext.getResources().getColor(R.color.color_1E2126))
                .setGender(data.getGender());

        TagsView tag2 = holder.getView(R.id.tags_view_2);
        tag2.setNamePlate(data.getUserNamePlate());
        UserLevelVo userLevelVo = data.getUserLevelVo();
        // Each level URL is forwarded as is, and null is passed explicitly so the tag clears that
        // badge. A missing level object clears every badge at once through setLevelNull.
        if (userLevelVo != null) {
            String tofLevelSvgaUrl = userLevelVo.getToffUrl();
            if (tofLevelSvgaUrl != null) {
                tag2.setConsortium(tofLevelSvgaUrl);
            } else {
                tag2.setConsortium(null);
            }

            String wealthSvgaUrl = userLevelVo.getWealthUrl();
            if (wealthSvgaUrl != null) {
                tag2.setWealth(wealthSvgaUrl);
            } else {
                tag2.setWealth(null);
            }

            String charmUrl = userLevelVo.getCharmUrl();
            if (charmUrl != null) {
                tag2.setCharm(charmUrl);
            } else {
                tag2.setCharm(null);
            }
        } else {
            tag2.setLevelNull();
        }

        TextView tvUserDesc = holder.getView(R.id.tv_user_desc);
        String userDesc = data.getUserDesc();
        // A null or empty description falls back to the fixed placeholder, so the line is never
        // left blank.
        if (null != userDesc && !TextUtils.isEmpty(userDesc)) {
            tvUserDesc.setText(userDesc);
        } else {
            tvUserDesc.setText("这个家伙很懒，什么也没留下~");
        }
    }

}
