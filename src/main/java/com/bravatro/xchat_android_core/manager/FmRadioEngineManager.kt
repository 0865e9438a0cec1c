/*
 * Holds the process-wide FM radio manager, which picks the Ali or Zego subclass on first use. It
 * also holds the mute flag and volume level that the subclasses read. Callers go through get(),
 * then start, stop or re-apply volume on individual stream ids.
 */
package com.bravatro.xchat_android_core.manager

abstract class FmRadioEngineManager {

    companion object {
        @JvmField
        @Volatile
        var INSTANCE: FmRadioEngineManager? = null

        @JvmStatic
        fun get(): FmRadioEngineManager? {
            if (INSTANCE == null) {
                // The lock on the class, checked twice, means only one manager is built. The RTC
                // choice is made once and kept until something sets INSTANCE back to null.
                synchronized(FmRadioEngineManager::class.java) {
                    if (INSTANCE == null) {
                        val manager = if (AvRoomDataManager.get().isAliRtc) {
                            AliFmRadioManager()
                        } else {
                            ZegoFmRadioManager()
                        }
                        // Starts at half the subclass maximum: 100 / 2 = 50 for Ali, and the
                        // default 200 / 2 = 100 for Zego.
                        manager.currentFmVolume = manager.getMaxVolume() / 2
                        INSTANCE = manager
                    }
                }
            }
            return INSTANCE
        }
    }

    abstract fun enterChannel(channelId: Long, uid: Int, token: String?, uids: List<Long>)
    abstract fun leaveChannel(uids: List<Long>)
    abstract fun release(isNeedClearValue: Boolean)
    abstract fun startFMStream(roomId: String?, streamId: Long)
    abstract fun stopFMStream(roomId: String?, streamId: Long)
    abstract fun setFMVolume(streamId: Long, volume: Int)

    @JvmField
    var isFmVolumeMute: Boolean = false
    @JvmField
    var currentFmVolume: Int = 100

    open fun getMaxVolume(): Int {
        return 200
    }

    fun resetFMVolume(streamId: Long) {
        // Mute wins over the stored level, so currentFmVolume survives a mute and is applied again
        // once isFmVolumeMute is false.
        if (isFmVolumeMute) {
            setFMVolume(streamId, 0)
        } else {
            setFMVolume(streamId, currentFmVolume)
        }
    }
}
