package com.bravatro.xchat_android_core.manager.music

import android.annotation.SuppressLint
import android.text.TextUtils
import com.tordarel.log.L
import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVPlayerUpdateListener
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong
import com.bravatro.xchat_android_core.ktv.model.MusicAddModel
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.ZegoEngineManager
import com.bravatro.xchat_android_core.player.PlayerModel
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_ADD
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_LOCAL
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.HashMap

/**
 * 即构音乐播放管理类
 */
class ZGMusicPlayerManager {
    /**
     * Keyed by zgSongID. getSongByResourceID reaches this map only through mResourceIDSongs, so a
     * song must be registered in both maps to receive state updates.
     */
    private val mSongs = HashMap<String, ZGKTVCopyrightedSong>()
    private var mResourceID: String? = null //当前播放的音乐资源ID

    //即构版权音乐已经被拿出来过,加入即构版权音乐时缓存key(resourceID)
    private val mResourceIDSongs = HashMap<String, String>()

    //三方音乐缓存,key:songId
    private val mAddUrlSongs = HashMap<String, Long>()
    /**
     * Holds one URL, replaced on each successful fetch, and shared by every third-party song whose
     * expiry in mAddUrlSongs has not passed.
     */
    private var mAddUrl: String? = null

    /**
     * Holds the pending play-info request. It is disposed before each new fetch, so only the
     * latest response can start playback.
     */
    private var addMusicDisposable: Disposable? = null

    private var mIZGKTVPlayerUpdateListener: IZGKTVPlayerUpdateListener? = null

    companion object {
        private const val TAG = "ZGMusicPlayerManager"

        /**
         * 这是整个 APP 唯一一个 [ZGMusicPlayerManager] 对象。
         */
        private val instance: ZGMusicPlayerManager by lazy {
            ZGMusicPlayerManager()
        }

        /**
         * 获取 [ZGMusicPlayerManager] 实例。
         */
        @JvmStatic
        fun get(): ZGMusicPlayerManager {
            return instance
        }
    }

    /**
     * 加入即构版权音乐资源列表
     */
    fun putSong(zgSongID: String, song: ZGKTVCopyrightedSong) {
        L.i(TAG, "putSong : $zgSongID : ${song.loadState}")
        mSongs[zgSongID] = song
    }

    /**
     * 获取即构版权音乐资源
     */
    fun getSong(zgSongID: String?): ZGKTVCopyrightedSong? {
        return mSongs[zgSongID]
    }


    /**
     * 根据即构版权音乐资源ID，获取即构版权音乐资源
     */
    fun getSongByResourceID(resourceID: String?): ZGKTVCopyrightedSong? {
        // Does two lookups, resourceID to songID and then songID to song. A null or unknown ID at
        // either step gives null.
        return mSongs[mResourceIDSongs[resourceID]]
    }

    /**
     * 加入即构版权音乐资源ID Cache
     */
    fun putResourceIDSong(resourceID: String?, songID: String?) {
        // The !! operators throw NullPointerException if either ID is null, so callers must pass
        // both.
        mResourceIDSongs[resourceID!!] = songID!!
    }

