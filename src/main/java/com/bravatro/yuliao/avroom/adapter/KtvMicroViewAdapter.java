/*
 * Shows a KTV room's mic seats in one horizontal row, using the same layout for every seat.
 * getItemCount fixes the row at six items. onBindViewHolder maps each list position to the mic
 * index one lower before binding the RoomQueueInfo from AvRoomDataManager. KtvViewHolder adds a
 * singing label or an owner label on top of the base seat binding.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_library.utils.ViewUtils;
import com.bravatro.yuliao.R;

/**
 * KTV房 麦位适配器
 */
public class KtvMicroViewAdapter extends BaseMicroViewAdapter {

    @Override
    public void bindToRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        // Horizontal orientation keeps all seats in one scrolling row rather than a grid.
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every seat, the first included, uses the same list_item_ktv_micro layout, so there is no
        // separate view type.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_ktv_micro, parent, false);
        return new KtvViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, final int position) {
        // 列表位置比麦位序号大1
        int pos = position - 1;
        // Positions 0 to 5 request mics -1 to 4, and a seat without queue info is skipped.
        RoomQueueInfo roomQueueMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(pos);
        if (roomQueueMemberInfoByMicPosition == null)
            return;
        ((NormalMicroViewHolder) hd).bind(roomQueueMemberInfoByMicPosition, pos);
    }

    @Override
    public int getItemCount() {
        // The count stays at six no matter how many mics the room reports.
        return 6;
    }

    public class KtvViewHolder extends NormalMicroViewHolder {

        private TextView tvIsSinging;
        private TextView tvIsOwner;

        KtvViewHolder(View itemView) {
            super(itemView);
            tvIsSinging = itemView.findViewById(R.id.tv_is_singing);
            tvIsOwner = itemView.findViewById(R.id.tv_is_owner);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            // Singing takes priority over ownership: an occupied seat whose mic position
            // isKtvSinging reports shows only the singing label, even for the room owner.
            if (roomQueueInfo.mChatRoomMember != null && AvRoomDataManager.get().isKtvSinging(roomQueueInfo.mRoomMicInfo.getPosition())) {
                ViewUtils.setGone(tvIsOwner);
                ViewUtils.setVisible(tvIsSinging);
            } else {
                // An empty seat hides both labels. An occupant shows the owner label only when
                // isRoomOwner matches its account. Both labels are set on every path, so a reused
                // view never keeps another seat's label.
                if (roomQueueInfo.mChatRoomMember == null) {
                    ViewUtils.setGone(tvIsSinging);
                    ViewUtils.setGone(tvIsOwner);
                } else {
                    if (AvRoomDataManager.get().isRoomOwner(roomQueueInfo.mChatRoomMember.getAccount())) {
                        ViewUtils.setGone(tvIsSinging);
                        ViewUtils.setVisible(tvIsOwner);
                    } else {
                        ViewUtils.setGone(tvIsSinging);
                        ViewUtils.setGone(tvIsOwner);
                    }
                }
            }
        }

        @Override
        protected boolean isShowV5Anim() {
            return false;
        }
    }
}
