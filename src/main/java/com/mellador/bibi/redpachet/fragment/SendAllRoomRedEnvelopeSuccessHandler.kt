/*
 * After a successful all-room red envelope send, posts NewSendRedEnvelopeEvent(-1) on RxBus for
 * subscribers and shows a success toast; one shared stateless instance serves every call.
 */
package com.mellador.bibi.redpachet.fragment

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.mellador.bibi.redpachet.event.NewSendRedEnvelopeEvent

// SendAllRoomRedEnvelopeFragment 红包发送成功回调
object SendAllRoomRedEnvelopeSuccessHandler : (String) -> Unit {

    override fun invoke(result: String) {
        RxBus.get().post(NewSendRedEnvelopeEvent(-1))
        SingleToastUtil.showToast("发送成功")
    }
}
