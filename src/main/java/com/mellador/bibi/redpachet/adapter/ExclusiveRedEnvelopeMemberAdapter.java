/*
 * Shows the mic seats of the current room so one seat can be picked for an exclusive red envelope.
 * The row count comes from the room type held by AvRoomDataManager, not from the data list. Each
 * row position is mapped to a mic position and that seat's queue info is bound through data
 * binding. In leave mode, row 0 instead shows the room owner, loaded asynchronously. Callers keep
 * the selected row in selectMicPosition and read the picked seat's account with getUid(pos); after
 * changing the selection or interactionMode they must call notifyDataChanged to redraw.
 */
package com.mellador.bibi.redpachet.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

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
import com.bravatro.yuliao.databinding.ItemExclusiveRedEnvelopeMemberBinding;

import io.reactivex.disposables.Disposable;

public class ExclusiveRedEnvelopeMemberAdapter extends BaseQuickAdapter<MicMemberInfo, BaseViewHolder> {

    //选中的麦位，默认-2
    private int selectMicPosition = -2;
    /**
     * Uid passed at construction; it is only returned by getUid() and plays no part in the seat
     * lookups.
     */
    private final long mUid;
    /**
     * Only affects getItemCount, which gives 8 rows in home party or team PK license rooms while
     * this is true.
     */
    private boolean interactionMode;
    // Pending room owner request for leave mode row 0, and the row view it writes into.
    private Disposable mOwnerDisposable;
    private View mOwnerView;

    public ExclusiveRedEnvelopeMemberAdapter(long uid) {
        super(R.layout.item_exclusive_red_envelope_member);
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
        // Branches are checked in order, so a blind or one room gets 10 rows even if another room
        // flag is also set.
        if (AvRoomDataManager.get().isOpenBlind() || AvRoomDataManager.get().isTheOneRoom()) {
            return 10;
        } else if (AvRoomDataManager.get().isFmRoom() || AvRoomDataManager.get().isFmPkRoom()) {
            return 5;
        } else if (AvRoomDataManager.get().isFmAvatarRoom() || AvRoomDataManager.get().isFmAvatarPkRoom()) {
            return 5;
        } else if (AvRoomDataManager.get().isFmCarouselPkRoom()) {
            // FM carousel PK rooms give 6 rows when oldIsFmCarouselRoom is true, otherwise 4.
            return AvRoomDataManager.get().oldIsFmCarouselRoom()?6:4;
        } else if ((AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isTeamPkRoom())
                && AvRoomDataManager.get().isLicenseRoom() && interactionMode) {
            return 8;
        } else if (AvRoomDataManager.get().isAuctionRoom()) {
            return 5;
        } else if (AvRoomDataManager.get().isFmCpRoom() || AvRoomDataManager.get().isKTVRoom() || AvRoomDataManager.get().isFmCarouselRoom()) {
            return 6;
        } else {
            return 9;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, MicMemberInfo micMemberInfo) {
        ItemExclusiveRedEnvelopeMemberBinding micIncomeMemberbinding = DataBindingUtil.bind(helper.itemView);
        if (helper.itemView == mOwnerView) {
            disposeOwnerRequest();
        }
        // A null binding leaves the row untouched.
        if (micIncomeMemberbinding == null) {
            return;
        }

        // The seat is looked up by binding position, while selection and leave mode below use the
        // absolute position.
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(helper.getBindingAdapterPosition());
        if (roomQueueInfo == null) {
            return;
        }

        // With the default of -2, no row matches, because positions start at 0.
        boolean select = selectMicPosition == helper.getAbsoluteAdapterPosition();
        boolean leaveMode = AvRoomDataManager.get().isLeaveMode();
        // Only in leave mode, row 0 shows the room owner. The avatar and mic label are filled in
        // the async callback, and the selected flag is not set on this path.
        if (leaveMode && (helper.getAbsoluteAdapterPosition() == 0)) {
            mOwnerView = helper.itemView;
            mOwnerDisposable = UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                .compose(RxHelper.handleSchedulers())
                .subscribe(userInfo -> {
                    ImageLoadUtils.loadAvatar(micIncomeMemberbinding.ivAvatar, userInfo.getAvatar());
                    micIncomeMemberbinding.ivAvatar.setVisibility(View.VISIBLE);
                    micIncomeMemberbinding.tvMic.setVisibility(View.VISIBLE);
                    ViewAdapter.setGiftMemberMicInfo(micIncomeMemberbinding.tvMic, roomQueueInfo);
                }, Throwable::printStackTrace);
        } else {
            micIncomeMemberbinding.setRoomQueueInfo(roomQueueInfo);
            micIncomeMemberbinding.setSelected(select);
            // Forces the binding to apply now, so a recycled row does not briefly show the
            // previous seat.
            micIncomeMemberbinding.executePendingBindings();
        }
    }

    /**
     * 获取当前麦位的信息
     */
    private RoomQueueInfo getRoomQueueInfo(int pos) {
        // Row position maps to mic position pos - 1; for example, row 0 is mic -1 and row 3 is mic
        // 2. There are two exceptions: the row that is the FM fourth seat shows the CP room's
        // fourth seat, and the row just after it shows the VIP position.
        RoomQueueInfo roomQueueInfo;
        if (AvRoomDataManager.get().isFmRoomFourthSeat(pos)) {
            roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getFmCpRoomFourthSeat());
        } else {
            if (AvRoomDataManager.get().isFmRoomFourthSeat(pos - 1)) {
                roomQueueInfo= AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            } else {
                roomQueueInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(pos - 1);
            }
        }
        return roomQueueInfo;
    }

    /**
     * Needed after setSelectMicPosition or setInteractionMode, since neither refreshes rows by
     * itself, and the row count can change with interaction mode.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposeOwnerRequest();
    }

    private void disposeOwnerRequest() {
        if (mOwnerDisposable != null) {
            mOwnerDisposable.dispose();
            mOwnerDisposable = null;
        }
        mOwnerView = null;
    }

    /**
     * Uses the same position mapping as convert. Returns the room owner uid for row 0 in leave
     * mode, and 0 for an empty seat or a blank account.
     */
    public long getUid(int pos) {
        if (AvRoomDataManager.get().isLeaveMode() && (pos == 0)) {
            return AvRoomDataManager.get().getRoomUid();
        }
        long uid = 0;
        RoomQueueInfo roomQueueInfo = getRoomQueueInfo(pos);
        if (roomQueueInfo != null && roomQueueInfo.mChatRoomMember != null && !TextUtils.isEmpty(roomQueueInfo.mChatRoomMember.getAccount())) {
            // An account that is not a plain number makes parseLong throw NumberFormatException.
            uid = Long.parseLong(roomQueueInfo.mChatRoomMember.getAccount());
        }
        return uid;
    }

    public boolean isInteractionMode() {
        return interactionMode;
    }

    public void setInteractionMode(boolean interactionMode) {
        this.interactionMode = interactionMode;
    }

    /**
     * Returns the constructor uid, unlike getUid(pos), which reads a seat.
     */
    public long getUid() {
        return mUid;
    }
}