    /**
     * 设置音乐播放回调（监听）
     */
    fun init() {
        // Without an engine no listener is registered, so init has no effect until the engine
        // exists.
        if(ZegoExpressEngine.getEngine() == null){
            return
        }
        val audioEngineManager = AudioEngineManager.get()
        // Only the Zego engine implementation gets the listener. For any other engine the class
        // name is logged and setup stops.
        if (audioEngineManager !is ZegoEngineManager) {
            L.e(TAG, "init: AudioEngineManager.get():${AudioEngineManager.get().javaClass.simpleName}")
            return
        }
        AudioEngineManager.get().addOnStateListener { channel, state ->
            L.i(TAG, "addOnStateListener:state:$state:channel:$channel")
            var errorCode = 0 //TODO:获取错误信息

            // mResourceID is set only by playZegoCopyRightMusic and cleared by stop, so local and
            // third-party tracks never match a song here.
            val song = getSongByResourceID(mResourceID)
            val zegoMediaPlayerState = ZegoMediaPlayerState.getZegoMediaPlayerState(state)
            if (song != null) {
                // A PLAY_ENDED event for a song whose state is not NO_PLAY is reported with code
                // -888. Every other event keeps code 0.
                if (song.state != ZGKTVSongState.NO_PLAY && zegoMediaPlayerState === ZegoMediaPlayerState.PLAY_ENDED
                ) {
                    errorCode = -888
                }
                // States other than these three leave song.state unchanged, but they are still
                // forwarded below.
                when (zegoMediaPlayerState) {
                    ZegoMediaPlayerState.PLAYING -> {
                        song.state = ZGKTVSongState.PLAYING
                    }
                    ZegoMediaPlayerState.PAUSING -> {
                        song.state = ZGKTVSongState.PAUSING
                    }
                    ZegoMediaPlayerState.PLAY_ENDED -> {
                        song.state = ZGKTVSongState.PLAY_ENDED
                    }
                    else -> {
                    }
                }
                song.callback?.onPlaybackStateUpdate(zegoMediaPlayerState, errorCode)
            }
            mIZGKTVPlayerUpdateListener?.onPlaybackStateUpdate(null, zegoMediaPlayerState, errorCode)
        }
    }

    /**
     * 开始音乐播放
     * @param localMusicInfo          要播放的音乐
     * @param loopback                是否循环播放
     * @return                         -1本地文件不存在，-2三方音乐异步播放，其余为播放引擎的返回值
     */
    fun start(localMusicInfo: LocalMusicInfo, loopback: Boolean): Int {
        L.i(TAG, "start: start :mResourceID:$mResourceID")
        return when (localMusicInfo.type) {
            MUSIC_TYPE_LOCAL -> {
                if (File(localMusicInfo.localUri).exists().not()) {
                    -1
                } else{
                    AudioEngineManager.get().startAudioMixing(localMusicInfo.localUri,loopback, 1)
                }
            }
            MUSIC_TYPE_ADD -> {
                // Starts at position 0 and always passes false for looping, whatever loopback
                // holds.
                startAddMusic(localMusicInfo, false, 0)
                -2
            }
            else -> {
                val song = getSong(localMusicInfo.songId)
                if(song == null){
                    L.e(TAG, "start error song==null")
                }
                // The song is looked up by localMusicInfo.songId, and its zgSongId is then looked
                // up again inside playZegoCopyRightMusic.
                song?.let {
                    playZegoCopyRightMusic(it.zgSongId, 0, loopback)
                } ?: 1
            }
        }
    }

    /**
     * 暂停音乐播放
     */
    fun pause() {
        L.i(TAG, "pause: pause :mResourceID:$mResourceID")
        AudioEngineManager.get().pauseAudioMixing()
    }

