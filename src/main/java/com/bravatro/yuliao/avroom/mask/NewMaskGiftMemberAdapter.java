/*
 * Fills the gift-panel avatar strip with mic-seat cells, folding every cell index onto a seat by
 * taking it modulo MIC_COUNT. getItemCount sets MIC_COUNT as a side effect, and convert divides by
 * it, so the count must be taken before cells are bound. Each folded position goes through the
 * same seat mapping as the older adapter. A cell then shows the owner or 1-based mic label, plus
 * an avatar, an empty marker or, in leave mode, the room owner's profile. The selection frame
 * appears on every cell that folds to selectMicPosition.
 */
package com.bravatro.yuliao.avroom.mask;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.queue.bean.MicMemberInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_core.utils.net.RxHelper;
import com.bravatro.yuliao.R;
import com.bravatro.yuliao.databinding.ItemNewMaskGiftMemberBinding;

/**
 * <p>中间姿势礼物面板头像适配器</p>
 *
 */
public class NewMaskGiftMemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {

    private final long mUid;
    /**
     * -2 never equals a folded position, which is always zero or more, so nothing is highlighted
     * initially.
     */
    private int selectMicPosition = -2;
    /**
     * Public and rewritten by getItemCount; it must stay non-zero because convert uses it as a
     * divisor.
     */
    public int MIC_COUNT = 9;

    public NewMaskGiftMemberAdapter(long uid) {
        super(R.layout.item_new_mask_gift_member);
        mUid = uid;
    }

    public int getSelectMicPosition() {
        return selectMicPosition;
    }

    public void setSelectMicPosition(int selectMicPosition) {
        this.selectMicPosition = selectMicPosition;
    }

    @Override
    public int getItemCount() {
        // An FM or FM-PK owner gets MIC_COUNT 4 and 8 cells, and an FM non-owner gets 1 cell with
        // MIC_COUNT left at its last value (initially 9). Other rooms get 9 and 18 cells.
        if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()) {
            if (AvRoomDataManager.get().isRoomOwner()) {
                MIC_COUNT = 4;
                return MIC_COUNT * 2;
            } else {
                return 1;
            }
        } else {
            MIC_COUNT = 9;
            return MIC_COUNT * 2;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MicMemberInfo item) {
        ItemNewMaskGiftMemberBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) {
            return;
        }
        // With MIC_COUNT 9, cell 12 folds to 3, so cells 3 and 12 show the same seat and highlight
        // together.
        int position = helper.getAbsoluteAdapterPosition() % MIC_COUNT;
        boolean selected = selectMicPosition == position;
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(position);

        if (roomQueueInfo == null) {
            return;
        }

        if (roomQueueInfo.mRoomMicInfo == null) {
            return;
        }

        // Mic position -1 gets the owner label; others are shown 1-based, so mic position 2 is
        // labeled 3.
        if (roomQueueInfo.mRoomMicInfo.getPosition() + 1 == 0) {
            binding.tvMic.setText("房主");
        } else {
            binding.tvMic.setText(roomQueueInfo.mRoomMicInfo.getPosition() + 1 + "麦");

        }

        // Tested on the folded position, so both cell 0 and cell MIC_COUNT show the owner's
        // profile.
        if (AvRoomDataManager.get().isLeaveMode() && position == 0) {
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(userInfo -> {
                        if (helper.getAbsoluteAdapterPosition() % MIC_COUNT != 0) {
                            return;
                        }
                        ImageLoadUtils.loadAvatar(binding.ivAvatar, userInfo.getAvatar());
                        binding.tvNoUser.setVisibility(View.GONE);
                        binding.ivBg.setImageResource(selected ? R.mipmap.ic_new_mask_gift_bg_5 : 0);
                    }, throwable -> {
                    });
            // Returns before the occupied or empty branch; the label above is already set.
            return;
        }

        if (roomQueueInfo.hasPeopleOnMicMask()) {
            // Falls back to the default avatar while loading or on failure.
            ImageLoadUtils.loadImage(binding.ivAvatar, roomQueueInfo.mChatRoomMember.getAvatar(), R.drawable.default_avatar);
            binding.tvNoUser.setVisibility(View.GONE);
            binding.ivBg.setImageResource(selected ? R.mipmap.ic_new_mask_gift_bg_5 : 0);

        } else {

            binding.tvNoUser.setVisibility(View.VISIBLE);
            // Clears the avatar and frame so a recycled cell doesn't keep the previous user's
            // image.
            binding.ivAvatar.setImageResource(0);
            binding.ivBg.setImageResource(0);

        }
    }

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
            return AvRoomDataManager.get().getRoomUid();
        }
        // getUid does not fold by MIC_COUNT, unlike convert, so a raw cell index above MIC_COUNT
        // maps to a different seat.
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(position);
        if (roomQueueInfo == null || roomQueueInfo.mChatRoomMember == null || TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAccount())) {
            return 0L;
        }
        // A non-numeric account makes Long.parseLong throw NumberFormatException.
        return Long.parseLong(roomQueueInfo.mChatRoomMember.getAccount());
    }

}
