/*
 * Binds VisitBean entries in a following list. Each entry shows its remark name, or its nickname
 * when no remark is set, in a text colour chosen by the isWhite flag. Below the name it shows
 * either a room status label or an online dot.
 */
package com.bravatro.yuliao.home.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.tordarel.utils.ScreenUtils;
import com.bravatro.xchat_android_core.im.visit.VisitBean;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.bindadapter.BaseAdapter;
import com.bravatro.yuliao.bindadapter.BindingViewHolder;
import com.bravatro.yuliao.databinding.ItemMsgFollowingRvBinding;

public class MsgFollowingListAdapter extends BaseAdapter<VisitBean> {
    private int itemWidth = ScreenUtils.getScreenWidth() / 5 - ScreenUtils.dp2px(5.0F);
    private boolean isWhite = false;

    public MsgFollowingListAdapter(int layoutResId, int variableId) {
        super(layoutResId, variableId);
    }

    public MsgFollowingListAdapter(int layoutResId, int variableId, boolean isWhite) {
        super(layoutResId, variableId);
        this.isWhite = isWhite;
    }

    @Override
    protected void convert(BindingViewHolder holder, VisitBean data) {
        super.convert(holder, data);
        ItemMsgFollowingRvBinding binding = (ItemMsgFollowingRvBinding) holder.getBinding();

        // The remark name wins whenever it is non-empty; for example, remark "" and nick "A" shows
        // "A".
        String userName = TextUtils.isEmpty(data.getRemarkNick()) ? data.getNick() : data.getRemarkNick();
        binding.roomTag.setText(userName);
        // isWhite is fixed at construction; the two-argument constructor leaves it false.
        if (isWhite) {
            binding.roomTag.setTextColor(ContextCompat.getColor(mContext, R.color.color_262626));
        } else {
            binding.roomTag.setTextColor(ContextCompat.getColor(mContext, R.color.chat_msg_title));
        }
        // In-room state takes priority and hides the online dot. In the other branch the status
        // label is made INVISIBLE rather than GONE, so it keeps its layout space.
        if (data.getUserInRoom() != null && data.getIsFollowInRoom() == 1) {
            binding.tvRoomStatus.setVisibility(View.VISIBLE);
            binding.ivUserOnline.setVisibility(View.GONE);
            // The label shows the room's live status text; the fixed fallback string is used only
            // when getUserInRoom returns null.
            binding.tvRoomStatus.setText(data.getUserInRoom() != null ? data.getUserInRoom().getLiveStatus() : "房间中");
        } else {
            binding.tvRoomStatus.setVisibility(View.INVISIBLE);
            if (data.getOnline() == 1) {
                binding.ivUserOnline.setVisibility(View.VISIBLE);
            } else {
                binding.ivUserOnline.setVisibility(View.GONE);
            }
        }
    }
}
