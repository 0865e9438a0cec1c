/*
 * Binds UserInfo records into R.layout.fans_list_item rows with BaseQuickAdapter. Holder creation
 * hides the rl_followed block when hideFollowed is set. convert then fills each row: it shows one
 * of two follow controls by focus status and registers child clicks unless they are hidden. It
 * also sets the age, the avatar and its room decoration, the name tag with VIP colour and
 * special-focus icon, and the ID line.
 */
package com.bravatro.yuliao.ui.relation.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.ui.widget.AvatarView;
import com.bravatro.yuliao.ui.widget.TagsView;

import java.util.List;

public class FansViewAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Set only in the constructor and read during both holder creation and binding.
     */
    private boolean hideFollowed;

    public FansViewAdapter(List<UserInfo> datas, boolean hideFollowed) {
        super(R.layout.fans_list_item, datas);
        this.hideFollowed = hideFollowed;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        // Done once per new holder; recycled holders keep the GONE state because the flag does not
        // change later.
        if (hideFollowed) {
            holder.getView(R.id.rl_followed).setVisibility(View.GONE);
        }

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        if (item == null)
            return;
        // Focus status 2 shows iv_followed and 1 shows tv_attention; any other value hides both,
        // so at most one is visible.
        helper.setVisible(R.id.iv_followed, item.getFocusStatus() == 2);
        helper.setVisible(R.id.tv_attention, item.getFocusStatus() == 1);
        // Taps on the two follow controls and the avatar reach the item-child click listener only
        // when the follow area is shown.
        if (!hideFollowed) {
            helper.addOnClickListener(R.id.tv_attention)
                    .addOnClickListener(R.id.iv_followed)
                    .addOnClickListener(R.id.avatar_view);
        }
        helper.setText(R.id.tv_age, "" + item.getAge());

        AvatarView avatar_view = (AvatarView) helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        if (avatar != null && !TextUtils.isEmpty(avatar))
            avatar_view.setAvatar(avatar);
        else
            avatar_view.setAvatar(null);

        UserInRoomInfo mUserInRoom = item.getUserInRoom();
        // Room details decorate the avatar only when room info exists and getIsFollowInRoom() is
        // 1; otherwise zeros are passed and only the online state is kept.
        if (mUserInRoom != null && item.getIsFollowInRoom() == 1) {
            avatar_view.setAvatarDecoration(null, mUserInRoom.getUid(), mUserInRoom.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), mUserInRoom.getLiveStatus());
        } else {
            avatar_view.setAvatarDecoration(null, 0L, 0, 0, 0, item.getOnline());
        }


        TagsView tag1 = helper.getView(R.id.tags_view_1);
        UserVipInfo vipInfo = item.getUserVipInfo();
        // The remark nickname is preferred over nick; VIP users get color_ff0f3a with their logo,
        // others get color_262626 without a badge.
        if (vipInfo != null) {
            tag1.setUserName(TextUtils.isEmpty(item.getRemarkNick()) ? item.getNick() : item.getRemarkNick(), mContext.getResources().getColor(R.color.color_ff0f3a))
                    .setUserNameSize(14.0F).setGender(item.getGender())
                    .setVip(vipInfo.getLogo())
            ;
        } else {
            tag1.setUserName(TextUtils.isEmpty(item.getRemarkNick()) ? item.getNick() : item.getRemarkNick(), mContext.getResources().getColor(R.color.color_262626))
                    .setUserNameSize(14.0F).setGender(item.getGender())
                    .setVip(null)
            ;
        }
        // Set on every bind, so a recycled row never keeps the previous user's special-focus icon.
        tag1.setSpecialFocusIconVis(item.isSpecialFocus());
        TagsView tag2 = helper.getView(R.id.tags_view_2);
        TextView tvId = helper.getView(R.id.tv_user_desc);

        // The number becomes text by concatenation; for example, 12345 shows as "ID:12345".
        String erbanNo = item.getErbanNo() + "";
        if (erbanNo != null && !TextUtils.isEmpty(erbanNo)) {
            tvId.setText("ID:" + erbanNo);
        } else {
            tvId.setText("");
        }

    }


}
