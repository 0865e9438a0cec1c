/*
 * Runs a room's KTV session: it keeps the song queue in step with server notifications, gets
 * accompaniment and lyrics, schedules playback for the same moment on every device, and keeps
 * lyrics and progress aligned. On the singer's device, the player callbacks in musicCallback feed
 * lyricSync, which sends state, progress and network time as SEI through startDataMonitorSync.
 * Other devices decode that SEI in receivedSEIMsg: on-mic members read direct streams and
 * listeners read the _mix stream. kState, the anchor pair, seiCount and mZegoNetworkTime are
 * shared across these callbacks without locking. initListener hooks the player, enterRoom loads
 * the queue, and clear tears everything down.
 */
package com.bravatro.xchat_android_core.ktv.manage

import android.text.TextUtils

import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.RoomMicInfo
import com.bravatro.xchat_android_core.bean.RoomQueueInfo
import com.bravatro.xchat_android_core.ktv.bean.api.DownLoadSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvImNotifyBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSongBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean
import com.bravatro.xchat_android_core.ktv.bean.api.KtvTagListBean
import com.bravatro.xchat_android_core.ktv.bean.api.ZegoTokenBean
import com.bravatro.xchat_android_core.ktv.bean.zego.HostSEIInfo
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVPlayerUpdateListener
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.ktv.utils.CustomProgressTimer
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.ZegoKtvEngineManager
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.net.rxnet.callback.CallBack

import im.zego.lyricview.model.ZGKTVLyric
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoMediaPlayer
import im.zego.zegoexpress.constants.ZegoAudioRoute
import im.zego.zegoexpress.constants.ZegoMediaPlayerState

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import org.json.JSONException
import org.json.JSONObject

/**
 * A single process-wide instance. Listener registration and notify methods come from
 * KtvListenerManager, and every network subscription goes through addDisposable so that clear can
 * cancel them all at once.
 */
object KtvRoomManager : KtvListenerManager() {

    const val TAG = "KtvRoomManager"

    /**
     * The highest progress already shown to listeners in state 1. lyricSyncForAudience only moves
     * the lyric forward past it, so a late or jittery SEI cannot rewind the display. Zero means
     * there is no floor.
     */
    private var lastSEIProgress = 0L //防止网络差，音乐变快

    // 清除最后有效进度
    fun clearLastSeiProgress() {
        // Dropping the floor lets the next value computed in lyricSyncForAudience be shown
        // whatever its size.
        lastSEIProgress = 0L
    }

    /**
     * The raw ZegoMediaPlayerState value of the session as this device sees it. It is set from
     * local player callbacks and, on devices that receive SEI, from the singer's reported state.
     * Several branches compare it to 1 and 2 directly.
     */
    private var kState = 0

    /**
     * Counts lyricSync progress callbacks. Starting at 1 makes the first callback already reach
     * the send threshold.
     */
    private var progressInterval = 1

    /**
     * Created lazily by addDisposable and set back to null in clear. A disposed
     * CompositeDisposable disposes anything added to it later, so a fresh one must be created
     * after leaving a room.
     */
    private var compositeDisposable: CompositeDisposable? = null

    //   播放进度
    private var mPlayProgress: Long = 0

    /**
     * Called from seiRunnable while the singer's player is paused. It re-applies the lyric, or
     * requests the KRC lyric when none is cached. It then copies mPlayProgress into the anchor
     * pair and pushes it to the view and the time listeners, so the paused position stays on
     * screen.
     */
    private fun ktvSingerLyricRefresh() {
        val zgSongId = KtvSongManager.getSongSingingZgSongId()
        val lyric: ZGKTVLyric? = ZGKTVLyricManager.getInstance().getLyric(zgSongId)
        if (lyric != null) {
            viewActionListener?.setLyricView(zgSongId, lyric)
        } else {
            ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(zgSongId, null)
        }
        mCurrentSEIProgress = mPlayProgress
        mPlayerCurrentTimeMillis = CurrentTimeUtils.getCurrentTime()
        mPlayerCurrentProgress = mCurrentSEIProgress
        lyricSyncForAudience()
        notifyMediaTimeUpdate(mPlayProgress, duration)
    }

    // 获取ktv状态
    fun getMKState(): ZegoMediaPlayerState = ZegoMediaPlayerState.getZegoMediaPlayerState(kState)

    /**
     * The local clock time at which mPlayerCurrentProgress was captured. Together they form the
     * anchor, and progress is extrapolated as now minus this plus that. Zero means no anchor,
     * which stops extrapolation in both lyricSync and lyricSyncForAudience.
     */
    private var mPlayerCurrentTimeMillis: Long = 0

    private var mPlayerCurrentProgress: Long = 0

    /**
     * Read by receivedSEIMsg: the queue refresh for an unknown song runs only while this holds a
     * subscription that is not disposed.
     */
    internal var disposableOrder: Disposable? = null

    /**
     * The local time of the last queue fetch (zero again when it fails). getChooseSongFormApi skips
     * requests made within 30 seconds of it, and zero forces a fetch.
     */
    internal var chooseSongApiTime = 0L

    /**
     * The network time captured at this device's most recent SEI send. countMsd pairs it with
     * mPlayProgress to work out this device's own start instant.
     */
    private var mZegoNetworkTime = 0L

    private var currentProgress = 0L

    /**
     * The song length in ms that goes into the SEI. lyricSync refreshes it from the song record,
     * or from the player's totalDuration when the record gives zero.
     */
    private var duration: Long = 0

    /**
     * Built on first access. getSoundEffectList returns this same mutable instance each time,
     * typed as a read-only List.
     */
    private val soundEffectListLazy = lazy {
        mutableListOf<KtvSoundEffectBean>()
    }


    /**
     * 获取音效列表
     */
    fun getSoundEffectList(): List<KtvSoundEffectBean> = soundEffectListLazy.value

    /**
     * seiCount starts one below MAX_SEI_COUNT, so the first role-3 SEI after start already reaches
     * the threshold in countMsd and is acted on.
     */
    private const val DEF_SEI_COUNT = 7
    private const val MAX_SEI_COUNT = 8

    //   SEI 计数，伴唱每 MAX_SEI_COUNT 次对齐一次进度
    private var seiCount = DEF_SEI_COUNT

    //   接收到正在演唱人员sei进度
    private var mCurrentSEIProgress: Long = 0


    /**
     * Repeated by the SEI timer while the singer's player is paused. It only does anything when
     * the room owner is on mic and this device is the singer. It re-sends the frozen mPlayProgress
     * with a fresh network time, so receivers keep getting the paused position even though
     * progress callbacks have stopped.
     */
    internal val seiRunnable = Runnable {
        if (AvRoomDataManager.get().isOwnerOnMic && KtvSongManager.isSongSinger()) {
            mZegoNetworkTime = getZegoNetworkTime()
            startDataMonitorSync(mPlayProgress, mZegoNetworkTime, duration)
            ktvSingerLyricRefresh()
        }
    }


