/*
 * Recycler adapter for gift recipients whose row count and row content come from the room type in
 * AvRoomDataManager rather than from the adapter's data list. getItemCount returns a fixed seat
 * count per room type, and convert maps each adapter position to a mic position, looks up its
 * RoomQueueInfo and binds it with a selection flag into ItemGiftMemberBinding. The target uid
 * given at construction and interactionMode both change that mapping; changeInteractionMode
 * refreshes the list only when the mode actually changes.
 */
package com.bravatro.yuliao.avroom.gift;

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
import com.bravatro.yuliao.databinding.ItemGiftMemberBinding;

public class MemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {

    /**
     * In FM and FM-PK rooms, 0 here selects the room-owner branches in getItemCount and convert.
     */
    private final long mUid;
    private boolean interactionMode;

    public MemberAdapter(long uid) {
        super(R.layout.item_gift_member);
        mUid = uid;
    }

    @Override
    public int getItemCount() {
        // Branches are tested in order, so the first match decides the count; for example an FM
        // room with mUid 0 shows 4 rows to its owner and 1 row to anyone else.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
            if (mUid == 0L && AvRoomDataManager.get().isRoomOwner()) {
                //礼物接收人为房主
                return 4;
            }
            return 1;
        } else if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom()) {
            return 10;
        } else if (AvRoomDataManager.get().isFmRoom()
                || AvRoomDataManager.get().isFmPkRoom()
                || AvRoomDataManager.get().isFmAvatarRoom()
                || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            if (interactionMode) {
                return 1;
            }
            return 4;
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            //家族厅头像pk
            if (AvRoomDataManager.get().oldIsFmCarouselRoom()) {//老的家族厅
                return 6;
            }
            return 4;
        } else if ((AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isTeamPkRoom())
                && AvRoomDataManager.get().isLicenseRoom() && interactionMode) {
            return 8;
        } else if (AvRoomDataManager.get().isAuctionRoom()) {
            return 5;
        } else if (AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            //心动CP 不管是不是CP情侣 上面都显示6个麦
            return 6;
        } else if (AvRoomDataManager.get().isLRSRoom()) {
            return 6;
        }
        return 9;
    }

    @Override
    protected void convert(BaseViewHolder helper, MicMemberInfo item) {
        // Binds to the row's existing item view and skips the row if the view carries no data
        // binding.
        ItemGiftMemberBinding binding = DataBindingUtil.bind(helper.itemView);
        if (binding == null) return;
        RoomQueueInfo roomQueueMemberInfo;
        // FM/FM-PK mapping: mUid 0 viewed by the owner shows mic p at position p, mUid 0 viewed by
        // anyone else shows mic -1, and a nonzero mUid shows mic p-1.
        if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmRoom()) {
            if (mUid == 0L) {
                //礼物接受人为房主
                if (AvRoomDataManager.get().isRoomOwner()) {
                    //用户是房主 显示麦上的用户
                    roomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(helper.getBindingAdapterPosition());
                } else {
                    roomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(-1);
                }
            } else {
                roomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(helper.getBindingAdapterPosition() - 1);
            }
        } else {
            // Other rooms normally show mic p-1 at position p, so position 0 is mic -1 and
            // position 3 is mic 2; positions matched by isFmRoomFourthSeat show
            // getFmCpRoomFourthSeat, and the position after such a match shows getVipPosition.
            if (AvRoomDataManager.get().isFmRoomFourthSeat(helper.getBindingAdapterPosition())) {
                //家族厅头像pk  和 家族厅的 CP点麦 都只有第四个麦位在 中间
                //用户选择家族大佬麦
                roomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat());
            } else if (AvRoomDataManager.get().isFmRoomFourthSeat(helper.getBindingAdapterPosition() - 1)) {
                //用户选择的是VIP嘉宾麦
                roomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            } else {
                roomQueueMemberInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(helper.getBindingAdapterPosition() - 1);
            }
        }
        // A null lookup leaves the row unselected.
        boolean isSelect = roomQueueMemberInfo != null && roomQueueMemberInfo.isSelect;
        // In leave mode row 0 takes its selection from the data item, which transformAvatarList
        // puts first as the owner entry, and the owner avatar is fetched through UserModel and
        // written into ivAvatar when it arrives.
        if (AvRoomDataManager.get().isLeaveMode() && helper.getBindingAdapterPosition() == 0) {
            //离开模式 且是第一位
            //判断按钮是不是选中
            isSelect = item.isSelect();
            //需要单独获取房主头像显示
            UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                    .compose(RxHelper.handleSchedulers())
                    .subscribe(userInfo -> ImageLoadUtils.loadAvatar(binding.ivAvatar, userInfo.getAvatar()),
                            Throwable::printStackTrace);
        }
        // executePendingBindings applies the new values immediately instead of on the next frame.
        binding.setRoomQueueInfo(roomQueueMemberInfo);
        binding.setSelected(isSelect);
        binding.executePendingBindings();
    }

    /**
     * 刷新数据
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    public boolean isInteractionMode() {
        return interactionMode;
    }

    public void setInteractionMode(boolean interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * Refreshes only on an actual change; setInteractionMode stores the value without refreshing,
     * so its caller must trigger a redraw.
     */
    public void changeInteractionMode(boolean interactionMode) {
        if (this.interactionMode == interactionMode) return;
        this.interactionMode = interactionMode;
        notifyDataChanged();
    }

    /**
     * Uses the position as the item id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
