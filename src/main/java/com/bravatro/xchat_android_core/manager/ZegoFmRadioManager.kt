/*
 * Drives FM playback on the Zego path by starting, stopping and setting the volume of streams
 * through AudioEngineManager with an empty room id. enterChannel takes its mute state and volume
 * from the shared FmRadioEngineManager, while startFMStream takes them from FmRoomModel. Release
 * acts only when FmRoomModel reports that FM is playing.
 */
package com.bravatro.xchat_android_core.manager

import com.bravatro.xchat_android_core.room.model.FmRoomModel

class ZegoFmRadioManager : FmRadioEngineManager() {
    private val mFmModel: FmRoomModel by lazy { FmRoomModel.getInstance() }

    override fun enterChannel(channelId: Long, uid: Int, token: String?, uids: List<Long>) {
        // The fallbacks of unmuted and 100 apply only if get() returns null.
        val isRemoteMute = FmRadioEngineManager.get()?.isFmVolumeMute ?: false
        val volume = FmRadioEngineManager.get()?.currentFmVolume ?: 100
        uids.forEach {
            AudioEngineManager.get().startPlayStream("", it)
            // Each stream is started before its volume is set, and muted streams get 0.
            if (isRemoteMute) {
                AudioEngineManager.get().setPlayVolume(it, 0)
            } else {
                AudioEngineManager.get().setPlayVolume(it, volume)
            }
        }
    }

    override fun leaveChannel(uids: List<Long>) {
        uids.forEach {
            AudioEngineManager.get().stopPlayStream("", it)
        }
    }

    override fun release(isNeedClearValue: Boolean) {
        if (mFmModel.isPlayingFm) {
            // Resets the playing room uid to -1 before stopping. The AudioEngineManager FM values
            // are cleared only when isNeedClearValue is true.
            mFmModel.mCurrentFmPlayingRoomUid = -1L
            mFmModel.stopFm()
            mFmModel.mFmPlayingStreamIdList.clear()
            if (isNeedClearValue) {
                AudioEngineManager.get().clearFmValue()
            }
        }
    }

    override fun startFMStream(roomId: String?, streamId: Long) {
        AudioEngineManager.get().startPlayStream(roomId, streamId)
        if (mFmModel.isFmVolumeMute) {
            AudioEngineManager.get().setPlayVolume(streamId, 0)
        } else {
            AudioEngineManager.get().setPlayVolume(streamId, mFmModel.currentFmVolume)
        }
    }

    override fun stopFMStream(roomId: String?, streamId: Long) {
        AudioEngineManager.get().stopPlayStream(roomId, streamId)
    }

    override fun setFMVolume(streamId: Long, volume: Int) {
        AudioEngineManager.get().setPlayVolume(streamId, volume)
    }
}
