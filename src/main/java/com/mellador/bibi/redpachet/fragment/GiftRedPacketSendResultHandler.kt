/*
 * Routes the result of the gift red packet data request: on success the data goes to the
 * fragment's parserData, and on failure the server message is shown as a toast.
 */
package com.mellador.bibi.redpachet.fragment

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.redPacket.GiftRedPacket

// GiftRedPacketSendFragment.initData 回调：处理礼物红包数据的请求结果
class GiftRedPacketSendResultHandler(
    private val fragment: GiftRedPacketSendFragment
) : (ServiceResult<GiftRedPacket>) -> Unit {

    override fun invoke(result: ServiceResult<GiftRedPacket>) {
        if (result.isSuccess) {
            fragment.parserData(result.data)
        } else {
            SingleToastUtil.showToast(result.message)
        }
    }
}
