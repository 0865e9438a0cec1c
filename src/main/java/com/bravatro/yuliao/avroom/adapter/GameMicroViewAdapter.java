/*
 * Shows game-room microphone seats as a horizontal row of square items sized from the screen
 * width. Adapter position minus one gives the mic index, so position 0 binds index -1 and position
 * 1 gets its own view type with an extra left margin. The row has five items in a Sud game room
 * and the base count otherwise. Each holder reuses the base seat binding but hides nickname,
 * manager badge and head wear, and the index -1 seat shows the room owner when the room is in
 * leave mode.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordarel.utils.BasicConfig;
import com.tordarel.utils.ScreenUtils;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.bean.RoomInfo;
import com.bravatro.xchat_android_core.user.UserModel;
import com.bravatro.xchat_android_core.utils.ImageLoadUtils;
import com.bravatro.xchat_android_library.utils.RegexUtil;
import com.bravatro.yuliao.R;

public class GameMicroViewAdapter extends BaseMicroViewAdapter {


    public GameMicroViewAdapter() {
        // Stable ids are enabled, while getItemId just returns the base class value.
        setHasStableIds(true);
    }


    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(this);
    }
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_game_micro, parent, false);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
        // Both types are 10% of the screen width square; type -1 also gets a 3.6% left margin. On
        // a 1080 px wide screen that is 108 × 108 px with a 38 px margin (1080 × 0.036 = 38.88,
        // cast down).
        if (viewType == -1) {
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
            params.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
            params.leftMargin = (int) (ScreenUtils.getScreenWidth() * 0.036);
        } else {
            params.width = (int) (ScreenUtils.getScreenWidth() * 0.1);
            params.height = (int) (ScreenUtils.getScreenWidth() * 0.1);
        }
        layout.setLayoutParams(params);
        return new GameMicroViewAdapter.GameGiftValueViewHolder(layout);
    }

    @Override
    public int getItemCount() {
        // Five items cover indices -1 to 3 in a Sud game room.
        return AvRoomDataManager.get().isFmSudGameRoom()?5:super.getItemCount();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //position 减一得到麦位下标
        AvRoomDataManager roomDataManager = AvRoomDataManager.get();
        // Position 0 becomes mic index -1; a missing seat record leaves the holder unbound.
        int realPosition = position - 1;
        RoomQueueInfo roomQueueInfo = roomDataManager.getRoomQueueMemberInfoByMicPosition(realPosition);
        if (roomQueueInfo == null) {
            return;
        }
        NormalMicroViewHolder itemHolder = (NormalMicroViewHolder) holder;
        itemHolder.bind(roomQueueInfo, realPosition);
    }




    @Override
    public int getItemViewType(int position) {
        // Only position 1 (mic index 0) gets type -1, which onCreateViewHolder uses for the extra
        // left margin.
        int ItemType = 0;
        if (position == 1) {
            ItemType = -1;
        }
        return ItemType;
    }




    public class GameGiftValueViewHolder extends NormalMicroViewHolder {
        private LinearLayout llRootView;
        GameGiftValueViewHolder(View itemView) {
            super(itemView);
            llRootView = (LinearLayout) itemView.findViewById(R.id.llRootView);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            // The base bind runs first, then views this layout does not use are hidden; leave-mode
            // handling may show the manager badge again afterwards.
            super.bind(roomQueueInfo, position);
            tvNick.setVisibility(View.GONE);
            ivManager.setVisibility(View.GONE);
            // Only the index -1 seat, at adapter position 0, can show the owner in leave mode.
            if (position == -1) {
                dealLeaveMode();
            }
            ivHeadWear.setVisibility(View.GONE);
        }

        @Override
        protected boolean isShowV5Anim() {
            return false;
        }

        //离开模式下显示房主信息
        private void dealLeaveMode() {
            // Acts only when the room is known, the seat has no member and leave mode is on; the
            // owner's profile is then fetched and applied when it arrives, showing the owner
            // badge, nickname text and avatar.
            RoomInfo roomInfo = AvRoomDataManager.get().mCurrentRoomInfo;
            if (roomInfo == null) return;
            ChatRoomMember member = info.mChatRoomMember;
            if (member == null && roomInfo.isLeaveMode()) {
                ivAvatar.setVisibility(View.VISIBLE);
                ivLockImage.setVisibility(View.INVISIBLE);
                final RoomQueueInfo boundInfo = info;
                UserModel.get().getUserInfo(AvRoomDataManager.get().getRoomUid())
                        .subscribe(info -> {
                            if (boundInfo != this.info || boundInfo.mChatRoomMember != null) return;
                            ivManager.setVisibility(View.VISIBLE);
                            ivManager.setImageResource(R.drawable.room_ic_owner);
                            tvNick.setText(RegexUtil.getPrintableString(info.getNick()));
                             ImageLoadUtils.loadAvatar(BasicConfig.INSTANCE.getAppContext(), info.getAvatar(), ivAvatar);
                        }, throwable -> {
                        });
            }
        }
    }



}
