package com.bravatro.xchat_android_core.manager.music

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.bravatro.xchat_android_core.ktv.bean.zego.ZGKTVSongLoadState
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVCopyrightedSong
import com.bravatro.xchat_android_core.player.bean.LocalMusicInfo
import com.bravatro.xchat_android_core.player.bean.MUSIC_TYPE_ZEGO
import com.bravatro.xchat_android_library.utils.NetworkUtils
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.LinkedList
import java.util.Queue

/**
 *即构音乐下载管理类，
 * 内部维护了一个下载队列，同一个时间戳只能进行一首歌曲的下载，下载完成后再开始下载下一首
 */
class ZGMusicDownLoadManager {

    /**
     * 当前下载的歌曲
     */
    private var currDownloadSong: DownloadSongBean?=null

    /**
     * 待下载的歌曲队列
     */
    private val songIdList: Queue<DownloadSongBean> = LinkedList()

    private var disposable: Disposable? = null

    //下载状态回调监听
    private var mLoadCallback: IZGCopyrightedSongLoadCallback? = null

    /**
     * 即构下载状态监听，停止下载当前歌曲，开始下载下一首
     */
    init {
        // Registered once per instance, and the companion keeps a single instance, so only one SDK
        // callback feeds this queue.
        ZGCopyrightedMusicManager.get().setLoadCallback { songID, songLoadState, progressRate ->
            val autoPlay=  currDownloadSong?.autoPlay ?: true
            if (songLoadState == ZGKTVSongLoadState.LOAD_COMPLETE || songLoadState == ZGKTVSongLoadState.LOAD_ERROR) {
                downloadNextSong()
            }
            notifyLoadState(songID,songLoadState,progressRate,autoPlay)
        }

    }

    @Synchronized
    private fun downloadNextSong() {
        // Removes the finished head. The next head becomes current but stays queued until it
        // finishes too.
        songIdList.poll()
        if (!songIdList.isEmpty()) {
            currDownloadSong = songIdList.peek()
            currDownloadSong?.let {
                downloadInternal(it)
            }
        } else {
            currDownloadSong = null
        }
    }

    /**
     * 是否是即构版权音乐
     */
    fun isZegoCopyrightMusic(music: LocalMusicInfo): Boolean {
        return music.type == MUSIC_TYPE_ZEGO
    }

    /**
     * 即构版权音乐是否已经下载
     */
    fun isZegoCopyrightMusicLoaded(music: LocalMusicInfo): Boolean {
        // Returns false before the SDK is initialised; otherwise it returns true only for a cached
        // song whose state is LOAD_COMPLETE. An unknown id gives null and so false.
        val initialized = ZGCopyrightedMusicManager.get().initialized()
        if (!initialized) {
            return false
        }
        val song: ZGKTVCopyrightedSong? = ZGMusicPlayerManager.get().getSong(music.songId)
        return song?.loadState ==ZGKTVSongLoadState.LOAD_COMPLETE
    }

    /**
     *下载即构音乐
     */
    @Synchronized
    fun download(zgSongId:String,autoPlay:Boolean ) {
        if (!NetworkUtils.isNetworkAvailable(BasicConfig.INSTANCE.appContext)) {
            SingleToastUtil.showToast("网络错误，请稍后再试...")
            return
        }
        // Only the current song is checked, so a queued duplicate is added again. Example: after
        // download("A") and download("B"), the queue is [A, B] and A is current. When A completes,
        // A is polled and B starts.
        if(isCurSongDownloading(zgSongId)){
            L.i(TAG, "isCurSongDownloading zgSongId:$zgSongId")
            SingleToastUtil.showToast("歌曲下载中")
            return
        }
        if (hasSongDownloading()) {
            songIdList.add(DownloadSongBean(zgSongId,autoPlay))
            L.i(
                TAG,
                "hasSongDownloading zgSongId:$zgSongId"
            )
            return
        } else {
            currDownloadSong = DownloadSongBean(zgSongId,autoPlay)
            // the song being downloaded stays at the head of the queue until it finishes
            songIdList.add(currDownloadSong!!)
            downloadInternal(currDownloadSong!!)
            return
        }
    }

