/*
 * Shows a bottom popup that records a voice clip, lets the user replay it, uploads the file and
 * hands the resulting URL and length in whole seconds to a caller-supplied callback. A single Int,
 * audioState, drives the flow: recorder callbacks, player callbacks and click handlers set it and
 * then call showByState to redraw the buttons, so the two must be changed together. One
 * chronometer serves both recording and playback, measuring against the recording limit or against
 * the clip length. Saving uploads the file, then routes the URL to one of three callbacks by
 * isUpdateUserVoice and isPublish. Dismissing stops playback and releases the audio manager.
 */
package com.bravatro.yuliao.audio

import android.Manifest
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateErrorEvent
import com.bravatro.xchat_android_core.user.event.RequestUserInfoUpdateEvent
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.DialogAudioRecordBinding
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isUpdateUserVoice picks the 20-second limit and, together with isPublish, the callback that
 * receives the upload; isPublish alone also lets a tap on the mask close the popup while idle.
 */
class NewAudioRecordDialog(val mActivity: BaseActivity, private val isUpdateUserVoice: Boolean,
                           private val isPublish: Boolean
                           ) : BottomPopupView(mActivity), View.OnClickListener {
    /**
     * The four STATE_ values are the only values audioState takes; the durations are seconds,
     * multiplied by 1000 where they meet recorder durations in milliseconds.
     */
    companion object {
        const val STATE_RECORD_NORMAL = 0
        const val STATE_RECORD_RECORDING = 1
        const val STATE_RECORD_SUCCESS = 2
        const val STATE_PLAY_PLAYING = 3
        const val MIM_AUDIO_SECONDS = 5
        const val MAX_AUDIO_SECONDS_1 = 20
        const val MAX_AUDIO_SECONDS_2 = 90
    }

    /**
     * Set in onCreate and nulled in onDismiss; uses go through ?. or an early return, so clicks
     * after dismissal do nothing.
     */
    private var audioManager: AudioPlayAndRecordManager? = null
    private var audioPlayer: AudioPlayer? = null
    private var audioState = STATE_RECORD_NORMAL
    /**
     * audioFile and audioDuration are set only for an accepted recording and cleared together on
     * delete; onBackPressed treats both being set as a kept recording.
     */
    private var audioFile: File? = null
    private var audioDuration = 0
    private var audioUrl: String? = null
    private lateinit var mBinding: DialogAudioRecordBinding
    /**
     * All three default to no-ops; onUpload invokes at most one of them per save, chosen by the
     * two flags.
     */
    var userCallback: (String,Int) -> Unit = { _, _ -> }
    var publishCallback: (String,Int) -> Unit = { _, _ -> }
    var userCallbackUpload: (UserAttachInfo) -> Unit = {  }

    /**
     * Turns recorder events into state changes: start goes to RECORDING, an accepted result to
     * SUCCESS, and fail, cancel or a too-short clip back to NORMAL.
     */
    private var onRecordCallback: IAudioRecordCallback = object : IAudioRecordCallback {
        override fun onRecordReady() {
        }

        override fun onRecordStart(file: File, recordType: RecordType) {
            audioState = STATE_RECORD_RECORDING
            showByState(STATE_RECORD_RECORDING)
        }

        override fun onRecordSuccess(file: File, duration: Long, recordType: RecordType) {
            // The limit is 5 * 1000 = 5000 ms, so a 4600 ms clip is rejected and its file is not
            // kept.
            if (duration < MIM_AUDIO_SECONDS * 1000) {
                SingleToastUtil.showToast("录音不能低于" + MIM_AUDIO_SECONDS + "秒哦~")
                audioState = STATE_RECORD_NORMAL
            } else {
                // Rounds to the nearest second, ties upward: 12400 ms gives 12, 12500 ms gives 13.
                audioDuration = (duration.toDouble() / 1000).roundToInt()
                audioFile = file
                audioState = STATE_RECORD_SUCCESS
            }
            showByState(audioState)
        }

        override fun onRecordFail() {
            SingleToastUtil.showToast("录制失败,录音时间过短")
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)
        }

        override fun onRecordCancel() {
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)
        }

        // Only a toast here; the chronometer tick listener separately presses the stop button when
        // the limit is reached.
        override fun onRecordReachedMaxTime(time: Int) {
            SingleToastUtil.showToast("录音时间过长")
        }
    }
    /**
     * Whole seconds elapsed on the chronometer, recomputed on each tick and reset to -1 by
     * startChronometer.
     */
    private var value: Long = -1
    /**
     * Updates only the status text, except onCompletion, which returns to SUCCESS; nullable so
     * onDismiss can drop it.
     */
    private var onPlayListener: OnPlayListener? = object : OnPlayListener {
        override fun onPrepared() {
            mBinding.tvState.setText("播放中")
        }

        override fun onCompletion() {
            audioState = STATE_RECORD_SUCCESS
            showByState(audioState)
        }

        override fun onInterrupt() {
            mBinding.tvState.setText("播放中")
        }

        override fun onError(error: String) {
            mBinding.tvState.setText("点击播放")
        }

        override fun onPlaying(position: Long) {
            mBinding.tvState.setText("播放中")
        }
    }
    /**
     * Replaced in onCreate before any recording can start.
     */
    private var maxAudioSeconds: Int = 20


    override fun onCreate() {
        // Must run first, because every later step and every listener reads mBinding.
        mBinding = DialogAudioRecordBinding.bind(bottomPopupContainer.getChildAt(0))
        maxAudioSeconds = if (isUpdateUserVoice) MAX_AUDIO_SECONDS_1 else MAX_AUDIO_SECONDS_2
        mBinding.tvRecordTip.setText("最短" + MIM_AUDIO_SECONDS + "秒，最长" + maxAudioSeconds + "秒")
        audioManager = AudioPlayAndRecordManager.getInstance()
        // Created without a file only to attach the listener; playback takes a fresh player for
        // the file path.
        audioPlayer = audioManager?.getAudioPlayer(null, onPlayListener)
        mBinding.tvChronometer.setText("0S")
        onSetListener()
    }

    private fun onSetListener() {
        mBinding.ivTryListen.setOnClickListener(this)
        mBinding.tvRetryRecord.setOnClickListener(this)
        mBinding.tvRecordSave.setOnClickListener(this)
        mBinding.ivRecord.setOnClickListener(this)
        mBinding.ivStopRecord.setOnClickListener(this)
        mBinding.ivPlayRecord.setOnClickListener(this)
        // Updates elapsed seconds and progress; stops once the limit (or the playback length) is reached
        mBinding.tvChronometer.setOnChronometerTickListener { chronometer ->
            value = (CurrentTimeUtils.getCurrentTime() - chronometer.getBase()) / 1000
            // The limit is the recording maximum while recording and the clip length while
            // playing.
            var max: Int = maxAudioSeconds
            if (audioState == STATE_PLAY_PLAYING) {
                max = audioDuration
            }
            // With value 7 and max 20, 7 * 1.0 / 20 * 100 = 35.0, so the bar shows 35; the
            // floating-point step avoids integer division giving 0.
            val progress = (value * 1.0 / max * 100.0).toInt()
            mBinding.voiceProgressBar.setProgress(progress)
            if (value >= max) {
                chronometer.setText(String.format(Locale.CHINESE, "%dS", max))
                chronometer.stop()
                // Reuses the stop button's click handler, so reaching the limit takes the same
                // path as a manual stop.
                mBinding.ivStopRecord.performClick()
            } else {
                chronometer.setText(String.format(Locale.CHINESE, "%dS", value))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // The confirmation's OK dismisses the popup and discards the kept recording.
        if (audioFile != null && audioDuration > 0) {
            showFinishTips()
            return true
        }
        return false
    }

    private fun showFinishTips() {
        mActivity.getDialogManager().showOkCancelDialog("确定要退出录音吗，已录制的录音将不会保存", "确认", "取消", object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                dismiss()
            }

            override fun onCancel() {
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // State and file are reset only after the user confirms; cancelling keeps the
            // recording.
            R.id.tv_retry_record -> mActivity.getDialogManager().showOkCancelDialog("确定要删除当前录音吗？", "确认", "取消", object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    audioManager?.stopPlay()
                    audioState = STATE_RECORD_NORMAL
                    showByState(audioState)
                    audioFile = null
                    audioDuration = 0
                }

                override fun onCancel() {
                }
            })
            R.id.iv_play_record -> {
                val manager: AudioPlayAndRecordManager = audioManager ?: return
                // Ignored while something is already playing or when no recording file exists on
                // disk.
                if (!manager.isPlaying()) {
                    val file: File = audioFile ?: return
                    if (file.exists()) {
                        audioPlayer = audioManager?.getAudioPlayer(file.path, onPlayListener)
                        audioManager?.play()
                        // Set before startChronometer's first tick so the tick measures against
                        // audioDuration.
                        audioState = STATE_PLAY_PLAYING
                        startChronometer()
                        showByState(audioState)
                    }
                }
            }
            // Only asks the manager to stop; state changes are left to the recorder callbacks.
            R.id.iv_stop_record -> audioManager?.stopRecord(false)
            // This button is visible only in PLAYING; it stops playback and returns to the replay
            // screen.
            R.id.iv_try_listen -> {
                audioManager?.stopPlay()
                audioState = STATE_RECORD_SUCCESS
                showByState(STATE_RECORD_SUCCESS)
            }
            R.id.tv_record_save -> {
                // The progress dialog shown here is closed in onUpload, onUploadFail or onDismiss.
                if (audioFile != null) {
                    mActivity.getDialogManager().showProgressDialog(mActivity, "请稍后...")
                    // The upload is bound to activity destruction, so its result is dropped if the
                    // activity is destroyed first.
                    FileModel.get().uploadFile(audioFile?.absolutePath)
                            .compose(mActivity.bindUntilEvent<String>(ActivityEvent.DESTROY))
                            .subscribe { url: String?, throwable: Throwable? ->
                                if (throwable != null) {
                                    onUploadFail()
                                } else {
                                    onUpload(url!!)
                                }
                            }
                }
            }
            // While a room is open recording does not start; confirming only leaves the room, and
            // the user must tap record again.
            R.id.iv_record -> if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                mActivity.getDialogManager().showOkCancelDialog("当前正在房间无法录音，是否关闭房间？", true, object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        AvRoomModel.get().exitRoom(null)
                    }

                    override fun onCancel() {
                    }
                })
            } else {
                startVoice()
            }
            R.id.record_mask -> {
                // Only in publish mode, and only with no recording in progress or kept, does a tap
                // on the mask close the popup.
                if(isPublish){
                    if (audioState == STATE_RECORD_NORMAL) {
                        dismiss()
                    }
                }

            }
            else -> {
            }
        }
    }

    private fun startVoice() {
        mActivity.checkPermission(
                "怦然星球需要开启麦克风权限，以便使用录音功能。",
                "麦克风权限开启失败，您将无法使用语音录制功能。请在[设置-应用-权限]中开启麦克风权限",
                {
                    // audioState is set to RECORDING before startRecord, so a second tap during
                    // start-up hits this branch instead of starting twice.
                    if (audioState == STATE_RECORD_RECORDING) {
                        SingleToastUtil.showToast("已经在录音...")
                    } else if (audioState == STATE_RECORD_NORMAL) {
                        audioState = STATE_RECORD_RECORDING
                        startChronometer()
                        audioManager?.startRecord(mActivity, this.onRecordCallback)
                    }
                }, Manifest.permission.RECORD_AUDIO
        )
    }

    /**
     * Shared by recording and playback; resetting the base and value makes elapsed time count from
     * zero.
     */
    private fun startChronometer() {
        mBinding.tvChronometer.setVisibility(VISIBLE)
        mBinding.tvChronometer.setFormat("")
        value = -1
        mBinding.tvChronometer.setBase(CurrentTimeUtils.getCurrentTime())
        mBinding.tvChronometer.start()
    }

    /**
     * Only changes views; it never writes audioState, so callers set that themselves.
     */
    private fun showByState(state: Int) {
        when (state) {
            STATE_RECORD_NORMAL -> {
                mBinding.ivRecord.setVisibility(VISIBLE)
                mBinding.ivStopRecord.setVisibility(GONE)
                mBinding.tvRecordSave.setVisibility(GONE)
                mBinding.tvState.setVisibility(VISIBLE)
                mBinding.tvState.setText("点击开始")
                // Stopping and resetting the text clears any count left from a discarded
                // recording.
                mBinding.tvChronometer.stop()
                mBinding.tvChronometer.setText("0S")
                mBinding.tvRetryRecord.setVisibility(GONE)
                mBinding.ivTryListen.setVisibility(GONE)
                mBinding.ivPlayRecord.setVisibility(GONE)
                mBinding.voiceProgressBar.setProgress(0)
            }
            STATE_RECORD_RECORDING -> {
                mBinding.ivRecord.setVisibility(GONE)
                mBinding.ivStopRecord.setVisibility(VISIBLE)
                mBinding.tvRecordSave.setVisibility(GONE)
                mBinding.tvState.setVisibility(VISIBLE)
                mBinding.tvState.setText("点击结束")
                mBinding.tvRetryRecord.setVisibility(GONE)
                mBinding.ivTryListen.setVisibility(GONE)
                mBinding.ivPlayRecord.setVisibility(GONE)
            }
            STATE_RECORD_SUCCESS -> {
                mBinding.ivRecord.setVisibility(GONE)
                mBinding.ivStopRecord.setVisibility(GONE)
                mBinding.tvRecordSave.setVisibility(VISIBLE)
                mBinding.tvState.setVisibility(VISIBLE)
                mBinding.tvState.setText("点击试听")
                mBinding.tvRetryRecord.setVisibility(VISIBLE)
                mBinding.tvChronometer.stop()
                // Shows the stored clip length rather than the last ticked value.
                mBinding.tvChronometer.setText(String.format(Locale.CHINESE, "%dS", audioDuration))
                mBinding.ivTryListen.setVisibility(GONE)
                mBinding.ivPlayRecord.setVisibility(VISIBLE)
            }
            STATE_PLAY_PLAYING -> {
                mBinding.ivRecord.setVisibility(GONE)
                mBinding.ivStopRecord.setVisibility(GONE)
                mBinding.tvRecordSave.setVisibility(VISIBLE)
                mBinding.tvState.setVisibility(VISIBLE)
                mBinding.tvState.setText("播放中")
                mBinding.tvRetryRecord.setVisibility(VISIBLE)
                mBinding.ivTryListen.setVisibility(VISIBLE)
                mBinding.ivPlayRecord.setVisibility(GONE)
            }
        }
    }

    /**
     * Routes the URL: empty ends with a toast and dismiss; user voice with publish goes through
     * uploadAttach to userCallbackUpload; user voice alone goes to userCallback; otherwise to
     * publishCallback.
     */
    private fun onUpload(url: String?) {
        audioUrl = url
        if (url.isNullOrEmpty()) {
            SingleToastUtil.showToast("录制失败，请重试")
            dismiss()
        } else if(isUpdateUserVoice) {
            if(isPublish){
                // On success the dialog closes and the returned attach info goes to
                // userCallbackUpload via dismissWith; on error a toast shows and the popup stays
                // open for retry.
                PersonAttachVm.get().uploadAttach(2, url, null, audioDuration)
                        .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                        .subscribe({userAttachInfo ->
                            mActivity.getDialogManager().dismissDialog()
                            dismissWith { userCallbackUpload(userAttachInfo) }

                        }, { throwable ->
                            mActivity.getDialogManager().dismissDialog()
                            SingleToastUtil.showToast("修改用户资料失败" + throwable.message)
                        })
            }else{
                mActivity.getDialogManager().dismissDialog()
                // The callback is handed to dismissWith rather than called directly, tying it to
                // the popup closing.
                dismissWith { userCallback(audioUrl!!, audioDuration) }
            }
        } else {
            mActivity.getDialogManager().dismissDialog()
            dismissWith { publishCallback(audioUrl!!,audioDuration) }
        }
    }

    /**
     * Keeps the popup and the recording so the user can press save again.
     */
    private fun onUploadFail() {
        SingleToastUtil.showToast("上传失败")
        mActivity.getDialogManager().dismissDialog()
    }

    /**
     * The listener is cleared from the player before the manager is released so no playback event
     * reaches the bindings afterwards; audioManager is then nulled so later clicks do nothing.
     */
    override fun onDismiss() {
        mActivity.getDialogManager().dismissDialog()
        EventBus.getDefault().unregister(this)
        if (audioManager?.isPlaying() == true) {
            audioManager?.stopPlay()
        }
        onPlayListener = null
        audioPlayer?.setOnPlayListener(null)
        audioManager?.release()
        audioManager = null
        super.onDismiss()
    }

    /**
     * Resets the view to NORMAL, closes the progress dialog and passes the stored URL and length
     * to publishCallback as the popup closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfoUpdate(userInfo: RequestUserInfoUpdateEvent) {
        audioState = STATE_RECORD_NORMAL
        showByState(STATE_RECORD_NORMAL)
        mActivity.getDialogManager().dismissDialog()
        dismissWith { publishCallback(audioUrl!!, audioDuration) }
    }


    /**
     * Shows the event's text and closes the progress dialog, leaving the popup open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfoUpdateError(error: RequestUserInfoUpdateErrorEvent) {
        SingleToastUtil.showToast(error.data)
        mActivity.getDialogManager().dismissDialog()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_audio_record
    }

}
