/*
 * Reuses FmMicroViewAdapter for every slot except view type 1, which gets a holder inflated from
 * the CP boss layout. After the base bind, that holder hides animView, shows flVip and the head
 * wear, and toggles the gift-value views. Two things control those views: the isShowGiftValue
 * switch, and the live show flag in the GiftValueData of the mic at the VIP position.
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

public class FmCpMicroViewAdapter extends FmMicroViewAdapter {
    public FmCpMicroViewAdapter(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 1 is replaced; every other type is built by the parent.
        switch (viewType) {
            case 1:
                return new FmCpBossViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_boss_micro_fm_cp, parent, false));
            default:
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    private class FmCpBossViewHolder extends FmBossMicroViewHolder {

        public FmCpBossViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        @Override
        void bind(RoomQueueInfo roomQueueInfo, int position) {
            super.bind(roomQueueInfo, position);
            animView.setVisibility(View.GONE);
            flVip.setVisibility(View.VISIBLE);
            ivHeadWear.setVisibility(View.VISIBLE);
            // When gift values are off, both views are hidden and no observer is registered.
            if (!AvRoomDataManager.get().isShowGiftValue()){
                tvCpGiftValue.setVisibility(View.GONE);
                llCharmClick.setVisibility(View.GONE);
                return;
            }
            llCharmClick.setVisibility(View.VISIBLE);
            tvCpGiftValue.setVisibility(View.VISIBLE);
            // Mirrors the show flag onto both views; a null value counts as hidden.
            final Observer<Boolean> observer = show -> {
                llCharmClick.setVisibility(show != null && show ? View.VISIBLE : View.GONE);
                tvCpGiftValue.setVisibility(show != null && show ? View.VISIBLE : View.GONE);

            };
            // The data comes from the mic at the VIP position, not from the mic being bound.
            RoomQueueInfo vipInfo = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(AvRoomDataManager.get().getVipPosition());
            if (vipInfo == null){
                return;
            }
            GiftValueData data = vipInfo.giftValueData;
            if (data != null && data.getLdValue() != null && !data.isLdValueEmpty()){
                // observeForever is not tied to a lifecycle, so the observer stays registered
                // until removed. removeShowObserver is called before registering and
                // setShowObserver after, keeping one tracked observer per GiftValueData across
                // rebinds.
                data.removeShowObserver();
                data.getLdShow().observeForever(observer);
                data.setShowObserver(observer);
            }
        }

        @Override
        protected boolean isShowHeadWear() {
            // Head wear is turned off while the simulator fluency mode is on.
            return !ConfigManager.INSTANCE.getSimulatorFluencyMode();
        }
    }
}
