/*
 * After an exclusive red envelope is sent, posts NewSendRedEnvelopeEvent(-1) on RxBus for
 * subscribers and then shows a success toast.
 */
package com.mellador.bibi.redpachet.fragment

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent

// SendRoomExclusiveRedEnvelopeFragment 红包发送成功回调
object SendRoomExclusiveRedEnvelopeSentHandler : (String) -> Unit {

    override fun invoke(result: String) {
        RxBus.get().post(NewSendRedEnvelopeEvent(-1))
        SingleToastUtil.showToast("发送成功")
    }
}
