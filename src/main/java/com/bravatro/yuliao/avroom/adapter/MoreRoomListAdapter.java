/*
 * Binds RoomInfo items to a row layout given by the caller through BaseQuickAdapter, which calls
 * convert once for each visible row with that row's holder. convert fills in the avatar, title and
 * online count, then setRoomTag shows or hides a tag label and picks its background from the
 * room's tag text. Because rows are recycled, every bind rewrites all these views.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.yuliao.R;

public class MoreRoomListAdapter extends BaseQuickAdapter<RoomInfo, BaseViewHolder> {

    public MoreRoomListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomInfo item) {
        //房间图片
        ImageLoadUtils.loadSmallRoundBackground(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_room));
        //房间标题
        helper.setText(R.id.tv_room_title, item.getTitle());
        //房间人数
        helper.setText(R.id.tv_online_num, String.valueOf(item.getOnlineNum()));
        //添加房间tag
        setRoomTag(helper, item, true);
    }

    /**
     * 设置房间tag
     */
    private void setRoomTag(BaseViewHolder helper, RoomInfo roomInfo, boolean isShowTag) {
        View ll_tag = helper.getView(R.id.ll_room_type_tag);
        TextView tvType = helper.getView(R.id.tv_room_type_tag);

        String type = roomInfo.getRoomTag();
        // The null check has to come before the switch, because switching on a null String throws
        // NullPointerException.
        if (type != null) {
            ll_tag.setVisibility(View.VISIBLE);
            // Only the background choice depends on isShowTag; the label text is set below in
            // either case.
            if (isShowTag) {
                if (TextUtils.isEmpty(type)) {
                    type = "娱乐";
                }
                switch (type) {
                    case "交友":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_make_firend));
                        break;
                    case "点唱":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_sing));
                        break;
                    case "吃鸡":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "音乐":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_friend));
                        break;
                    case "王者":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_friend));
                        break;
                    case "聊天":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "pia戏":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_pia));
                        break;
                    case "处CP":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_cp));
                        break;
                    case "男神":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "FM":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_radio));
                        break;
                    case "女神":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_woman));
                        break;
                    case "相亲":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_dating));
                        break;
                    case "真心话":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                        break;
                    case "非诚勿扰":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_the_one));
                        break;
                    case "连麦睡":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_radio));
                        break;
                    case "娱乐":
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_normal));
                        break;
                    default:
                        // Any tag not listed above gets the bg_room_tag_man background, the same
                        // one used by several listed tags.
                        ll_tag.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_room_tag_man));
                }
            }
            // The text shown is the possibly defaulted value, so an empty tag appears as "娱乐"
            // rather than blank.
            tvType.setText(type);
        } else {
            ll_tag.setVisibility(View.GONE);
        }
    }
}
