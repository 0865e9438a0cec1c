/*
 * Fills a fixed grid of nine mic-seat cells in a gift panel. Each cell shows the seat's avatar and
 * label, and the cell whose adapter position equals selectMicPosition is highlighted. Cells ignore
 * the adapter's data list. Every bind and every getUid call maps the cell position to a mic
 * position through getRoomQueueInfo, which reads live seat state from AvRoomDataManager. That
 * mapping depends on the room type and on whether mUid is zero. In leave mode, cell 0 shows and
 * returns the room owner instead of the queue entry.
 */
package com.bravatro.yuliao.avroom.mask;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.avroom.binding.ViewAdapter;
import com.bravatro.yuliao.databinding.ItemMaskGiftMemberBinding;

public class MaskGiftMemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {

    /**
     * Zero selects the owner-avatar mapping in FM rooms; any other value shifts cells onto mic
     * positions by one.
     */
    private final long mUid;
    /**
     * -2 matches no adapter position, so nothing is highlighted until setSelectMicPosition is
     * called and the list is redrawn through notifyDataChanged.
     */
    private int selectMicPosition = -2;

    public MaskGiftMemberAdapter(long uid) {
        super(R.layout.item_mask_gift_member);
        mUid = uid;
    }

    public int getSelectMicPosition() {
        return selectMicPosition;
    }

    public void setSelectMicPosition(int selectMicPosition) {
        this.selectMicPosition = selectMicPosition;
    }

    /**
     * Selection is set first, then the cell is filled either from the owner's profile (leave mode,
     * cell 0) or from the seat's queue entry, with the frame, avatar margin and label color
     * switched by the selected flag.
     */
    @Override
    protected void convert(BaseViewHolder helper, MicMemberInfo item) {
        // A null binding leaves the cell untouched.
        ItemMaskGiftMemberBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) {
            return;
        }
        // Compares the absolute adapter position, while the seat lookup below uses the binding
        // position; cell 3 is selected only when selectMicPosition is 3.
        binding.setSelected(selectMicPosition == helper.getAbsoluteAdapterPosition());
        // With no seat behind this cell, only the selected flag is applied.
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(helper.getBindingAdapterPosition());
        if (roomQueueInfo == null) {
            return;
        }
        // The owner's avatar comes from a user-info request; the views are styled only once it
        // emits, on the schedulers RxHelper applies.
        if (AvRoomDataManager.get().isLeaveMode() && helper.getAbsoluteAdapterPosition() == 0) {
            //离开模式麦位头像要显示房主头像
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(userInfo -> {
                        ImageLoadUtils.loadAvatar(binding.ivAvatar, userInfo.getAvatar());
                        binding.ivAvatar.setVisibility(View.VISIBLE);
                        binding.tvMic.setVisibility(View.VISIBLE);
                        ViewAdapter.setGiftMemberMicInfo(binding.tvMic, roomQueueInfo);
                        binding.ivBg.setImageResource(binding.getSelected() ? R.mipmap.ic_mask_gift_mic_icon_2 : R.mipmap.ic_mask_gift_mic_icon_1);
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
                        // A selected avatar gets a 6dp margin and an unselected one 10dp, so the
                        // selected avatar fills less of its frame; the frame image and label color
                        // switch on the same flag.
                        int radius = SizeUtils.dp2px(binding.getSelected() ? 6 : 10);
                        layoutParams.setMargins(radius, radius, radius, radius);
                        binding.ivAvatar.setLayoutParams(layoutParams);
                        binding.tvMic.setTextColor(Color.parseColor(binding.getSelected() ? "#A87027" : "#ffffff"));
                    }, throwable -> {
                    });
        } else {
            // executePendingBindings applies the bound seat data now instead of on the next frame,
            // before the manual styling below.
            binding.setRoomQueueInfo(roomQueueInfo);
            binding.executePendingBindings();
            if (roomQueueInfo.hasPeopleOnMicMask()) {
                binding.ivBg.setImageResource(binding.getSelected() ? R.mipmap.ic_mask_gift_mic_icon_2 : R.mipmap.ic_mask_gift_mic_icon_1);
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivAvatar.getLayoutParams();
                int radius = SizeUtils.dp2px(binding.getSelected() ? 6 : 10);
                layoutParams.setMargins(radius, radius, radius, radius);
                binding.ivAvatar.setLayoutParams(layoutParams);
                binding.tvMic.setTextColor(Color.parseColor(binding.getSelected() ? "#A87027" : "#ffffff"));
            } else {
                // An empty seat only swaps the frame image; the margins and label color stay as
                // they were last set on this view.
                binding.ivBg.setImageResource(R.mipmap.ic_mask_gift_mic_icon_0);
            }
        }
    }


    /**
     * Maps a cell to a seat. In FM or FM-PK rooms with mUid 0, the owner sees cell n as mic n,
     * while everyone else gets mic -1 for every cell. With a non-zero mUid, cell n is mic n-1, so
     * cell 0 is mic -1. In other rooms, a cell that isFmRoomFourthSeat accepts maps to
     * getFmCpRoomFourthSeat, the cell right after it maps to getVipPosition, and the rest map to
     * n-1.
     */
    private RoomQueueInfo getRoomQueueInfo(int position) {
        RoomQueueInfo roomQueueInfo = null;
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
            //pk房第几个位置 就是第几个麦 from 0
            //cp房情缘房第1个位置 就是头像受赠者 from -1
            if (mUid == 0L) {//房主的头像
                roomQueueInfo = AvRoomDataManager.get().isRoomOwner() ? AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position) :
                        AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
            } else {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
            }
        } else {
            if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat());
            } else {
                if (AvRoomDataManager.get().isFmRoomFourthSeat(position - 1)) {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
                } else {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
                }

            }
        }
        return roomQueueInfo;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * 通过positon获取uid
     */
    public long getUid(int position) {
        //离开模式的房主uid特殊处理下，是房主的uid，不是房间queue里的房主的uid
        if (AvRoomDataManager.get().isLeaveMode() && position == 0) {
            // Leave mode checks the raw position 0 before any seat mapping.
            return AvRoomDataManager.get().getRoomUid();
        }
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(position);
        // Returns 0 for a missing seat, an empty seat or a blank account.
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null || TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAccount())) {
            return 0L;
        }
        // A non-numeric account makes Long.parseLong throw NumberFormatException.
        return Long.parseLong(roomQueueInfo.mChatRoomMember.getAccount());
    }

    @Override
    public int getItemCount() {
        // Always nine cells, whatever the data list holds; their content comes only from the seat
        // lookup.
        return 9;
    }

    @Override
    public long getItemId(int position) {
        // The stable id is the position itself.
        return position;
    }
}
