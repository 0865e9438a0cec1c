/*
 * Extends the FM seat adapter so that the host seat, view type 1, uses a layout with a VIP seat
 * block and a gift-value counter; the parent builds every other view type. The host holder shows
 * the counter only while the room manager reports gift values as shown. It then follows the VIP
 * seat's LiveData show flag through an observer that is replaced on every bind.
 */
package com.bravatro.yuliao.avroom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.xchat_android_core.bean.RoomQueueInfo;
import com.bravatro.xchat_android_core.comfig.ConfigManager;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;
import com.bravatro.xchat_android_core.room.giftvalue.bean.GiftValueData;
import com.bravatro.yuliao.R;

public class FmCarouselMicroViewAdapter extends FmMicroViewAdapter {

    public FmCarouselMicroViewAdapter(ViewGroup root){
        super(root);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != 1)return super.onCreateViewHolder(parent,viewType);
        return new FmCpBossViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro_fm_cp,parent,false));
    }

    private class FmCpBossViewHolder extends FmBossMicroViewHolder {

        public FmCpBossViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected boolean isShowHeadWear() {
            // Head wear is drawn unless simulator fluency mode is on in ConfigManager.
            return !ConfigManager.INSTANCE.getSimulatorFluencyMode();
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            animView.setVisibility(View.GONE);
            flVip.setVisibility(View.VISIBLE);
            ivHeadWear.setVisibility(View.VISIBLE);
            // When gift values are hidden for the room, the counter is hidden and no observer is
            // attached.
            if (!AvRoomDataManager.get().isShowGiftValue()) {
                tvCpGiftValue.setVisibility(View.GONE);
                llCharmClick.setVisibility(View.GONE);
                return;
            }
            llCharmClick.setVisibility(View.VISIBLE);
            tvCpGiftValue.setVisibility(View.VISIBLE);
            // A null emission counts as hidden.
            Observer<Boolean> observer = show -> {
                llCharmClick.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
                tvCpGiftValue.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
            };
            RoomQueueInfo roomQueueInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            // If the VIP seat has no queue entry, or its gift data is missing or empty, the
            // counter stays visible from the lines above with no observer attached.
            if (roomQueueInfoByMicPosition == null) return;
            GiftValueData giftValueData = roomQueueInfoByMicPosition.giftValueData;
            if (giftValueData != null) {
                if (giftValueData.getLdValue() == null) {
                    return;
                }
                if (giftValueData.isLdValueEmpty()) {
                    return;
                }
                // observeForever is not tied to a lifecycle, so each call adds an observer that
                // stays until removed; removeShowObserver runs first and setShowObserver records
                // the new observer for the next bind.
                giftValueData.removeShowObserver();
                giftValueData.getLdShow().observeForever(observer);
                giftValueData.setShowObserver(observer);
            }
        }
    }
}
