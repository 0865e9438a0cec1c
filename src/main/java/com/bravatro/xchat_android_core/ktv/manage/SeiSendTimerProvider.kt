/*
 * Builds a new CustomProgressTimer around KtvRoomManager.seiRunnable each time it is invoked.
 */
package com.bravatro.xchat_android_core.ktv.manage

import com.bravatro.xchat_android_core.ktv.utils.CustomProgressTimer

//sei
object SeiSendTimerProvider : (() -> CustomProgressTimer) {

    override fun invoke(): CustomProgressTimer {
        return CustomProgressTimer(KtvRoomManager.seiRunnable);
    }
}