    /**
     * 继续音乐播放
     */
    fun resume() {
        L.i(TAG, "resume: resume :mResourceID:$mResourceID")
        val presentationTime = AudioEngineManager.get().audioMixingCurrentPosition
        // A positive mixer position means playback was paused partway. Otherwise the current
        // PlayerModel track restarts from 0 without looping.
        if (presentationTime > 0) {
            AudioEngineManager.get().resumeAudioMixing()
        } else {
            val current = PlayerModel.get().current
            when (current.type) {
                MUSIC_TYPE_LOCAL -> {
                    AudioEngineManager.get().startAudioMixing(current.localUri, false, 1)
                }
                MUSIC_TYPE_ADD -> {
                    // Goes through playAddMusic so that a cached, unexpired URL is reused instead
                    // of fetched again.
                    playAddMusic(current,0,false)
                }
                else -> {
                    val song = getSong(current.songId)
                    if (song == null) {
                        L.e(TAG, "resume error song==null")
                    }
                    song?.let {
                        playZegoCopyRightMusic(it.zgSongId, 0, false)
                    }
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun playAddMusic(localMusicInfo: LocalMusicInfo, position: Long,loopback: Boolean){
        // A fresh fetch happens when no URL is cached and the song ID is empty. Otherwise the
        // song's stored expiry decides.
        if (TextUtils.isEmpty(mAddUrl) && TextUtils.isEmpty(localMusicInfo.songId)) {
            //第一首三方歌曲
            startAddMusic(localMusicInfo, loopback, position)
        } else {
            // A song with no stored expiry gets 0, so any current time passes it and forces a
            // fetch. For example, with expires 1000 and a current time of 1500, the URL is fetched
            // again.
            val expires = mAddUrlSongs[localMusicInfo.songId]?:0L
            if (CurrentTimeUtils.getCurrentTime() > expires) {
                //已经过期
                startAddMusic(localMusicInfo, loopback, position)
            } else {
                //缓存的播放地址
                AudioEngineManager.get().startAudioMixingFromUrl(
                    mAddUrl,
                    loopback,
                    position,null)
            }
        }
    }
    @SuppressLint("CheckResult")
    private fun startAddMusic(localMusicInfo: LocalMusicInfo, loopback: Boolean, position: Long) {
        // Cancels any earlier request so that its late response cannot start a second track.
        addMusicDisposable?.dispose()
        val songId = localMusicInfo.songId
        addMusicDisposable = MusicAddModel.getPlayInfo(songId)
                .subscribe { playInfo, throwable ->
                    if (throwable != null || playInfo == null || playInfo.fileUrl.isNullOrBlank()) {
                        throwable?.apply {
                            ErrorTipUtils.showNetErrorTip(this)
                        }
                    } else {
                        // The URL and expiry are stored before mixing starts, so the next
                        // playAddMusic for this song can reuse them. PlayerModel is told only
                        // after the engine call.
                        mAddUrl = playInfo.fileUrl
                        mAddUrlSongs.clear()
                        mAddUrlSongs[localMusicInfo.songId] = playInfo.expires
                        AudioEngineManager.get().startAudioMixingFromUrl(mAddUrl, loopback, position,null)
                        PlayerModel.get().startMusic(localMusicInfo)
                    }
                }
    }

    /**
     * 播放即构版权音乐
     */
    private fun playZegoCopyRightMusic(zgSongID: String, position: Long, loopback: Boolean): Int {
        val song = getSong(zgSongID)
        // Set even when the song is missing, which leaves it null. The state listener relies on
        // this value to find the playing song.
        mResourceID = song?.resourceID
        return AudioEngineManager.get()
                .startAudioMixingFromZegoMusic(mResourceID, loopback, position,null)
    }

    /**
     * 停止音乐播放
     */
    fun stop() {
        L.i(TAG, "stop: stop :mResourceID:$mResourceID")
        // Resets the song to NO_PLAY and clears mResourceID so later engine events no longer map
        // to it. The engine is stopped whether or not a resource was set.
        mResourceID?.apply {
            val songByResourceID = getSongByResourceID(mResourceID)
            songByResourceID?.run {
                state = ZGKTVSongState.NO_PLAY
            }
            mResourceID = null
        }
        AudioEngineManager.get().stopAudioMixing()
    }

    /**
     * 清除缓存内容
     */
    fun clearData() {
        // Runs first so the current song's state is reset while the maps still hold it.
        stop()
        mResourceID = null
        mSongs.clear()
        mResourceIDSongs.clear()
        mAddUrlSongs.clear()
        mAddUrl = null
        // Disposing here keeps a late play-info response from starting playback after the caches
        // are cleared.
        addMusicDisposable?.dispose()
        addMusicDisposable = null
    }

    /**
     * 设置音乐播放监听
     */
    fun setOnIZGKTVPlayerUpdateListener(listener: IZGKTVPlayerUpdateListener?) {
        mIZGKTVPlayerUpdateListener = listener
    }

    /**
     * 调节音乐音量
     * @param volume 音量
     */
    fun adjustAudioMixingVolume(volume: Int) {
        // Passes the value straight to the engine. Its range is whatever the engine accepts.
        AudioEngineManager.get().adjustAudioMixingVolume(volume)
    }

    /**
     * 调节录音音量
     * @param volume 音量
     */
    fun adjustRecordingSignalVolume(volume: Int) {
        AudioEngineManager.get().adjustRecordingSignalVolume(volume)
    }
}
