package com.bravatro.xchat_android_core.manager

import com.bravatro.xchat_android_core.room.sud.AudioPCMData

/***
 * 音频事件监听类
 */
abstract class AudioEventListener {


    /** 采集到本地音频原始数据 */
    open fun onCapturedPCMData(audioPCMData: AudioPCMData?) {}


}
