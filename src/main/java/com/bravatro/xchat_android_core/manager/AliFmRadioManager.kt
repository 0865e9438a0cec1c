/*
 * Drives FM playback on the Ali RTC path by handing stream starts, stops and volumes straight to
 * AudioEngineManager. Entering a channel stores its id and starts every stream id that FmRoomModel
 * currently lists. Release clears FmRoomModel play state and drops the shared FmRadioEngineManager
 * instance.
 */
package com.bravatro.xchat_android_core.manager

import com.bravatro.xchat_android_core.room.model.FmRoomModel
import io.reactivex.disposables.Disposable

class AliFmRadioManager : FmRadioEngineManager() {
    private var disposable: Disposable? = null
    private var fmChannelId: String? = null

    override fun enterChannel(channelId: Long, uid: Int, token: String?, uids: List<Long>) {
        // Nothing starts unless the channel id is positive and a token is present. The streams
        // come from FmRoomModel's list, not from the uids argument.
        if (channelId > 0L && token != null) {
            fmChannelId = channelId.toString()
            FmRoomModel.getInstance().mFmPlayingStreamIdList.forEach {
                startFMStream(channelId.toString(), it)
            }
        }
    }

    override fun leaveChannel(uids: List<Long>) {
        fmChannelId = null
    }

    override fun release(isNeedClearValue: Boolean) {
        FmRoomModel.getInstance().clearFmPlay()
        disposable?.dispose()
        fmChannelId = null
        // Clearing INSTANCE makes the next FmRadioEngineManager.get() build a new manager and
        // re-pick the RTC flavour.
        INSTANCE = null
    }

    override fun startFMStream(roomId: String?, streamId: Long) {
        AudioEngineManager.get().startPlayStream(roomId, streamId)
    }

    override fun stopFMStream(roomId: String?, streamId: Long) {
        AudioEngineManager.get().stopPlayStream(roomId, streamId)
    }

    override fun setFMVolume(streamId: Long, volume: Int) {
        AudioEngineManager.get().setPlayVolume(streamId, volume)
    }

    override fun getMaxVolume(): Int {
        return 100
    }
}
