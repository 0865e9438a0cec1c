/*
 * Binds a list of UserInfo records into R.layout.attention_item rows through BaseQuickAdapter. The
 * adapter library first builds each holder through onCreateDefViewHolder and then calls convert
 * for every position. The hideFollowed flag is fixed at construction and used in both places:
 * holder creation hides the rl_followed block, and convert skips registering child clicks. convert
 * fills each row from the item: age, follow-status label, avatar and its decoration, the name tag
 * with VIP colouring, and the ID line.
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

public class AttentionListAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Final, so holder creation and binding always see the same value for the whole adapter.
     */
    private final boolean hideFollowed;

    public AttentionListAdapter(List<UserInfo> datas, boolean hideFollowed) {
        super(R.layout.attention_item, datas);
        this.hideFollowed = hideFollowed;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Hiding is done once per created holder rather than in convert; a recycled holder keeps
        // its GONE state because the flag never changes.
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        if (hideFollowed) {
            holder.getView(R.id.rl_followed).setVisibility(View.GONE);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo item) {
        // A null entry in the data list is skipped and no view of the row is touched.
        if (item == null)
            return;
        if (!hideFollowed) {
            // These children report taps through the adapter's item-child click listener; when
            // hideFollowed is set they are not registered, so tapping them does nothing.
            helper.addOnClickListener(R.id.iv_followed);
            helper.addOnClickListener(R.id.avatar_view);
        }
        helper.setText(R.id.tv_age, "" + item.getAge());
        TextView tvAttention = helper.getView(R.id.iv_followed);
        // Status 1 gets the followed label and 2 the mutual-follow label, both with the same
        // stroke background; any other value leaves the view's current text and background.
        int status = item.getFocusStatus();
        if (status == 1) {
            // 已关注
            tvAttention.setText("已关注");
            tvAttention.setBackgroundResource(R.drawable.shape_stroke_rec_appcolor);
        } else if (status == 2) {
            // 互相关注
            tvAttention.setText("互相关注");
            tvAttention.setBackgroundResource(R.drawable.shape_stroke_rec_appcolor);
        }

        AvatarView avatar_view = (AvatarView) helper.getView(R.id.avatar_view);
        String avatar = item.getAvatar();
        // Both a null and an empty avatar string end in setAvatar(null).
        if (avatar != null && !TextUtils.isEmpty(avatar))
            avatar_view.setAvatar(avatar);
        else
            avatar_view.setAvatar(null);

        UserInRoomInfo mUserInRoom = item.getUserInRoom();
        // The full decoration, with room uid, permit flag, gender and live status, is used only
        // when the user has room info and getIsFollowInRoom() is 1; otherwise the shorter overload
        // passes zeros and keeps only the online state.
        if (mUserInRoom != null && item.getIsFollowInRoom() == 1) {
            avatar_view.setAvatarDecoration(null, mUserInRoom.getUid(), mUserInRoom.getIsPermitRoom(), item.getGender(), item.getIsFollowInRoom(), item.getOnline(), mUserInRoom.getLiveStatus());
        } else {
            avatar_view.setAvatarDecoration(null, 0L, 0, 0, 0, item.getOnline());
        }


        TagsView tag1 = helper.getView(R.id.tags_view_1);
        UserVipInfo vipInfo = item.getUserVipInfo();
        // The remark nickname wins and nick is the fallback when the remark is null or empty; VIP
        // users get color_ff0f3a and their logo, others get color_081250 and no VIP badge.
        if (vipInfo != null) {
            tag1.setUserName(TextUtils.isEmpty(item.getRemarkNick()) ? item.getNick() : item.getRemarkNick(), mContext.getResources().getColor(R.color.color_ff0f3a))
                    .setUserNameSize(14.0F).setGender(item.getGender())
                    .setVip(vipInfo.getLogo())
            ;
        } else {
            tag1.setUserName(TextUtils.isEmpty(item.getRemarkNick()) ? item.getNick() : item.getRemarkNick(), mContext.getResources().getColor(R.color.color_081250))
                    .setUserNameSize(14.0F).setGender(item.getGender())
                    .setVip(null)
            ;
        }

        TagsView tag2 = helper.getView(R.id.tags_view_2);
        TextView tvId = helper.getView(R.id.tv_user_desc);
        // Concatenation with an empty string turns the number into text, so a number of 12345
        // shows as "ID:12345".
        String erbanNo = item.getErbanNo() + "";
        if (erbanNo != null && !TextUtils.isEmpty(erbanNo)) {
            tvId.setText("ID:" + erbanNo);
        } else {
            tvId.setText("");
        }
    }

}
