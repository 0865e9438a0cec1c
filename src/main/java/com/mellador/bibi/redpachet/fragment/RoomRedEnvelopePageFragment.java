/*
 * What the room red envelope page (SendRoomRedEnvelopeFragment) and the exclusive one
 * (SendRoomExclusiveRedEnvelopeFragment) of the send dialog share: the isLicenseRoom argument,
 * the RedPacketVm, and the header's all-room tab (page 0, shown in license rooms only, which
 * shifts the room page to index 1) and close button (NewSendRedEnvelopeEvent(-1)).
 */
package com.mellador.bibi.redpachet.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_library.rxbus.RxBus;
import com.bravatro.yuliao.base.BaseVmFragment;
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent;
import com.mellador.bibi.redpachet.viewmodel.RedPacketVm;

public abstract class RoomRedEnvelopePageFragment<B extends ViewDataBinding> extends BaseVmFragment<B, RedPacketVm> {

    protected boolean isLicenseRoom;

    @Override
    protected void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            isLicenseRoom = bundle.getBoolean("isLicenseRoom");
        }
    }

    @Override
    protected RedPacketVm creatModel() {
        return new RedPacketVm();
    }

    /** Wires the all-room tab and the close button; gives the room page's index. */
    protected int headerTabs(View allRoomTab, View close) {
        allRoomTab.setVisibility(isLicenseRoom ? View.VISIBLE : View.GONE);
        allRoomTab.setOnClickListener(v -> RxBus.get().post(new NewSendRedEnvelopeEvent(0)));
        close.setOnClickListener(v -> RxBus.get().post(new NewSendRedEnvelopeEvent(-1)));
        return isLicenseRoom ? 1 : 0;
    }
}
