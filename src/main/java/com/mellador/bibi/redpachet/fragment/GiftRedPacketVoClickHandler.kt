/*
 * Handles a click on a gift red packet by reporting a click point and then showing the detail
 * popup anchored at the clicked view.
 */
package com.mellador.bibi.redpachet.fragment

import android.view.View
import com.bravatro.xchat_android_core.redPacket.GiftRedPacketVoList
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.bibi.redpachet.dialog.GIftRedPacketDetailPop

// GiftRedPacketSendFragment.initData 回调：点击礼物红包，打点后弹出红包详情
class GiftRedPacketVoClickHandler(
    private val fragment: GiftRedPacketSendFragment
) : (View, GiftRedPacketVoList) -> Unit {

    override fun invoke(v: View, data: GiftRedPacketVoList) {
        // A detached fragment has no activity, so nothing happens, not even the report.
        fragment.activity?.let { act ->
            UploadPointUtils.uploadClick("gift_red_envelope", "g_r_envelop_panel","gift_detail")
            GIftRedPacketDetailPop.create(act).setData(data, fragment.mCurrentData?.platformValue)
                .show(
                    v
                )
        }
    }
}
