/*
 * Holds the single ZegoCopyrightedMusic object and drives it for karaoke songs. init creates the
 * object on the Express engine, and an asynchronous result of 0 marks it ready and initialises
 * ZGMusicPlayerManager. requestSong and requestAccompaniment parse the JSON reply into a
 * ZGKTVCopyrightedSong and store it in ZGMusicPlayerManager under its song ID, with a resource-ID
 * index alongside. download depends on that stored resource ID. Progress events travel back
 * through the resource index into loading(), which updates the song's load state and notifies one
 * shared loadCallback. destory releases the SDK object and clears the download, player and song
 * managers.
 */
package com.bravatro.xchat_android_core.manager.music

import com.tordarel.log.L
import com.tordarel.utils.JsonUtil
import com.bravatro.xchat_android_core.ktv.bean.ZegoMusicApiEvent
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVRequestSong
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongState
import com.bravatro.xchat_android_core.ktv.callbacks.IRTCCommonCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVCopyrightedSongLoadCallback
import com.bravatro.xchat_android_core.ktv.callbacks.IZGKTVRequestMusicCallback
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong

import im.zego.zegoexpress.ZegoCopyrightedMusic
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCopyrightedMusicEventHandler
import im.zego.zegoexpress.constants.ZegoCopyrightedMusicBillingMode
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicConfig
import im.zego.zegoexpress.entity.ZegoCopyrightedMusicRequestConfig
import im.zego.zegoexpress.entity.ZegoUser

import org.greenrobot.eventbus.EventBus

class ZGCopyrightedMusicManager {

    companion object {
        /**
         * Created lazily on the first get() call and shared by every caller.
         */
        private val instance by lazy { ZGCopyrightedMusicManager() }

        @JvmStatic
        fun get(): ZGCopyrightedMusicManager = instance

        private const val TAG = "ZGCopyrightedMusicManager"
    }

    /**
     * Set to true only inside the SDK's init callback when it reports 0, so it stays false while
     * that callback is pending.
     */
    private var initialized: Boolean = false
    /**
     * Non-null from init until destory. While it is null, both request methods fail at once with
     * code 200000.
     */
    private var mCopyrightedMusic: ZegoCopyrightedMusic? = null
    /**
     * The only listener notified by startLoad, loading and loadError. setLoadCallback replaces it,
     * and passing null silences those updates.
     */
    private var loadCallback: IZGKTVCopyrightedSongLoadCallback? = null

    private var mUserInfo: ZegoUser? = null

    /**
     * If the object is already initialised or no engine exists, the callback gets 0 immediately
     * and nothing is created. Otherwise the callback receives the SDK's result code
     * asynchronously.
     */
    fun init(user: ZegoUser, callback: IRTCCommonCallback?) {
        val engine = ZegoExpressEngine.getEngine()
        if (!initialized && engine != null) {
            mUserInfo = user
            mCopyrightedMusic?.let { engine.destroyCopyrightedMusic(it) }
            mCopyrightedMusic = engine.createCopyrightedMusic()
            val config = ZegoCopyrightedMusicConfig()
            config.user = mUserInfo
            mCopyrightedMusic?.initCopyrightedMusic(config) {
                if (it == 0) {
                    initialized = true
                    ZGMusicPlayerManager.get().init()
                    L.i(TAG, "Init ZegoCopyrightedMusic success")
                } else  {
                    L.i(TAG, "Init ZegoCopyrightedMusic fail, errorCode:%d$it")
                }
                callback?.onRTCCallback(it)
            }
            // Download progress arrives keyed by resource ID and is mapped back to a song through
            // the index filled by the request methods. Progress for a resource that was never
            // requested here finds no song and is dropped.
            mCopyrightedMusic?.setEventHandler(object : IZegoCopyrightedMusicEventHandler() {
                override fun onCurrentPitchValueUpdate(
                    copyrightedMusic: ZegoCopyrightedMusic,
                    resourceID: String,
                    currentDuration: Int,
                    pitchValue: Int
                ) {
                    super.onCurrentPitchValueUpdate(copyrightedMusic, resourceID, currentDuration, pitchValue)
                }

                override fun onDownloadProgressUpdate(
                    copyrightedMusic: ZegoCopyrightedMusic,
                    resourceID: String,
                    progressRate: Float
                ) {
                    super.onDownloadProgressUpdate(copyrightedMusic, resourceID, progressRate)

                    val song = ZGMusicPlayerManager.get().getSongByResourceID(resourceID)
                    song?.let { songInfo ->
                        songInfo.callback?.let {
                            // The per-song state advances only from NO_LOAD. A rate of 0.0 leaves
                            // it unchanged, 0.5 sets LOADING, and 1.0 sets NO_PLAY. A song already
                            // past NO_LOAD keeps its state, but its own callback still receives
                            // every rate.
                            if (songInfo.state == ZGKTVSongState.NO_LOAD) {
                                if (progressRate == 0.0f) {
                                    //ignore
                                } else {
                                    songInfo.state = ZGKTVSongState.LOADING
                                    if (progressRate == 1f) {
                                        songInfo.state = ZGKTVSongState.NO_PLAY
                                    }
                                }
                            }
                            it.onLoadProgressUpdate(progressRate)
                        }
                    }

                    // Runs even when the song has no callback, so loadState, progressRate and
                    // loadCallback are always updated for a known song.
                    song?.run { loading(zgSongId, progressRate) }

                }
            })
        } else {
            callback?.onRTCCallback(0)
        }
    }

