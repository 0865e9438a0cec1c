/*
 * Binds each LiveUsers entry to a list row showing mic label, nickname, avatar, gender icon and an
 * action button. The button is registered as a child click target, so the hosting list's
 * item-child listener receives its taps.
 */
package com.bravatro.yuliao.avroom.room.videochatroom;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.VideoRoomUserListInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class VideoUserAdapter extends BaseQuickAdapter<VideoRoomUserListInfo.LiveUsers, BaseViewHolder> {

    public VideoUserAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoRoomUserListInfo.LiveUsers item) {
        // Positions are zero-based, so position 2 shows as 3麦; the numeric addition runs before
        // the concatenation.
        helper.setText(R.id.tv_position, item.getPosition() + 1 + "麦");
        helper.setText(R.id.tv_name, item.getNick());
        // Mic 0 reads 视频直播 and other mics read 邀请视频.
        helper.setText(R.id.tv_invite_video, item.getPosition() == 0 ? "视频直播" : "邀请视频");
        ImageLoadUtils.loadAvatar((ImageView) helper.getView(R.id.iv_avatar), item.getAvatar());
        helper.addOnClickListener(R.id.tv_invite_video);

        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Only gender 1 gets the male icon; any other value gets the female one.
        if (item.getGender() == 1 ) {
            ivSex.setImageResource(R.drawable.tk_ic_circle_male);
        } else {
            ivSex.setImageResource(R.drawable.tk_ic_circle_female);
        }
    }
}