    /**
     * 定时器
     */
    private val seiSendTimerLazy = lazy { CustomProgressTimer(seiRunnable) }


    /**
     * 获取 SEI 发送定时器
     */
    private fun getSeiSendTimer() = seiSendTimerLazy.value


    // 伴奏下载状态回调
    private val onLoadCallback = IZGKTVCopyrightedSongLoadCallback { zgSongId, state, progress ->
        when (state) {
            // progress is multiplied by 100 before it reaches the view. Only on-mic users whose
            // current song matches see download progress.
            ZGKTVSongLoadState.LOADING -> {
                if (zgSongId == KtvSongManager.getSongSingingZgSongId() && AvRoomDataManager.get()
                        .isOnMic(AuthModel.get().currentUid)
                ) {
                    viewActionListener?.onDownload(state, progress * 100, "伴奏下载中...", zgSongId)
                }
            }
            ZGKTVSongLoadState.LOAD_ERROR -> {
                // The download entry is removed before the UI check, so every device drops it,
                // whether or not it shows anything.
                KtvDownloadManager.getInstance().removeKey(zgSongId)
                if (zgSongId == KtvSongManager.getSongSingingZgSongId() && AvRoomDataManager.get()
                        .isOnMic(AuthModel.get().currentUid)
                ) {
                    viewActionListener?.onDownload(state, -1f, "伴奏下载失败", zgSongId)
                }
                // Only the singer of the current song asks for a skip, so a failed download on
                // another device does not move the whole room's queue.
                if (KtvSongManager.isSongSinger() && zgSongId == KtvSongManager.getSongSingingZgSongId()) {
                    skipSong(false, null)
                }
            }
            ZGKTVSongLoadState.LOAD_COMPLETE -> {
                KtvDownloadManager.getInstance().removeKey(zgSongId)
                if (zgSongId == KtvSongManager.getSongSingingZgSongId() && AvRoomDataManager.get()
                        .isOnMic(AuthModel.get().currentUid)
                ) {
                    viewActionListener?.onDownload(state, 100f, "伴奏下载成功", zgSongId)
                }
                // Completion on the singer's device is what starts a song: songDownLoadReport
                // broadcasts a start time 3 seconds ahead and schedules it locally.
                if (zgSongId == KtvSongManager.getSongSingingZgSongId() && KtvSongManager.isSongSinger()) {
                    songDownLoadReport(KtvSongManager.getSongSingingSongId(), zgSongId)
                }
            }
            else -> {
                if (zgSongId == KtvSongManager.getSongSingingZgSongId() && AvRoomDataManager.get()
                        .isOnMic(AuthModel.get().currentUid)
                ) {
                    viewActionListener?.onDownload(state, -1f, "伴奏下载出错", zgSongId)
                }
            }
        }
    }

    /**
     * Receives the local player's events. It drives kState, the pause-time SEI timer, lyric
     * refreshes and the automatic skip at the end of a song.
     */
    private val musicCallback = object : IZGKTVPlayerUpdateListener {
        override fun onPlaybackStateUpdate(
            mediaPlayer: ZegoMediaPlayer?,
            state: ZegoMediaPlayerState?,
            errorCode: Int
        ) {
            // A null state leaves kState unchanged, but errorCode is still handled below.
            if (state != null) {
                kState = state.value()
                notifyMediaStateUpdate(state)
            }
            when (errorCode) {
                // For these player error codes the current song is downloaded again. On the
                // singer's device, a new start time 3 seconds ahead is also broadcast so that
                // every device restarts together.
                1017013, 1017014, 1017015, 1017034, 1017044, 1017045 -> {
                    KtvSongManager.getSongSinging()?.let {
                        KtvDownloadManager.getInstance().downloadFile(it.songId, it.zgSongId)
                        if (KtvSongManager.isSongSinger()) {
                            sendPlayMsg(
                                AuthModel.get().currentUid,
                                getZegoNetworkTime() + 3000,
                                it.zgSongId,
                                it.songId
                            )
                        }
                    }
                }
            }

            when (errorCode) {
                0 -> {
                    // With no error, any non-playing state clears the anchor so lyricSync cannot
                    // extrapolate, and pausing also starts the repeating SEI timer with
                    // scheduleAtFixedRate(0, 100). Playing cancels that timer and re-anchors to
                    // the player's current position.
                    if (state != ZegoMediaPlayerState.PLAYING) {
                        mPlayerCurrentTimeMillis = 0
                        mPlayerCurrentProgress = 0
                        if (state == ZegoMediaPlayerState.PAUSING) {
                            getSeiSendTimer().scheduleAtFixedRate(0, 100)
                        }
                    } else {
                        getSeiSendTimer().cancel()
                        mPlayerCurrentTimeMillis = CurrentTimeUtils.getCurrentTime()
                        mPlayerCurrentProgress = mediaPlayer!!.currentProgress
                    }
                    // An SEI is sent on every error-free state change, so receivers learn the new
                    // state without waiting for the next progress tick.
                    mZegoNetworkTime = getZegoNetworkTime()
                    startDataMonitorSync(mPlayProgress, mZegoNetworkTime, duration)

                }
                else -> {
                    // Any error stops the paused-state SEI repeats.
                    getSeiSendTimer().cancel()
                }
            }

            // The lyric refresh on play and the automatic advance both accept errorCode 0 or -888.
            // A skip with isPlayEnd true is requested only when PLAY_ENDED arrives together with
            // -888, and only by the singer.
            if (errorCode == 0 || errorCode == -888) {
                if (!KtvSongManager.isSingingSongExist()) {
                    return
                }
                val zgSongId = KtvSongManager.getSongSingingZgSongId()
                if (state == ZegoMediaPlayerState.PLAYING) {
                    ZGKTVLyricManager.getInstance().getLyric(zgSongId)?.let {
                        viewActionListener?.setLyricView(zgSongId, it)
                    }
                    viewActionListener?.refreshView()
                } else if (state == ZegoMediaPlayerState.PLAY_ENDED && errorCode == -888) {
                    if (KtvSongManager.isSongSinger()) {
                        skipSong(true, null)
                    }
                }
            }
        }

        // Each tick re-anchors to the player's own position, and lyricSync then extrapolates from
        // that anchor.
        override fun onPlaybackProgressUpdate(mediaPlayer: ZegoMediaPlayer?, progress: Long) {
            mPlayerCurrentTimeMillis = CurrentTimeUtils.getCurrentTime()
            mPlayerCurrentProgress = mediaPlayer!!.currentProgress
            lyricSync()
        }

        override fun onCurrentPitchValueUpdate(
            resourceID: String?,
            currentDuration: Int,
            pitchValue: Int
        ) {
        }
    }