    /**
     * Runs its lookup on the io scheduler. A cached, finished song is reported as complete at 100
     * and skipped at once. A cached, unfinished song is handed to the SDK download. An unknown
     * song is requested first.
     */
    private fun downloadInternal(currDownloadSong: DownloadSongBean) {
        //请求歌曲
        Observable.create<String> {
            val song: ZGKTVCopyrightedSong? = ZGMusicPlayerManager.get().getSong(currDownloadSong.songId)
            if (song != null) {
                if (song.loadState == ZGKTVSongLoadState.LOAD_COMPLETE) {
                    notifyLoadState(currDownloadSong.songId,ZGKTVSongLoadState.LOAD_COMPLETE,100f,currDownloadSong.autoPlay)
                    downloadNextSong()
                } else {
                    ZGCopyrightedMusicManager.get().download(currDownloadSong.songId)
                }
            } else {
                ZGCopyrightedMusicManager.get().requestSong(currDownloadSong.songId) { errorCode, errorMsg, song ->
                    if (errorCode == 0 && song != null) {
                        ZGCopyrightedMusicManager.get().download(currDownloadSong.songId)
                    } else {
                        // A failed request is reported with progress -1, and the queue moves on so
                        // later songs are not blocked.
                        notifyLoadState(currDownloadSong.songId,ZGKTVSongLoadState.LOAD_ERROR,-1f,currDownloadSong.autoPlay)
                        downloadNextSong()
                    }
                }
            }
            // The single empty item only ends the stream, and every observer method ignores it.
            // The subscription is kept only so clearData can dispose it.
            it.onNext("")
            it.onComplete()
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<String> {
                override fun onSubscribe(d: Disposable) {
                    disposable = d
                }

                override fun onNext(string: String) {}

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }


    /**
     * 下载状态监听
     */
    fun setLoadCallback(mLoadCallback: IZGCopyrightedSongLoadCallback?) {
        this.mLoadCallback = mLoadCallback
    }

    private fun notifyLoadState(zgSongId: String, songLoadState: ZGKTVSongLoadState, progressRate: Float, autoPlay: Boolean) {
        // Posting to the main looper means the listener always runs on the main thread, whether
        // the state came from the io thread or from the SDK callback.
        Handler(Looper.getMainLooper()).post {
            mLoadCallback?.onLoadUpdate(zgSongId, songLoadState, progressRate,autoPlay)
        }
    }


    /**
     * 是否正在下载当前音乐
     */
    fun isCurSongDownloading(tag: String): Boolean {
        // An empty id never matches, even when nothing is current.
        if(TextUtils.isEmpty(tag))return false
        return tag== currDownloadSong?.songId
    }


    /**
     * 是否有音乐正在下载
     */
    fun hasSongDownloading(): Boolean {
        return songIdList.isNotEmpty()
    }

    /**
     * 清除数据以及状态
     */
    @Synchronized
    fun clearData() {
        if (disposable != null && !disposable!!.isDisposed) {
            // Disposing only ends the observable chain. The queue and the current song are reset
            // below, so the next download starts fresh.
            disposable!!.dispose()
        }
        songIdList.clear()
        currDownloadSong = null
    }

    interface IZGCopyrightedSongLoadCallback {
        /**
         * 歌曲下载状态返回
         * @param autoPlay 下载完成是否播放
         */
        fun onLoadUpdate(songID: String?, songLoadState: ZGKTVSongLoadState?, progressRate: Float, autoPlay: Boolean)
    }


/**
 * Omitting autoPlay means the song plays once it is loaded.
 */
data class DownloadSongBean(var songId:String,var autoPlay:Boolean=true)




    companion object {
        private const val TAG = "ZGMusicDownLoadManager"
        /**
         * lazy synchronises by default, so concurrent first calls to get() build one instance.
         */
        private val instance: ZGMusicDownLoadManager by lazy { ZGMusicDownLoadManager() }
        @JvmStatic
        fun get(): ZGMusicDownLoadManager {
            return instance
        }
    }
}
