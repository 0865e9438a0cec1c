/*
 * Shows the room's mic seats as a list of selectable members. The number of rows comes from the
 * room type in AvRoomDataManager, not from the adapter's data list. Each row's adapter position is
 * mapped to a mic position, and the seat info is fetched from the manager. getUid uses the same
 * mapping to turn a row into an account id. Selection is kept in selectMicPosition and compared
 * against each row's position when it binds.
 */
package com.bravatro.yuliao.avroom.rapport;

import android.text.TextUtils;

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
import com.bravatro.yuliao.databinding.ItemGiftMemberGameBinding;

public class MemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {
    /**
     * -1 leaves every row unselected, because adapter positions start at 0.
     */
    private int selectMicPosition = -1;
    private boolean interactionMode;
    /**
     * In FM and FM PK rooms, a zero value decides how many rows show and how positions map to
     * seats.
     */
    private final long mUid;

    public MemberAdapter(long mUid) {
        super(R.layout.item_gift_member_game);
        this.mUid = mUid;
    }

    public int getSelectMicPosition() {
        return selectMicPosition;
    }

    public void setSelectMicPosition(int selectMicPosition) {
        this.selectMicPosition = selectMicPosition;
    }

    @Override
    public int getItemCount() {
        // Checks run in order and the first match wins. For example, an FM room with mUid 0 viewed
        // by the owner gives 4 rows, and any other viewer gets 1.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
            if (mUid == 0 && AvRoomDataManager.get().isRoomOwner()) {
                return 4;
            } else {
                return 1;
            }
        } else if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom()) {
            return 10;
        } else if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom() ||
                AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            // Only the avatar room checks can reach this, since FM and FM PK rooms already
            // returned above.
            return interactionMode ? 1 : 4;
        }
        if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            if (AvRoomDataManager.get().oldIsFmCarouselRoom()) {
                return 6;
            }
            return 4;
        } else if ((AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isTeamPkRoom()) && AvRoomDataManager.get().isLicenseRoom() && interactionMode) {
            return 8;
        }else if(AvRoomDataManager.get().isAuctionRoom()) {
            return 5;
        }
        if (AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            return 6;
        }
        // Fallback for every room type not matched above.
        return 9;

    }

    @Override
    protected void convert(BaseViewHolder helper, MicMemberInfo item) {
        ItemGiftMemberGameBinding binding = DataBindingUtil.bind(helper.itemView);
        // Rows whose view has no binding are left unbound.
        if (binding == null) {
            return;
        }
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(helper.getBindingAdapterPosition());
        // In leave mode, row 0 gets the room owner's avatar. It is loaded asynchronously, so it is
        // applied after the binding below.
        if (AvRoomDataManager.get().isLeaveMode() && helper.getAdapterPosition() == 0) {
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(userInfo -> {
                        if (helper.getAdapterPosition() == 0) {
                            ImageLoadUtils.loadAvatar(binding.ivAvatar, userInfo.getAvatar());
                        }
                    }, throwable -> {
                    });
        }

        binding.setRoomQueueInfo(roomQueueInfo);

        // The stored value is compared with the adapter position, not with a mic position.
        binding.setSelected(selectMicPosition == helper.getAbsoluteAdapterPosition());
        binding.executePendingBindings();

    }

    /**
     * For rows other than the special seats, row 0 maps to mic -1 and row 3 to mic 2 (position -
     * 1). In FM rooms, an owner with mUid 0 uses the position directly, and a non-owner with mUid
     * 0 always gets mic -1.
     */
    private RoomQueueInfo getRoomQueueInfo(int position) {
        RoomQueueInfo roomQueueInfo;
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
            if (mUid == 0) {
                if (AvRoomDataManager.get().isRoomOwner()) {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position);
                } else {
                    roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                }
            } else {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
            }
        } else if (AvRoomDataManager.get().isFmRoomFourthSeat(position)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat());
        } else if (AvRoomDataManager.get().isFmRoomFourthSeat(position - 1)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
        } else {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position - 1);
        }
        return roomQueueInfo;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /**
     * Returns 0 for an empty seat, no member, or an empty account. Long.parseLong throws if the
     * account is not numeric.
     */
    public long getUid(int position) {
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(position);
        if (roomQueueInfo != null && null != roomQueueInfo.mChatRoomMember
                && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAccount())) {
            return Long.parseLong(roomQueueInfo.mChatRoomMember.getAccount());
        }
        return 0L;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
