/*
 * Process-wide singleton, created lazily by its holder object, that remembers whether recognition
 * capture is on and starts or stops PCM capture only while the user is on mic and unmuted.
 */
package com.bravatro.yuliao.avroom.room.gameroom.sudmgp

import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager

import kotlin.jvm.JvmStatic

class SudSceneEngineManager {

    companion object {

        @JvmStatic
        fun instance() = Holder.manager

        private object Holder {
            val manager = SudSceneEngineManager()
        }
    }


    private var isOpenListen = false

    fun switchAudio(isOpen: Boolean?) {
        // A null request never equals the stored flag, so it passes and counts as off.
        if (isOpenListen == isOpen) {
            //已开启或关闭，无需重复
            return
        }
        if (AvRoomDataManager.get().myIsOnMic() && !AudioEngineManager.get().isMute) {
            isOpenListen = isOpen == true //是否开启语音识别
            if (isOpenListen) {
                AudioEngineManager.get().sudStartPCMCapture()
            } else {
                AudioEngineManager.get().sudStopPCMCapture()
            }
        } else {
            // The flag is cleared here, since capture is stopped. If a true request comes while muted,
            // a later true request will retry the start.
            isOpenListen = false
            AudioEngineManager.get().sudStopPCMCapture()
        }
    }

}
