/*
 * After a room red envelope is sent, shows a success toast and then posts
 * NewSendRedEnvelopeEvent(-1) on RxBus.
 */
package com.mellador.bibi.redpachet.fragment

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent

// SendRoomRedEnvelopeFragment 红包发送成功回调
object SendRoomRedEnvelopeSentHandler : (String) -> Unit {

    override fun invoke(result: String) {
        SingleToastUtil.showToast("发送成功");
        RxBus.get().post(NewSendRedEnvelopeEvent(-1));
    }
}