    //    更新进度条 上麦人员
    private fun lyricSync() {

        // Off-mic users have no running player, so their progress comes from the SEI anchor
        // instead.
        if (!AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            lyricSyncForAudience()
        } else {
            // Nothing is extrapolated until a play event has set the anchor and the player reports
            // that it is playing.
            if (mPlayerCurrentTimeMillis == 0L || !ZGKTVPlayerManager.getInstance().isPlaying) {
                return
            }
            // For example, an anchor of 5000 ms captured at clock 100000 with the clock now at
            // 100200 gives 5200 ms.
            currentProgress =
                CurrentTimeUtils.getCurrentTime() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress
            val zgSongId = KtvSongManager.getSongSingingZgSongId()
            KtvSongManager.isSingingSongExist()
            ZGKTVLyricManager.getInstance().getLyric(zgSongId)?.let {
                viewActionListener?.setLyricView(zgSongId, it)
                viewActionListener?.setLyricCurrentTimeMillis(currentProgress)
            }
            // 每 2 次回调同步一次时长并发送 SEI
            progressInterval++
            if (progressInterval >= 2) {
                progressInterval = 0
                ZGKTVPlayerManager.getInstance().getSong(zgSongId)?.let {
                    duration = it.duration
                }
                if (duration == 0L) {
                    duration = ZGKTVPlayerManager.getInstance().totalDuration
                }
                notifyMediaTimeUpdate(currentProgress, duration)
                mZegoNetworkTime = getZegoNetworkTime()
                // mPlayProgress must be updated together with mZegoNetworkTime, because countMsd
                // subtracts one from the other to find this device's start instant.
                mPlayProgress = currentProgress
                startDataMonitorSync(mPlayProgress, mZegoNetworkTime, duration)
            }
        }
    }

    //    更新进度条 听众 和 排麦人员
    private fun lyricSyncForAudience() {
        // In state 1, progress is extrapolated from the anchor but shown only when it is ahead of
        // lastSEIProgress. For example, with the floor at 8000, a computed 7900 is ignored. A
        // computed 4500 is more than 3000 behind, so the floor resets to 0 and the next call shows
        // whatever it computes, which lets a seek or a new song through.
        if (mPlayerCurrentTimeMillis != 0L && kState == 1) {
            currentProgress =
                CurrentTimeUtils.getCurrentTime() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress
            L.i(TAG, "SEI ProgressUpdate:$currentProgress")

            // 防止网络差，音乐变快处理
            if (currentProgress - lastSEIProgress > 0L) {
                lastSEIProgress = currentProgress
                viewActionListener?.setLyricCurrentTimeMillis(currentProgress)
            } else if (currentProgress - lastSEIProgress < -3 * 1000L) {
                lastSEIProgress = 0
            }

        } else if (mPlayerCurrentTimeMillis != 0L && kState == 2) {
            // State 2 shows the extrapolated value directly, without the floor check.
            currentProgress =
                CurrentTimeUtils.getCurrentTime() - mPlayerCurrentTimeMillis + mPlayerCurrentProgress
            L.i(TAG, "SEI ProgressUpdate:$currentProgress")
            viewActionListener?.setLyricCurrentTimeMillis(currentProgress)
        } else {
            lastSEIProgress = 0 // 未播放清除
        }
    }

    //    切换到下一首歌
    internal fun nextSong() {
        // The state is reset to NO_PLAY first, so listeners and addOrderList see an idle session
        // while the next song is prepared.
        kState = ZegoMediaPlayerState.NO_PLAY.value()
        notifyMediaStateUpdate(ZegoMediaPlayerState.NO_PLAY)
        // Only on-mic devices run a player and the SEI timer, so only they have anything to stop.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            ZGKTVPlayerManager.getInstance().stopTimerTask()
            ZGKTVPlayerManager.getInstance().stop()
            getSeiSendTimer().cancel()
        }
        val song = KtvSongManager.getSongSinging()

        if (song == null) {
            viewActionListener?.refreshView()
            return
        }
        val currentTime = AuthModel.get().currentUid
        // currentTime holds the current user's uid here, so this branch runs on the device of the
        // user who ordered the song at the head of the queue.
        if (currentTime == song.uid) {
            //  如果在麦上
            if (AvRoomDataManager.get().isOnMic(currentTime)) {
                val token = KtvSongManager.getToken(song.songId)
                val zgSong = ZGKTVPlayerManager.getInstance().getSong(song.zgSongId)

                // The user's own song while on mic. If there is a token and the song is loaded
                // with a lyric, playback is scheduled at once through songDownLoadReport. If there
                // is a token but the song is not ready, the download runs and onLoadCallback
                // schedules playback when it completes. With no token, the accompaniment is
                // requested first, and errorIsNext true lets a failure skip the song.
                if (token != null && zgSong != null) {
                    if (zgSong.loadState == ZGKTVSongLoadState.LOAD_COMPLETE && zgSong.lyric != null) {
                        songDownLoadReport(song.songId, song.zgSongId)
                    } else {
                        KtvDownloadManager.getInstance().downloadFile(song.songId, song.zgSongId)
                    }
                } else if (token != null) {
                    KtvDownloadManager.getInstance().downloadFile(song.songId, song.zgSongId)
                } else {
                    getZgSongInfoForId(song.songId, song.zgSongId, true)
                }
            } else if (KtvSongManager.isSongSinger()) {
                skipSong(false, null)
            }
        } else {
            // Another user's song. On-mic members download it with the shared token, and off-mic
            // users fetch only the lyric. With no token yet, neither does anything until
            // receivedShareTokenMsg delivers one.
            val token = KtvSongManager.getToken(song.songId)
            if (AvRoomDataManager.get().isOnMic(currentTime)) {
                if (token != null) {
                    KtvDownloadManager.getInstance()
                        .downloadFileByToken(song.songId, song.zgSongId, token.shareToken)
                }
            } else if (token != null) {
                getZgSongInfoForTokenByLyric(song.songId, token.shareToken, song.zgSongId)
            }
        }

