/*
 * Binds one UserInfo row of the friend list: age, a fixed mutual-follow label, the avatar with its
 * room and online decoration, the display name with gender and VIP tags, and an "ID:" line. The
 * fragment calls setSend before rows are bound, and that flag decides whether each row shows the
 * send button. Taps on the avatar, the follow label and the send button are registered as child
 * clicks, so they reach the host's item-child listener rather than the row click.
 */
package com.bravatro.yuliao.ui.im.friend;

import android.text.TextUtils;
import android.widget.TextView;

import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ListItemFriendBinding;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

public class FriendListAdapter extends BaseAdapter<UserInfo> {

    private int type;
    /**
     * Read on every bind, so a change shows up only on rows bound after it is set.
     */
    private boolean isSend;
    public void setType(int type) {
        this.type = type;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public FriendListAdapter(int layoutResId, int viewModelId) {
        super(layoutResId, viewModelId);
    }

    @Override
    protected void convert(BindingViewHolder helper, UserInfo item) {
        super.convert(helper, item);
        ListItemFriendBinding binding = (ListItemFriendBinding) helper.getBinding();
        // Concatenating with an empty string passes the age as text rather than as a raw value.
        helper.setText(R.id.tv_age, "" + item.getAge());

        TextView followed = helper.getView(R.id.iv_followed);
        item.getFocusStatus();
        followed.setText("互相关注");
        followed.setBackgroundResource(R.drawable.shape_stroke_rec_appcolor);

        // The send button stays registered for clicks even when hidden, but a hidden view cannot
        // be tapped.
        helper.addOnClickListener(R.id.avatar_view)
                .addOnClickListener(R.id.iv_followed)
                .setVisible(R.id.tv_send, isSend)
                .addOnClickListener(R.id.tv_send);

        AvatarView avatarView = helper.getView(R.id.avatar_view);
        avatarView.setAvatar(item.getAvatar());

        UserInRoomInfo userInRoom = item.getUserInRoom();
        // Room details decorate the avatar only when the user is in a room and isFollowInRoom is
        // exactly 1; otherwise only the online state is passed, with zero uid and flags.
        if (userInRoom != null && item.getIsFollowInRoom() == 1) {
            avatarView.setAvatarDecoration(null, userInRoom.getUid(),
                    userInRoom.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), userInRoom.getLiveStatus());
        } else {
            avatarView.setAvatarDecoration(null, 0L, 0, 0, 0, item.getOnline());
        }

        String text;
        TagsView tagsView = helper.getView(R.id.tags_view_1);
        // A non-empty remark nickname wins over the nick; for example, a remark of "" falls back
        // to the nick.
        if (TextUtils.isEmpty(item.getRemarkNick())) {
            text = item.getNick();
        } else {
            text = item.getRemarkNick();
        }

        UserVipInfo userVipInfo = item.getUserVipInfo();
        // VIP users get the color_ff0f3a name colour and their VIP logo, others get color_081250
        // and a null logo; both branches set name, size, gender and VIP, so a reused row view is
        // set again in full on each bind.
        if (userVipInfo != null) {
            tagsView.setUserName(text, mContext.getResources().getColor(R.color.color_ff0f3a))//用户名
                    .setUserNameSize(14f)
                    .setGender(item.getGender())//性别
                    .setVip(userVipInfo.getLogo());//vip
        } else {
            tagsView.setUserName(text, mContext.getResources().getColor(R.color.color_081250))//用户名
                    .setUserNameSize(14f)
                    .setGender(item.getGender())//性别
                    .setVip(null);//vip
        }

        // For example, a number of 12345 produces the line "ID:12345".
        String erbanNo = "" + item.getErbanNo();

        TagsView tagsView2 = helper.getView(R.id.tags_view_2);

        //觅聊号
        TextView tvUserDesc = helper.getView(R.id.tv_user_desc);
        if (erbanNo == null || TextUtils.isEmpty(erbanNo)) {
            tvUserDesc.setText("");
        } else {
            tvUserDesc.setText("ID:" + erbanNo);
        }
    }
}