    /**
     * Clears the data managers only when initialised, and releases any created SDK object. In
     * every case the flag ends false, so init can run again. mUserInfo is kept.
     */
    fun destory() {
        val engine = ZegoExpressEngine.getEngine()
        if (initialized && engine != null) {
            engine.destroyCopyrightedMusic(mCopyrightedMusic)
            mCopyrightedMusic = null
            initialized = false
            clearData()
        } else {
            if (engine != null && mCopyrightedMusic != null) {
                engine.destroyCopyrightedMusic(mCopyrightedMusic)
                mCopyrightedMusic = null
            }
            initialized = false
        }
    }

    private fun clearData() {
        ZGMusicDownLoadManager.get().clearData()
        ZGMusicPlayerManager.get().clearData()
        ZGSongManager.get().clearData()
    }

    /**
     * mUserInfo is read only in init, so a new user takes effect only on a later init.
     */
    fun setUserID(user: ZegoUser) {
        mUserInfo = user
    }

    fun initialized(): Boolean {
        return initialized
    }

    /**
     * Requests accompaniment metadata under COUNT billing. The reply is merged into any existing
     * song entry, so its loadState and progressRate survive a repeat request. Unlike requestSong,
     * this method also stores krcToken.
     */
    fun requestAccompaniment(zgSongId: String, callback: IZGKTVRequestMusicCallback?) {
        val config = ZegoCopyrightedMusicRequestConfig()
        config.songID = zgSongId
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT
        L.i(TAG, "requestAccompaniment")
        if (mCopyrightedMusic == null) {
            callback?.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null)
            return
        }
        mCopyrightedMusic?.requestAccompaniment(config) { errorCode, info ->
            L.i(TAG, "requestAccompaniment:errorCode:$errorCode:info:$info")
            if (errorCode == 0) {
                val song = JsonUtil.fromJson(info, ZGKTVRequestSong::class.java)
                // A reply is accepted only when the SDK error code is 0, the JSON parses, its code
                // field is 0 and data is present.
                if(song != null && song.code == 0 && song.data != null){
                    val data = song.data
                    val songTmp = ZGMusicPlayerManager.get().getSong(zgSongId)?:ZGKTVCopyrightedSong()
                    songTmp.zgSongId = data.songId
                    // Only the first resource is used, for both the resource ID and its share
                    // token.
                    if (data.resources != null && (data.resources as MutableList).size > 0) {
                        songTmp.resourceID = (data.resources as MutableList)[0].resourceId
                        songTmp.token =  (data.resources as MutableList)[0].shareToken
                    }
                    songTmp.duration = data.duration
                    songTmp.krcToken = data.krcToken
                    // isAccompany 0 means the song carries only the original track. Any other
                    // value means an accompaniment exists, and hasOriginal comes from the separate
                    // flag.
                    if (data.isAccompany == 0){
                        songTmp.hasOriginal = true
                        songTmp.hasAccompany = false
                    }else{
                        songTmp.hasAccompany = true
                        songTmp.hasOriginal = data.hasOriginal != 0 //歌曲是否有原唱,0-无原唱,非0-有原唱
                    }
                    L.i("songId","putSong555 :  : : ${songTmp.loadState}")
                    ZGMusicPlayerManager.get().putSong(zgSongId, songTmp)
                    // Registers resourceID → song ID so the download progress handler can find
                    // this song.
                    if (data.resources != null && (data.resources as MutableList).size > 0) {
                        ZGMusicPlayerManager.get().putResourceIDSong((data.resources as MutableList)[0].resourceId,zgSongId)
                    }
                    callback?.onRequestMusicCallback(errorCode, "", songTmp)
                }else{
                    // Passes back the parsed reply code together with a fixed message.
                    callback?.onRequestMusicCallback(song.code, "requestSongErrorCode()", null)
                }
            } else {
                callback?.onRequestMusicCallback(errorCode, "errorCode:$errorCode", null)
            }

        }
    }

    /**
     * Follows the same request-and-parse path as requestAccompaniment but leaves krcToken
     * untouched. It posts a ZegoMusicApiEvent on every SDK reply, before the result is checked.
     */
    fun requestSong(zgSongId: String, callback: IZGKTVRequestMusicCallback?) {
        val config = ZegoCopyrightedMusicRequestConfig()
        config.songID = zgSongId
        config.mode = ZegoCopyrightedMusicBillingMode.COUNT
        L.i(TAG, "requestSong")
        if (mCopyrightedMusic == null) {
            callback?.onRequestMusicCallback(200000, "音乐初始化失败，请重新进房", null)
            return
        }
        mCopyrightedMusic?.requestSong(config) { errorCode, info ->
            EventBus.getDefault().post(ZegoMusicApiEvent(1,false))

            L.i(TAG, "requestSong:errorCode:$errorCode:info:$info")
            if (errorCode == 0) {
                val song = JsonUtil.fromJson(info, ZGKTVRequestSong::class.java)
                if(song.code == 0 && song.data != null){
                    val data = song.data
                    val songTmp = ZGMusicPlayerManager.get().getSong(zgSongId)?:ZGKTVCopyrightedSong()
                    songTmp.zgSongId = data.songId
                    if (data.resources != null && (data.resources as MutableList).size > 0) {
                        songTmp.resourceID = (data.resources as MutableList)[0].resourceId
                        songTmp.token =  (data.resources as MutableList)[0].shareToken
                    }
                    songTmp.duration = data.duration
                    if (data.isAccompany == 0){
                        songTmp.hasOriginal = true
                        songTmp.hasAccompany = false
                    }else{
                        songTmp.hasAccompany = true
                        songTmp.hasOriginal = data.hasOriginal != 0 //歌曲是否有原唱,0-无原唱,非0-有原唱
                    }
                    L.i(TAG, "putSong loadState: ${songTmp.loadState}")
                    ZGMusicPlayerManager.get().putSong(zgSongId, songTmp)
                    if (data.resources != null && (data.resources as MutableList).size > 0) {
                        ZGMusicPlayerManager.get().putResourceIDSong((data.resources as MutableList)[0].resourceId,zgSongId)
                    }
                    callback?.onRequestMusicCallback(errorCode, "", songTmp)
                }else{
                    callback?.onRequestMusicCallback(song.code, "requestSongErrorCode()", null)
                }
            } else {
                callback?.onRequestMusicCallback(errorCode, "errorCode:$errorCode", null)
            }

        }
    }

    /**
     * The song must already be stored by a request method. Otherwise an error is logged and
     * nothing happens, and a song without a resource ID is skipped silently. The song is marked
     * WAITING before the SDK call. A zero result completes only through progress events, while a
     * non-zero result marks LOAD_ERROR.
     */
    fun download(zgSongID: String) {
        val song = ZGMusicPlayerManager.get().getSong(zgSongID)
        if (song == null) {
            L.e(TAG, "Load Error: zgSongID ${zgSongID} is NULL")
            return
        }
        val resourceID = song.resourceID
        if (resourceID !== null) {
            startLoad(zgSongID)
            mCopyrightedMusic?.download(resourceID) {
                if (it != 0) {
                    loadError(zgSongID, it)
                }
            }
        }
    }

    fun setLoadCallback(callback: IZGKTVCopyrightedSongLoadCallback?) {
        loadCallback = callback
    }

    /**
     * Keeps the song's previous progressRate and reports it alongside WAITING.
     */
    fun startLoad(zgSongID: String) {
        L.i(TAG, "startLoad:songID:$zgSongID")
        val song = ZGMusicPlayerManager.get().getSong(zgSongID)
        if (song != null) {
            song.loadState = ZGKTVSongLoadState.WAITING
            loadCallback?.onLoadUpdate(zgSongID, song.loadState, song.progressRate)
        }
    }

    /**
     * The state follows the rate: 0.4 gives LOADING, and 1.0 or more gives LOAD_COMPLETE. The rate
     * is stored before loadCallback is notified.
     */
    fun loading(zgSongID: String, progressRate: Float) {
        L.i(TAG, "loading:songID:$zgSongID:progressRate:$progressRate")
        val song = ZGMusicPlayerManager.get().getSong(zgSongID)
        if (song != null) {
            if (progressRate >= 1.0f) {
                song.loadState = ZGKTVSongLoadState.LOAD_COMPLETE
            } else {
                song.loadState = ZGKTVSongLoadState.LOADING
            }
            song.progressRate = progressRate
            loadCallback?.onLoadUpdate(zgSongID, song.loadState, song.progressRate)
        }
    }

    /**
     * Leaves progressRate as it was, so listeners see how far the download got before failing.
     */
    fun loadError(zgSongID: String, errorCode: Int) {
        L.i(TAG, "loadError:songID:$zgSongID errorCode:$errorCode")
        val song = ZGMusicPlayerManager.get().getSong(zgSongID)
        if (song != null) {
            song.loadState = ZGKTVSongLoadState.LOAD_ERROR
            loadCallback?.onLoadUpdate(zgSongID, song.loadState, song.progressRate)
        }
    }

}
