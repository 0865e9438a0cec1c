/*
 * Plays a guide video inside a dialog that cannot be cancelled, shows a per-second countdown of
 * the time left, and when playback ends opens a GuideVideoResultDialog and closes itself. init
 * sets up the header images and builds the ExoPlayer before preparing the URL, because player is
 * lateinit and every later path uses it. A Player listener drives the state: READY starts the
 * countdown once, ENDED marks the end and hands off, and isPlaying changes route through
 * onPause/onResume. totalTime, isPlayerEnd and mDisposable are shared by the listener, the click
 * handler and the countdown, and onDetachedFromWindow releases the player and the timer.
 */
package com.bravatro.yuliao.ui.widget.dialog

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.TimeUtils
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.NetworkUtils
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.R
import com.bravatro.yuliao.application.XChatApplication
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogGuideVideoBinding
import com.bravatro.yuliao.ui.utils.GuideVideoSQLiteOpenHelper
import com.bravatro.yuliao.ui.widget.RoundRectOutlineProvider
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * guideType 1, 2 and 3 each choose header images, an analytics page and a result type; other
 * values keep the layout's default images and map to result type 2.
 */
@ActLayoutRes(R.layout.dialog_guide_video)
class GuideVideoDialog(
        context: Context,
        var guideType: Int,
        /**
         * 视频地址
         */
        var videoUrl: String
)
    : BaseBindingDialog<DialogGuideVideoBinding>(context), View.OnClickListener {

    /**
     * Assigned in initPlayer during init; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: SimpleExoPlayer
    /**
     * True means muted (volume 0); it is flipped only by taps on imgRemote.
     */
    private var isRemote = false
    /**
     * Set on STATE_ENDED and cleared on STATE_READY; while true, taps on the player view are
     * ignored and the play button prepares the video again.
     */
    private var isPlayerEnd = false
    private var audioManager: AudioManager? = null
    /**
     * Holds the running countdown subscription, so a new countdown, a pause or a detach can
     * dispose it.
     */
    private var mDisposable: Disposable? = null

    override fun init() {
        // With back and outside taps disabled, the dialog can be left only through the close
        // button's confirm dialog or the end of playback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        mBinding.setVariable(BR.click, this)

        // initPlayer must run before preparePlayer, since preparePlayer reads the lateinit player.
        initView()
        initPlayer()
        preparePlayer(videoUrl)
    }

    private fun initView() {
        when (guideType) {
            3 -> {
                mBinding.imgTopLeft.setImageResource(R.drawable.ic_guide_video_person_left)
                mBinding.imgTopRight.setImageResource(R.drawable.ic_guide_video_person_right)
            }
            2 -> {
                mBinding.imgTopLeft.setImageResource(R.drawable.ic_guide_video_blind_left)
                mBinding.imgTopRight.setImageResource(R.drawable.ic_guide_video_blind_right)
            }
            1 -> {
                mBinding.imgTopLeft.setImageResource(R.drawable.ic_guide_video_party_left)
                mBinding.imgTopRight.setImageResource(R.drawable.ic_guide_video_party_right)
            }
            else -> {
            }
        }
    }

    private fun initPlayer() {
        player = SimpleExoPlayer.Builder(context).build()
        mBinding.playerView.player = player
        mBinding.playerView.outlineProvider =
                RoundRectOutlineProvider(ScreenUtils.dp2pxToFloat(12f));
        mBinding.playerView.clipToOutline = true
        audioManager = BasicConfig.getAppContext().getSystemService(Context.AUDIO_SERVICE) as? AudioManager
        if (audioManager != null) {
            player.volume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        } else {
            player.volume = 0.5f
        }

        // Nothing plays until preparePlayer has called prepare and sets this back to true.
        player.playWhenReady = false
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                super.onPlayerStateChanged(playWhenReady, playbackState)
                when (playbackState) {
                    Player.STATE_READY -> {
                        isPlayerEnd = false
                        // READY fires again after buffering stalls, so the countdown starts only
                        // while totalTime is 0. For example, a duration of 15500 ms gives 15, and
                        // showTime(15) runs.
                        if (totalTime == 0L) {
                            totalTime = player.duration / 1000
                            showTime(totalTime)
                        }
                    }
                    Player.STATE_ENDED -> {
                        isPlayerEnd = true
                        // Resetting to 0 lets the READY after a replay start the countdown again
                        // from the full duration.
                        totalTime = 0
                        mBinding.tvTime.visibility = View.GONE
                        showAndHidePlay(true, false)
                        onPlayFinish()
                    }
                    else -> {
                    }
                }
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // isPlaying also turns false on buffering and at the end, so the countdown pauses
                // and resumes with real playback, not just with user taps.
                if (isPlaying) {
                    onResume()
                } else if (mBinding.tvTime.visibility == View.VISIBLE) {
                    mDisposable?.dispose()
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                super.onPlayerError(error)
                // The player is stopped, released and detached from the view first. The toast then
                // checks the network before the error type, and error types other than source and
                // unexpected show no toast.
                release(mBinding.playerView)

                if (!NetworkUtils.isNetAvailable(XChatApplication.instance())) {
                    SingleToastUtil.showToast("网络异常，请检查网络后重试")
                } else {
                    when (error.type) {
                        ExoPlaybackException.TYPE_SOURCE -> {//指定视频源错误
                            SingleToastUtil.showToast("视频源错误，请稍后再试...")
                        }
                        ExoPlaybackException.TYPE_UNEXPECTED -> {//意外错误
                            SingleToastUtil.showToast("播放出错了，请稍后再试...")
                        }
                    }
                }
            }
        })
    }

    private fun preparePlayer(videoUrl: String) {
        // An empty URL leaves the player idle, so no READY state arrives and no countdown appears.
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(context, uri) ?: return
        // Also used for replay: a fresh prepare after STATE_ENDED starts the video from the
        // beginning.
        player.prepare(mediaSource)
        player.playWhenReady = true
    }

    private fun onPlayFinish() {
        val type : Int
        // Maps guideType to the result dialog type: 3 gives 4, 2 gives 3, and 1 or any other value
        // gives 2.
        when (guideType) {
            3 -> {
                type = 4
            }
            2 -> {
                type = 3
            }
            1 -> {
                type = 2
            }
            else -> {
                type = 2
            }
        }

        // The result dialog is opened before this one closes, so the user sees one dialog replace
        // the other.
        GuideVideoResultDialog(context,type).openDialog()

        closeDialog()
    }

    /**
     * 将视频源地址转换成一种MediaSource
     */
    private fun buildMediaSource(context: Context, uri: Uri): MediaSource {
        // A progressive source reads the URL as one plain media file over the default data source.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(context,
                Util.getUserAgent(context, "qqxq")
        )
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(uri)
    }

    /**
     * Seconds left, in whole seconds, updated on each countdown tick; 0 means the countdown has
     * not started yet or playback has ended.
     */
    private var totalTime: Long = 0

    fun onPause() {
        if (player.playWhenReady) {
            player.playWhenReady = false
        }

        // The countdown is disposed only after its first tick has made tvTime visible; before
        // that, this skips the dispose.
        if (mBinding.tvTime.visibility == View.VISIBLE) {
            mDisposable?.dispose()
        }
    }

    fun onResume() {
        player.playWhenReady = true

        if (mBinding.tvTime.visibility == View.VISIBLE) {
            // Starts a new countdown one second lower. If pause happened at 10S, showTime(9) shows
            // 9S one second after resume.
            showTime(totalTime - 1)
        }
    }

    private fun release(playerView: PlayerView) {
        // This acts only while the view still holds a player, so a second call, for example an
        // error followed by detach, does nothing.
        val sp = playerView.player
        if (sp != null) {
            sp.stop()
            sp.release()
            playerView.player = null
        }
    }

    private fun showTime(times: Long) {
        // Zero or a negative count returns early and leaves any running countdown untouched.
        if (times <= 0) return

        // Disposing the previous subscription keeps a single countdown ticking.
        mDisposable?.dispose()
        // take(times) limits the ticks and map turns the tick index into seconds left. For
        // times=15, the indices 0 to 14 become 15 down to 1, one per second, so 0S is never shown.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS).take(times)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { aLong ->
                    return@map times - aLong
                }
                .subscribe { aLong ->
                    totalTime = aLong
                    // tvTime first becomes visible on the first tick, one second after the start,
                    // and onPause/onResume test this visibility.
                    mBinding.tvTime.visibility = View.VISIBLE
                    mBinding.tvTime.text = aLong.toString() + "S"
                }
    }

    override fun onClick(v: View?) {
        // id is null when v is null, which falls through to the empty else branch.
        when (val id = v?.id) {
            mBinding.imgClose.id -> {
                // guideType 3 reports under the "mine" page and every other type under "g_room";
                // the same split repeats in the branches below.
                if (guideType == 3) {
                    UploadPointUtils.uploadClick("mine", "guide_new_people_video", "mute")
                } else {
                    UploadPointUtils.uploadClick("g_room", "guide_new_people_video", "mute")
                }
                // Pausing first stops the video and the countdown while the confirm dialog is
                // open.
                onPause()
                DialogManager(context).showCancelGuideVideo("马上就可以领取奖励了\n 真的要离开吗？",
                        "继续观看", "残忍离开", object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        if (guideType == 3) {
                            UploadPointUtils.uploadClick("mine", "confirm_dialog", "continue_watch")
                        } else {
                            UploadPointUtils.uploadClick("g_room", "confirm_dialog", "continue_watch")
                        }
                        // Choosing to keep watching restarts playback and, through onResume, the
                        // countdown.
                        onResume()
                    }

                    override fun onCancel() {
                        super.onCancel()
                        if (guideType == 3) {
                            UploadPointUtils.uploadClick("mine", "confirm_dialog", "cruel_leave")
                        } else {
                            UploadPointUtils.uploadClick("g_room", "confirm_dialog", "cruel_leave")
                        }

                        // Records the current time for the current uid and guideType, updating an
                        // existing row or else inserting one. Other guideType values write
                        // nothing. The dialog then closes without the result dialog.
                        val guideSql = GuideVideoSQLiteOpenHelper(context.applicationContext)
                        when (guideType) {
                            1 -> {
                                if (guideSql.hasData(AuthModel.get().currentUid,1)) {
                                    guideSql.updateData(AuthModel.get().currentUid,1,TimeUtils.getCurrentTimeStr())
                                } else {
                                    guideSql.insertData(AuthModel.get().currentUid,1,TimeUtils.getCurrentTimeStr())
                                }
                            }
                            2 -> {
                                if (guideSql.hasData(AuthModel.get().currentUid,2)) {
                                    guideSql.updateData(AuthModel.get().currentUid,2,TimeUtils.getCurrentTimeStr())
                                } else {
                                    guideSql.insertData(AuthModel.get().currentUid,2,TimeUtils.getCurrentTimeStr())
                                }
                            }
                            3 -> {
                                if (guideSql.hasData(AuthModel.get().currentUid,3)) {
                                    guideSql.updateData(AuthModel.get().currentUid,3,TimeUtils.getCurrentTimeStr())
                                } else {
                                    guideSql.insertData(AuthModel.get().currentUid,3,TimeUtils.getCurrentTimeStr())
                                }
                            }
                        }

                        closeDialog()
                    }
                })
            }
            // A tap on the video toggles playback and shows the button; a tap on the button hides
            // it and then either replays a finished video or toggles playback.
            mBinding.playerView.id, mBinding.imgPlay.id -> {
                //点击播放，若播放结束，点击从头再来
                if (id == mBinding.playerView.id) {
                    // After the end, or while the button is visible, taps on the video do nothing,
                    // so only the button resumes playback in those states.
                    if (isPlayerEnd) return
                    if (mBinding.imgPlay.visibility == View.VISIBLE)   return
                    player.playWhenReady = !player.playWhenReady
                    // The icon argument is false, so the play icon shows whatever the new playback
                    // state is.
                    showAndHidePlay(true, false)
                } else {
                    showAndHidePlay(false, true)
                    if (isPlayerEnd) {
                        // After a replay is prepared, READY starts the countdown again, because
                        // STATE_ENDED set totalTime back to 0.
                        preparePlayer(videoUrl)
                        return
                    }
                    player.playWhenReady = !player.playWhenReady
                }

            }
            mBinding.imgRemote.id -> {
                if (guideType == 3) {
                    UploadPointUtils.uploadClick("mine", "guide_new_people_video", "sound")
                } else {
                    UploadPointUtils.uploadClick("g_room", "guide_new_people_video", "sound")
                }
                // Muting sets the volume to 0; unmuting sets it back to the same STREAM_MUSIC max
                // value that initPlayer used.
                isRemote = !isRemote
                if (isRemote) {
                    mBinding.imgRemote.setImageResource(R.drawable.guide_remote_mute_open)
                    player.volume = 0f
                } else {
                    mBinding.imgRemote.setImageResource(R.drawable.guide_remote_mute_close)
                    player.volume = audioManager!!.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
                }
            }
            else -> {
            }
        }
    }

    /**
     * 控制播放，暂停按钮
     */
    private fun showAndHidePlay(isShow: Boolean, playWhenReady: Boolean) {
        // Hiding returns before the icon is set, so the last icon stays for the next time the
        // button shows.
        mBinding.imgPlay.visibility = if (isShow) View.VISIBLE else View.GONE
        if (!isShow) return
        // True shows the stop icon; false shows the play icon.
        mBinding.imgPlay.setImageResource(
                if (playWhenReady) R.drawable.guide_video_stop else
                    R.drawable.guide_video_play
        )
    }

    override fun onDetachedFromWindow() {
        // Releasing the player and the countdown before super keeps audio and timer ticks from
        // outliving the dialog's window.
        release(mBinding.playerView)
        mDisposable?.dispose()

        super.onDetachedFromWindow()
    }

    override fun getDialogWidth(): Int {
        // The dialog spans the full screen width, and its height is left to the base class.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }
}