        // 预下载第二首歌
        nextSongCache()
    }

    private fun nextSongCache() {
        // Prefetches the entry at index 1 using the same rules as nextSong, but never schedules
        // playback or skips. It runs only when the queue holds more than two entries.
        if (KtvSongManager.getOrderSongList().size > 2) {
            val song = KtvSongManager.getOrderSongList()[1]
            val currentTime = AuthModel.get().currentUid
            if (currentTime == song.uid) {
                //  如果在麦上
                if (AvRoomDataManager.get().isOnMic(currentTime)) {
                    val token = KtvSongManager.getToken(song.songId)
                    val zgSong = ZGKTVPlayerManager.getInstance().getSong(song.zgSongId)

                    if (token != null && zgSong != null) {
                        if (zgSong.loadState != ZGKTVSongLoadState.LOAD_COMPLETE || zgSong.lyric == null) {
                            KtvDownloadManager.getInstance().downloadFile(song.songId, song.zgSongId)
                        }
                    } else if (token != null) {
                        KtvDownloadManager.getInstance().downloadFile(song.songId, song.zgSongId)
                    } else {
                        // errorIsNext false keeps a failed prefetch from skipping the song that is
                        // currently being sung.
                        getZgSongInfoForId(song.songId, song.zgSongId, false)
                    }
                }
            } else {
                val token = KtvSongManager.getToken(song.songId)
                if (AvRoomDataManager.get().isOnMic(currentTime)) {
                    if (token != null) {
                        KtvDownloadManager.getInstance()
                            .downloadFileByToken(song.songId, song.zgSongId, token.shareToken)
                    }
                } else if (token != null) {
                    getZgSongInfoForTokenByLyric(song.songId, token.shareToken, song.zgSongId)
                }
            }
        }
    }

    // 请求伴奏资源，成功后分享 token 并下载
    private fun getZgSongInfoForId(songId: String?, zgSongId: String?, errorIsNext: Boolean) {
        // Both ids are required; empty input returns without requesting anything or skipping.
        if (TextUtils.isEmpty(songId) || TextUtils.isEmpty(zgSongId)) return
        ZGKTVCopyrightedMusicManager.getInstance()
            .requestAccompaniment(zgSongId, true) { errorCode, _, zgktvCopyrightedSong ->
                if (errorCode == 0) {
                    // On success, the song details go to the view, the token is shared with the
                    // room so other devices can download, and the local download starts. Its
                    // completion later drives songDownLoadReport.
                    viewActionListener?.zgSongUpdate(zgktvCopyrightedSong)
                    sendShareToken(songId, zgktvCopyrightedSong)
                    KtvDownloadManager.getInstance().downloadFile(songId, zgSongId)
                } else {
                    // Only errors that the music SDK recognises are shown as a toast; any other
                    // error is silent.
                    if (ZGKTVCopyrightedMusicManager.isMusicSDKErrorCode(errorCode)) {
                        SingleToastUtil.showToast(
                            ZGKTVCopyrightedMusicManager.getErrorInfo(
                                errorCode
                            )
                        )
                    }
                    if (errorIsNext) {
                        // The skip also checks that the song is still the current one, because the
                        // request may finish after the queue has moved on.
                        if (KtvSongManager.isSongSinger() && songId == KtvSongManager.getSongSingingSongId()) {
                            skipSong(false, null)
                        }
                    }
                }
            }
    }

    //   通过分享 token 获取歌词
    private fun getZgSongInfoForTokenByLyric(songId: String?, token: String?, zgSongId: String?) {
        if (TextUtils.isEmpty(songId) || TextUtils.isEmpty(token) || TextUtils.isEmpty(zgSongId)) return
        // A cached lyric ends the work here. Otherwise a known song record fetches its KRC lyric
        // directly, and an unknown song is first resolved from the share token.
        if (ZGKTVLyricManager.getInstance().getLyric(zgSongId) != null) return

        ZGKTVPlayerManager.getInstance().getSong(zgSongId)?.let {
            ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(it.zgSongId, null)
        } ?: run {
            ZGKTVCopyrightedMusicManager.getInstance()
                .getMusicByToken(token) { errorCode, _, zgktvCopyrightedSong ->
                    if (errorCode == 0) {
                        viewActionListener?.zgSongUpdate(zgktvCopyrightedSong)
                        ZGKTVCopyrightedMusicManager.getInstance()
                            .getKrcLyricForSongID(zgktvCopyrightedSong.zgSongId, null)
                    }
                }
        }
    }


    //   分享歌曲 token
    fun sendShareToken(
        songId: String?,
        zgktvCopyrightedSong: ZGKTVCopyrightedSong?
    ) {
        // Nothing is sent without the song record or a songId. The result and any error are
        // ignored; the subscription is tracked only so that clear can cancel it.
        if (zgktvCopyrightedSong == null) return
        if (songId == null) return
        KtvApiModel.sendToken(
            AvRoomDataManager.get().roomUid,
            songId,
            zgktvCopyrightedSong.zgSongId,
            zgktvCopyrightedSong.token,
            zgktvCopyrightedSong.krcToken,
            zgktvCopyrightedSong.resourceID
        ).subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: Any) {
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    //   收到分享的歌曲 token
    fun receivedShareTokenMsg(zegoTokenBean: ZegoTokenBean?) {
        if (zegoTokenBean == null) return
        // The token is stored first, so later nextSong or nextSongCache calls can find it. On-mic
        // users who are not the singer download the accompaniment; everyone else, the singer
        // included, only makes sure the lyric is present.
        KtvSongManager.shareListAdd(zegoTokenBean)
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid) && !KtvSongManager.isSongSinger()) {
            KtvDownloadManager.getInstance().downloadFileByToken(
                zegoTokenBean.songId, zegoTokenBean.zgSongId, zegoTokenBean.shareToken
            )
        } else {
            getZgSongInfoForTokenByLyric(
                zegoTokenBean.songId, zegoTokenBean.shareToken, zegoTokenBean.zgSongId
            )
        }
    }


    //   伴奏下载完成后，演唱者通知 3 秒后开始播放
    private fun songDownLoadReport(songId: String?, zgSongId: String?) {
        if (TextUtils.isEmpty(zgSongId)) return

        // Only the user who ordered the song, when also the singer, schedules playback. atTime is
        // the network time plus 3000 ms, so 50000 becomes 53000. The time is broadcast, and
        // receivedPlayMsg is also called locally so the sender schedules the same instant.
        if (AuthModel.get().currentUid == KtvSongManager.getSongSingingUser() && KtvSongManager.isSongSinger()) {
            val atTime = getZegoNetworkTime() + 3000
            sendPlayMsg(AuthModel.get().currentUid, atTime, zgSongId, songId)
            receivedPlayMsg(songId, atTime, zgSongId)
        }
    }

    //  广播播放时间
    fun sendPlayMsg(uid: Long, millisLong: Long, zgSongId: String?, songId: String?) {
        // Null ids send nothing. millisLong is the shared start instant, in network time.
        if (zgSongId == null) return
        if (songId == null) return
        KtvApiModel.sendBroadcastSong(
            millisLong,
            zgSongId,
            songId
        ).subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: Any) {
            }

            override fun onError(e: Throwable) {
            }
        })
    }

    //  收到切歌通知
    fun nextSongForNotify(ktvImNotifyBean: KtvImNotifyBean?) {
        if (ktvImNotifyBean == null) return
        // The finished song is removed before nextSong runs, so nextSong treats the new head of
        // the queue as the singing song.
        KtvSongManager.orderListRemove(ktvImNotifyBean.songId)
        notifyOrderListUpdate()
        viewActionListener?.refreshView()
        nextSong()
    }

    //  收到点歌通知
    fun addOrderList(ktvImNotifyBean: KtvImNotifyBean?) {
        if (ktvImNotifyBean == null) return
        val bean = KtvSongBean()
        bean.songId = ktvImNotifyBean.songId
        bean.zgSongId = ktvImNotifyBean.zgSongId
        bean.songName = ktvImNotifyBean.songName
        bean.singerName = ktvImNotifyBean.singerName
        bean.nick = ktvImNotifyBean.nick
        bean.avatar = ktvImNotifyBean.avatar
        bean.uid = ktvImNotifyBean.uid
        KtvSongManager.orderListAdd(bean)
        notifyOrderListUpdate()
        // 当前没有在播放时开始播放
        if (kState != 1 && !ZGKTVPlayerManager.getInstance().isPlaying && !ZGKTVPlayerManager.getInstance().isPause) {
            nextSong()
        }
    }

    //  收到删歌通知
    fun deleteOrder(ktvImNotifyBean: KtvImNotifyBean?, isNotify: Boolean) {
        if (ktvImNotifyBean == null) return
        // Removing the song that is being sung moves to the next song at once; any other removal
        // only shortens the queue. isNotify false lets a caller hold back the list notification.
        if (KtvSongManager.getSongSingingSongId() == ktvImNotifyBean.songId) {
            KtvSongManager.orderListRemove(ktvImNotifyBean.songId)
            nextSong()
        } else {
            KtvSongManager.orderListRemove(ktvImNotifyBean.songId)
        }
        if (isNotify) {
            notifyOrderListUpdate()
        }
    }

    //  收到置顶通知，置顶歌曲排在正在演唱的歌曲之后
    fun topOrder(ktvImNotifyBean: KtvImNotifyBean?) {
        if (ktvImNotifyBean == null) return
        val bean = KtvSongBean()
        bean.songId = ktvImNotifyBean.songId
        bean.zgSongId = ktvImNotifyBean.zgSongId
        bean.songName = ktvImNotifyBean.songName
        bean.singerName = ktvImNotifyBean.singerName
        bean.nick = ktvImNotifyBean.nick
        bean.avatar = ktvImNotifyBean.avatar
        bean.uid = ktvImNotifyBean.uid
        // The song is removed before it is re-inserted, so it never appears twice. For example,
        // the queue [A (singing), B, C] with C topped becomes [A, C, B]. An empty queue gets C at
        // index 0 and starts it.
        KtvSongManager.orderListRemove(ktvImNotifyBean.songId)
        if (KtvSongManager.getOrderSongList().isEmpty()) {
            KtvSongManager.orderListAdd(0, bean)
            nextSong()
        } else {
            KtvSongManager.orderListAdd(1, bean)
        }
        notifyOrderListUpdate()
    }

    //  批量删除歌曲，删到正在演唱的歌曲时切歌
    fun deleteOrderList(ktvImNotifyBeans: List<String>?) {
        if (ktvImNotifyBeans.isNullOrEmpty()) return
        var isSingingRemoved = false
        for (songId in ktvImNotifyBeans) {
            // Iterating backward keeps the indices of entries not yet visited valid after
            // removeAt; the list returned by getOrderSongList is edited in place. Removing index 0
            // means the singing song is gone, so nextSong runs once, after all removals.
            for (i in KtvSongManager.getOrderSongList().size - 1 downTo 0) {
                if (KtvSongManager.getOrderSongList()[i].songId == songId) {
                    KtvSongManager.getOrderSongList().removeAt(i)
                    if (i == 0) {
                        isSingingRemoved = true
                    }
                }
            }
        }
        notifyOrderListUpdate()
        if (isSingingRemoved) {
            nextSong()
        }
    }

    //  切歌
    fun skipSong(isPlayEnd: Boolean, callback: IKtvApiCallback?) {
        // isPlayEnd is sent as 1 or 0. retry(3L) resubscribes up to three times on error, so there
        // can be four attempts before callback.onFail is called.
        KtvApiModel.skipSong(
            AvRoomDataManager.get().roomUid,
            AuthModel.get().currentUid,
            if (isPlayEnd) 1 else 0
        ).retry(3L).subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: Any) {
                callback?.onSuccess(t.toString())
            }

            override fun onError(e: Throwable) {
                callback?.onFailed(e)
            }
        })
    }

    //  点歌
    internal fun orderSong(ktvSongBean: KtvSongBean?): Single<String> {
        // The checks run in order: missing song, not on mic, then the limit of three songs per
        // user. Each failure returns a Single.error carrying a user-facing message, before any
        // network call is made.
        if (ktvSongBean == null) {
            return Single.error(Throwable("点歌失败"))
        }
        if (!AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            return Single.error(Throwable("上麦后才能点歌"))
        }
        if (KtvSongManager.getMyOrderSize() >= 3) {
            return Single.error(Throwable("同一时间只能点3首歌噢"))
        }
        return KtvApiModel.chooseSong(
            AvRoomDataManager.get().roomUid,
            AuthModel.get().currentUid,
            ktvSongBean.zgSongId,
            ktvSongBean.songName,
            ktvSongBean.singerName,
            ktvSongBean.channel
        )
    }

    //  点歌，不在麦上时先上麦
    fun orderSongUpMic(ktvSongBean: KtvSongBean?): Single<String> {
        if (ktvSongBean == null) {
            return Single.error(Throwable("点歌失败"))
        }
        if (KtvSongManager.getMyOrderSize() >= 3) {
            return Single.error(Throwable("同一时间只能点3首歌噢"))
        }
        // A user already on mic goes straight to orderSong. Otherwise ordering is chained after
        // upMic and runs only if taking a seat succeeds.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            return orderSong(ktvSongBean)
        }
        return upMic().flatMap {
            orderSong(ktvSongBean)
        }
    }

    //  上麦到空闲麦位
    fun upMic(): Single<String> {
        // A user who is already seated gets a success value, and no seat is claimed.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            return Single.just("已经在麦上")
        }
        return Single.create<String> { emitter ->
            if (AvRoomDataManager.get().isMuteWord) {
                emitter.onError(Throwable("您已经被禁言"))
                return@create
            }
            // A position outside -1 to 4 fails as "full". Inside that range, the seat must have
            // queue info and mic info, must be empty, and must be unlocked unless the user is a
            // manager. Every failure ends the Single with an error, and success is emitted only
            // from the updateQueueEx callback.
            val position = AvRoomDataManager.get().findFreePositionByKtv()
            if (position >= -1 && position <= 4) {
                val info: RoomQueueInfo? = AvRoomDataManager.get().mMicQueueMemberMap.get(position)
                if (info == null) {
                    emitter.onError(Throwable("点歌失败：上麦失败"))
                    return@create
                }
                val chatRoomMember: ChatRoomMember? = info.mChatRoomMember
                val roomMicInfo: RoomMicInfo? = info.mRoomMicInfo
                if (roomMicInfo == null) {
                    emitter.onError(Throwable("点歌失败：上麦失败"))
                    return@create
                }
                if (chatRoomMember != null) {
                    emitter.onError(Throwable("点歌失败：上麦失败"))
                    return@create
                }
                if (roomMicInfo.isMicLock && !AvRoomDataManager.get().isManager) {
                    emitter.onError(Throwable("点歌失败：上麦失败"))
                    return@create
                }
                // Without cached login user info the seat cannot be claimed, so control falls
                // through to the error below.
                val userInfo: UserInfo? = UserModel.get().cacheLoginUserInfo
                if (userInfo != null) {
                    AvRoomModel.get().updateQueueEx(
                        position,
                        AvRoomDataManager.get().roomId.toString(),
                        object : CallBack<String> {
                            override fun onSuccess(data: String?) {
                                emitter.onSuccess(data ?: "")
                            }

                            override fun onFail(code: Int, error: String?) {
                                emitter.onError(Throwable(error))
                            }
                        },
                        userInfo
                    )
                    return@create
                }
                emitter.onError(Throwable("点歌失败：上麦失败"))
                return@create
            }
            emitter.onError(Throwable("麦位已满，无法继续上麦"))
        }
    }

    //  置顶歌曲
    fun topSong(ktvSongBean: KtvSongBean?): Single<String> {
        // Only the null check happens here; the returned Single is the server request, and it runs
        // only when subscribed.
        if (ktvSongBean == null) {
            return Single.error(Throwable("置顶失败"))
        }
        return KtvApiModel.setTopSong(
            AvRoomDataManager.get().roomUid,
            AuthModel.get().currentUid,
            ktvSongBean.songId
        )
    }

    //  删除歌曲
    fun deleteSong(ktvSongBean: KtvSongBean?): Single<String> {
        if (ktvSongBean == null) {
            return Single.error(Throwable("置顶失败"))
        }
        return KtvApiModel.removeSong(
            AvRoomDataManager.get().roomUid,
            AuthModel.get().currentUid,
            ktvSongBean.songId
        )
    }

    //  收到暂停消息
    fun receivedPauseMsg(songId: String?, startTime: Long, zgSongId: String?) {
        // Only the singer's device acts. If the broadcast instant has already passed it pauses at
        // once; otherwise it defers the pause to that instant rather than pausing on arrival.
        if (KtvSongManager.isSongSinger()) {
            if (getZegoNetworkTime() > startTime) {
                ZGKTVPlayerManager.getInstance().pause()
            } else {
                ZGKTVPlayerManager.getInstance().pauseInFuture(startTime)
            }
        }
    }

    //  收到恢复播放消息
    fun receivedResumeMsg(songId: String?, startTime: Long, zgSongId: String?) {
        // The same timing rule as receivedPauseMsg, applied to resuming.
        if (KtvSongManager.isSongSinger()) {
            if (getZegoNetworkTime() > startTime) {
                ZGKTVPlayerManager.getInstance().resume()
            } else {
                ZGKTVPlayerManager.getInstance().resumeInFuture(startTime)
            }
        }
    }

    //  收到切换伴奏消息
    fun receivedSongAccompany(songId: String?, zgSongId: String?) {
        if (songId == null) return
        // The message is ignored unless it concerns the singing song. originPlay is cleared,
        // setAudioOrigin receives true, and the queue listeners are notified.
        if (songId == KtvSongManager.getSongSingingSongId()) {
            KtvSongManager.getSongSinging()?.originPlay = false
            ZGKTVPlayerManager.getInstance().setAudioOrigin(true)
            notifyOrderListUpdate()
        }
    }

    //  收到切换原唱消息
    fun receivedSongOriginal(songId: String?, zgSongId: String?) {
        if (songId == null) return
        // The counterpart of receivedSongAccompany: originPlay is set and setAudioOrigin receives
        // false.
        if (songId == KtvSongManager.getSongSingingSongId()) {
            KtvSongManager.getSongSinging()?.originPlay = true
            ZGKTVPlayerManager.getInstance().setAudioOrigin(false)
            notifyOrderListUpdate()
        }
    }

    //   收到播放消息
    fun receivedPlayMsg(songId: String?, startTime: Long, zgSongId: String?) {
        // Messages for a song that is no longer current are dropped. The countdown is shown to
        // everyone, but only on-mic devices schedule the player.
        if (zgSongId == null) return
        if (!KtvSongManager.isSingingSongExist()) {
            return
        }
        if (zgSongId != KtvSongManager.getSongSingingZgSongId()) {
            return
        }
        viewActionListener?.readyTime(startTime)

        if (!AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) return
        val zegoNetworkTime = getZegoNetworkTime()
        //   当前时间已超过开始时间则不再播放
        if ((if (zegoNetworkTime > 0) zegoNetworkTime else CurrentTimeUtils.getCurrentTime()) > startTime) {
            return
        }
        //   重推MV流
        ZegoKtvEngineManager.get().restartMvStream()

        //   定时播放
        ZGKTVPlayerManager.getInstance()
            .startInFuture(songId, zgSongId, true, startTime, KtvSongManager.isSongSinger())

        // An SEI with zero progress and zero duration goes out at scheduling time;
        // startDataMonitorSync sends only on the singer's device.
        mZegoNetworkTime = getZegoNetworkTime()
        startDataMonitorSync(0L, mZegoNetworkTime, 0)
    }

    /**
     * Sends a single SEI with zero progress after time ms. The subscription is tracked so that
     * clear cancels it if it is still pending.
     */
    private fun startTimer(time: Long) {
        Observable.timer(time, TimeUnit.MILLISECONDS)
            .doOnSubscribe {
                addDisposable(it)
            }
            .doOnNext {
                mZegoNetworkTime = getZegoNetworkTime()
                startDataMonitorSync(0L, mZegoNetworkTime, 0)
            }
            .subscribe()
    }

    /**
     * 演唱者通过 SEI 发送播放状态和进度。
     *
     * @param processTime 当前进度值。
     * @param pointTime   发送时的网络时间。
     * @param duration    歌曲总时长。
     */
    private fun startDataMonitorSync(
        processTime: Long,
        pointTime: Long,
        duration: Long
    ) {
        // Only the singer's device sends SEI. The kState value in the payload comes from the
        // player's live playing or paused status, not from a parameter, and anything other than
        // playing or paused is reported as PLAY_ENDED.
        if (!KtvSongManager.isSingingSongExist() || !KtvSongManager.isSongSinger()) {
            return
        }
        try {
            val JSONObject = JSONObject()

            // 发端角色信息
            if (KtvSongManager.isSongSinger()) {
                if (ZGKTVPlayerManager.getInstance().isPlaying) {
                    JSONObject.put(
                        "kState",
                        ZegoMediaPlayerState.PLAYING.value()
                    )
                } else if (ZGKTVPlayerManager.getInstance().isPause) {
                    JSONObject.put(
                        "kState",
                        ZegoMediaPlayerState.PAUSING.value()
                    )
                } else {
                    JSONObject.put(
                        "kState",
                        ZegoMediaPlayerState.PLAY_ENDED.value()
                    )
                }
                // kRole 3 marks the sender as the singer; receivers act on state and progress only
                // from role 3.
                JSONObject.put("kRole", 3)
            }

            // sei歌曲信息：歌曲id
            if (!TextUtils.isEmpty(KtvSongManager.getSongSingingSongId())) {
                JSONObject.put("songId", KtvSongManager.getSongSingingSongId())
            }

            // zgSongId
            if (!TextUtils.isEmpty(KtvSongManager.getSongSingingZgSongId())) {
                JSONObject.put("zgSongId", KtvSongManager.getSongSingingZgSongId())
            }
            // 当前进度
            JSONObject.put(
                "kProgressKey",
                processTime
            )
            // 总时长
            JSONObject.put(
                "kTotalKey",
                duration
            )
            // 主播端时间戳
            JSONObject.put("kPointTimeKey", pointTime)
            // Without an engine the SEI is dropped without any error.
            if (ZegoExpressEngine.getEngine() != null) {
                ZegoExpressEngine.getEngine().sendSEI(JSONObject.toString().toByteArray())
            }
        } catch (e: JSONException) {
            L.i("SEI", "startDataMonitorSync: JSONException: $e")
        }
    }

    // 接收 SEI 消息，上麦人员和观众分别处理
    fun receivedSEIMsg(streamId: String, info: HostSEIInfo) {
        // On-mic users read the singers' direct streams and ignore _mix, while off-mic users read
        // only _mix. Each device therefore handles one copy of each SEI.
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {   //如果是上麦人员

            if (streamId.endsWith("_mix")) { // 上麦人员忽略 mix 流
                return
            }
            if (TextUtils.isEmpty(info.zgSongId)) return
            val currentId = KtvSongManager.getSongSingingZgSongId()

            // A playing SEI for a song that is not at the head of the local queue means the local
            // queue is behind. A throttled refresh is then attempted, but only while
            // disposableOrder holds a subscription that is not disposed.
            if (!info.zgSongId.equals(currentId)) {
                if (info.role == 3 && !TextUtils.isEmpty(info.zgSongId) &&
                    info.state == 1
                ) {
                    if (!(disposableOrder?.isDisposed == null || disposableOrder?.isDisposed == true)) {
                        getChooseSongFormApi()
                    }
                }
                return
            } //不是当前正在播放的歌曲，不做操作
            // countMsd runs for every SEI whose song matches; it counts role-3 messages and
            // corrects drift on every eighth one.
            countMsd(streamId, info, currentId)

            //防止不同步
            if (kState != info.state) {
                seiCount = 0
            }
            //伴唱人员，只需要每8次对齐一次歌词进度即可
            if (info.role != 3 || seiCount != 0) {
                return
            }

            if (kState != info.state) {
                kState = info.state
                notifyMediaStateUpdate(ZegoMediaPlayerState.getZegoMediaPlayerState(kState))
            }

            // 在该直播间内收到 SEI 消息，更新 UI
            // 没有歌词时重新拉取
            val zgSong = ZGKTVPlayerManager.getInstance().getSong(currentId)
            val lyric: ZGKTVLyric? = ZGKTVLyricManager.getInstance().getLyric(currentId)
            if (lyric != null) {
                viewActionListener?.setLyricView(currentId, lyric)
            } else {
                ZGKTVCopyrightedMusicManager.getInstance().getKrcLyricForSongID(info.zgSongId, null)
            }

            // When there is no local song, or nothing has been loaded, the accompaniment is
            // downloaded with the stored share token. With no token, nothing is requested here.
            if (zgSong == null || zgSong.loadState == ZGKTVSongLoadState.NO_LOAD) {
                val token =
                    KtvSongManager.getToken(
                        info.mySongId
                    )
                if (token != null) {
                    L.e("KtvRoomManager", "SEI 未获取到歌曲信息token")
                    KtvDownloadManager.getInstance()
                        .downloadFileByToken(info.mySongId, info.zgSongId, token.shareToken)
                }
            }

            if (zgSong != null) {
                // A non-singer in state 2 copies the SEI progress into the anchor, so its display
                // follows the singer's position.
                if (kState == 2 && !KtvSongManager.isSongSinger()) {
                    mCurrentSEIProgress = info.processMillis
                    mPlayerCurrentTimeMillis = CurrentTimeUtils.getCurrentTime()
                    mPlayerCurrentProgress = mCurrentSEIProgress
                    lyricSyncForAudience()
                    notifyMediaTimeUpdate(info.processMillis, info.totalDuration)
                }

                // Player commands are applied only once the accompaniment and the lyric are both
                // ready locally.
                if (zgSong.loadState == ZGKTVSongLoadState.LOAD_COMPLETE && zgSong.lyric != null) {
                    when (ZegoMediaPlayerState.getZegoMediaPlayerState(info.state)) {
                        ZegoMediaPlayerState.PLAY_ENDED -> {
                            //播放完毕，停止播放器
                            if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
                                ZGKTVPlayerManager.getInstance().stopTimerTask()
                                ZGKTVPlayerManager.getInstance().stop()
                                getSeiSendTimer().cancel()
                            }
                        }
                        ZegoMediaPlayerState.PLAYING -> {
                            if (ZGKTVPlayerManager.getInstance().isPause && !KtvSongManager.isSongSinger()) {
                                ZGKTVPlayerManager.getInstance().resume()
                            } else if (zgSong.state.value() - 2 != info.state // 本地状态与主播端不一致
                                && !ZGKTVPlayerManager.getInstance().isLoadingCopyrightedMusicResource
                            ) {
                                ZegoKtvEngineManager.get().restartMvStream()
                                ZGKTVPlayerManager.getInstance().startImmediateAfterLoad(
                                    zgSong.zgSongId,
                                    KtvSongManager.getSongSinging()?.let { !it.originPlay } ?: true,
                                    info.pointTimeKey,
                                    info.processMillis
                                )
                            }
                        }
                        ZegoMediaPlayerState.PAUSING -> {
                            if (ZGKTVPlayerManager.getInstance().isPlaying) {
                                ZGKTVPlayerManager.getInstance().pause()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        } else if (streamId.endsWith("_mix")) { // 非上麦人员 只处理 mix 流
            // Listeners act only on singer messages that carry a song id.
            if (info.role != 3) return
            if (TextUtils.isEmpty(info.zgSongId)) return

            val currentId = KtvSongManager.getSongSingingZgSongId()
            if (!info.zgSongId.equals(currentId) && info.state == 1 && !TextUtils.isEmpty(info.zgSongId)) {
                if (!(disposableOrder?.isDisposed == null || disposableOrder?.isDisposed == true)) {
                    getChooseSongFormApi()
                }
                return
            }
            // A state change updates the listeners and redraws the room. The lyric view is set
            // only in state 1 or 2.
            if (kState != info.state) {
                kState = info.state
                notifyMediaStateUpdate(ZegoMediaPlayerState.getZegoMediaPlayerState(kState))
                viewActionListener?.refreshView()
            }

            ZGKTVLyricManager.getInstance().getLyric(currentId)?.let {
                if (kState == 1 || kState == 2) {
                    viewActionListener?.setLyricView(currentId, it)
                }
            }

            mCurrentSEIProgress = info.processMillis
            // In states 1 and 2 the SEI progress becomes the new anchor. Any other state clears
            // the anchor, so lyricSyncForAudience stops extrapolating and clears its floor.
            if (kState == 1 || kState == 2) {
                mPlayerCurrentTimeMillis = CurrentTimeUtils.getCurrentTime()
                mPlayerCurrentProgress = mCurrentSEIProgress
            } else {
                mPlayerCurrentTimeMillis = 0
                mPlayerCurrentProgress = 0
            }
            lyricSyncForAudience()
            notifyMediaTimeUpdate(info.processMillis, info.totalDuration)
        }
    }

    /**
     * 伴唱每 8 次 SEI 按与主播端的偏差同步一次播放进度
     */
    private fun countMsd(
        streamID: String,
        info: HostSEIInfo,
        songId: String?
    ) {
        if (songId == null) return
        if (info.role == 3) {
            // Returning here still lets receivedSEIMsg continue, but it then exits because
            // seiCount is not 0, unless a state change has forced it to 0.
            if (++seiCount < MAX_SEI_COUNT) {
                return
            }
            seiCount = 0
            L.e("SEI", "countMsd:" + mZegoNetworkTime)
            L.e("SEI", "countMsd:" + mPlayProgress)
            L.e("SEI", "countMsd:" + info.pointTimeKey)
            L.e("SEI", "countMsd:" + info.processMillis)
        }


        // Without both network times there is nothing to compare, so no correction is made.
        if (info.pointTimeKey == 0L || mZegoNetworkTime == 0L) return
        // 本端与主播端播放起点的差值
        val gap = mZegoNetworkTime - mPlayProgress - (info.pointTimeKey - info.processMillis)

        if (info.role == 3) {
            L.e("SEI", "countMsd:" + gap)
        }

        // gap compares the two start instants: local network time minus local progress against the
        // singer's. For example, local 10000 − 4000 = 6000 and singer 10050 − 4000 = 6050 give a
        // gap of −50. That is more than 30 ms, so syncProgress receives −50; a gap of 20 would be
        // left alone.
        if (info.role == 3) { //伴唱上麦人员需要时进行进度同步
            if (Math.abs(gap) > 30) {
                L.i("SEI", "syncProgress:" + mZegoNetworkTime)
                L.i("SEI", "syncProgress:" + mPlayProgress)
                L.i("SEI", "syncProgress:" + info.pointTimeKey)
                L.i("SEI", "syncProgress:" + info.processMillis)
                ZGKTVPlayerManager.getInstance().syncProgress(songId, gap)
            }
        }
    }

    /**
     * Resets the 30-second throttle, so the next getChooseSongFormApi call is sent.
     */
    fun clearChooseSongApiTime() {
        chooseSongApiTime = 0
    }

    //  刷新已下载歌曲
    fun refreshChooseSong() {
        // RefreshChooseSongObserver keeps the list on the room's info and asks the queue again.
        getKtvDownLoadSongList().subscribe(RefreshChooseSongObserver())
    }


    //  获取房间点歌列表，30 秒内不重复请求
    internal fun getChooseSongFormApi() {
        // For example, with the last fetch at 100000, a call at 120000 is only 20 s later and
        // returns. ChooseSongFormApiObserver takes the list into the queue; a failed fetch clears
        // the timestamp, so it can be retried at once.
        if (CurrentTimeUtils.getCurrentTime() - chooseSongApiTime < 30 * 1000) {
            return
        } else {
            KtvApiModel.getChoseSongList(AvRoomDataManager.get().roomUid)
                .subscribe(ChooseSongFormApiObserver())
        }
    }


    //  获取已下载歌曲列表
    private fun getKtvDownLoadSongList(): Single<List<DownLoadSongBean>> {
        return KtvApiModel.getDownLoadSongList().map { it ?: emptyList() }
    }


    //  获取榜单标签
    fun getKtvTopTagList() {
        // The result is discarded here; the subscription is tracked for clear.
        KtvApiModel.getKtvTopTagList().subscribe(object : SingleObserver<Any> {
            override fun onSubscribe(d: Disposable) {
                addDisposable(d)
            }

            override fun onSuccess(t: Any) {
            }

            override fun onError(e: Throwable) {
            }
        })
    }


    //    获取榜单歌曲
    internal fun getTopSongList(tagListBean: KtvTagListBean) {
        // Requests page 1 with 60 entries for the tag's topId; the result is unused here.
        KtvApiModel.getKtvTopSongList(tagListBean.topId, 1, 60)
            .subscribe(object : SingleObserver<Any> {
                override fun onSubscribe(d: Disposable) {
                    addDisposable(d)
                }

                override fun onSuccess(t: Any) {
                }

                override fun onError(e: Throwable) {
                }
            })
    }


    //    设置播放器和下载监听
    fun initListener() {
        // This must run before playback or downloads begin so that their events reach this
        // manager; clear removes both listeners.
        ZGKTVPlayerManager.getInstance().setOnIZGKTVPlayerUpdateListener(musicCallback)
        KtvDownloadManager.getInstance().setLoadCallback(onLoadCallback)
    }

    //    离开房间时清理
    override fun clear() {
        // Cancels the timer and detaches the listeners before disposing subscriptions, so no late
        // callback restarts work. The queue and the fetch throttle are then reset for the next
        // room.
        super.clear()
        getSeiSendTimer().cancel()
        ZGKTVPlayerManager.getInstance().setOnIZGKTVPlayerUpdateListener(null)
        KtvDownloadManager.getInstance().setLoadCallback(null)
        compositeDisposable?.dispose()
        compositeDisposable = null

        disposableOrder?.dispose()
        KtvSongManager.clear()
        clearChooseSongApiTime()
    }


    // 进入房间时
    fun enterRoom() {
        // Zeroing the throttle guarantees that the queue fetch is sent on entry.
        chooseSongApiTime = 0
        getChooseSongFormApi()
        getKtvTopTagList()
    }

    fun addDisposable(disposable: Disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = CompositeDisposable()
        }
        compositeDisposable?.add(disposable)
    }

    /**
     * Made public so that classes outside the listener hierarchy can trigger a queue-update
     * notification.
     */
    public override fun notifyOrderListUpdate() {
        super.notifyOrderListUpdate()
    }

    fun onAudioRoute(zegoAudioRoute: ZegoAudioRoute) {
    }

    /**
     * Falls back to the local clock when no room is loaded. Start times, pause and resume instants
     * and SEI timestamps all use this value.
     */
    fun getZegoNetworkTime(): Long {
        return if (AvRoomDataManager.get().mCurrentRoomInfo == null) {
            CurrentTimeUtils.getCurrentTime()
        } else {
            ZegoKtvEngineManager.get().networkTime
        }
    }
}
