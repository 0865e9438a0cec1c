/*
 * Shows a bottom sheet that records a voice clip, plays it back and uploads it, for either a
 * user-profile voice or a published post. The recording and playback state lives in audioState,
 * and every change goes through showByState, which sets which buttons are visible. Record
 * callbacks and play-listener events move audioState between its four values. A chronometer tick
 * measures elapsed seconds and taps the stop button when a limit is reached. Saving uploads the
 * file and then either updates the user attachment, handing the result to userCallback, or hands
 * the URL and duration to publishCallback. onDismiss releases the audio manager.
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
import com.bravatro.yuliao.common.widget.dialog.DialogManager.OkCancelDialogListener
import com.bravatro.yuliao.databinding.DialogAudioRecordBinding
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * isUpdateUserVoice picks the shorter limit in onCreate and the attachment-update path in
 * onUpload. isPublish lets a tap on the mask close the sheet while idle.
 */
class AudioRecordDialog(
    val mActivity: BaseActivity,
    private val isUpdateUserVoice: Boolean,
    private val isPublish: Boolean
) : BottomPopupView(mActivity), View.OnClickListener {
    companion object {
        /**
         * Both limits are in seconds. Recordings shorter than MIM_AUDIO_SECONDS are rejected in
         * onRecordSuccess, and the tick listener stops recording at the chosen maximum.
         */
        const val MIM_AUDIO_SECONDS = 5
        const val MAX_AUDIO_SECONDS_1 = 20
        const val MAX_AUDIO_SECONDS_2 = 90

        // 录音状态
        const val STATE_RECORD_NORMAL = 0//正常
        const val STATE_RECORD_RECORDING = 1//录音中
        const val STATE_RECORD_SUCCESS = 2//录音成功
        const val STATE_PLAY_PLAYING = 3//播放中
    }

    /**
     * This default is always overwritten in onCreate, before any recording can start.
     */
    private var maxAudioSeconds = MAX_AUDIO_SECONDS_1

    private lateinit var mBinding: DialogAudioRecordBinding
    private var audioPlayer: AudioPlayer? = null
    private var audioManager: AudioPlayAndRecordManager? = null

    /**
     * Holds the clip length in whole seconds, rounded from milliseconds. It is 0 whenever no
     * accepted clip exists.
     */
    private var audioDuration = 0
    private var audioFile: File? = null
    private var audioState = STATE_RECORD_NORMAL
    private var audioUrl: String? = null
    /**
     * The default callbacks do nothing, so callers must assign these before saving if they want
     * the result.
     */
    var userCallback: (UserAttachInfo) -> Unit = {}
    var publishCallback: (String, Int) -> Unit = { _, _ -> }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_audio_record
    }

    override fun onCreate() {
        // Binds to the first child of the popup container, which is the layout returned by
        // getImplLayoutId. Every other method uses mBinding, so they must not run before this
        // line.
        mBinding = DialogAudioRecordBinding.bind(bottomPopupContainer.getChildAt(0))
        maxAudioSeconds = if (isUpdateUserVoice) MAX_AUDIO_SECONDS_1 else MAX_AUDIO_SECONDS_2
        mBinding.tvRecordTip.text = "最短${MIM_AUDIO_SECONDS}秒，最长${maxAudioSeconds}秒"
        audioManager = AudioPlayAndRecordManager.getInstance()
        // The initial player has no path. A new player bound to the recorded file is fetched each
        // time playback starts.
        audioPlayer = audioManager?.getAudioPlayer(null, onPlayListener)
        mBinding.tvChronometer.text = "${0}S"
        // 设置点击监听
        onSetListener()
    }

    /**
     * Holds the elapsed seconds from the last chronometer tick. startChronometer resets it to -1.
     */
    private var value: Long = -1
    private var onRecordCallback: IAudioRecordCallback = object : IAudioRecordCallback {
        override fun onRecordReady() { }

        override fun onRecordStart(audioFile: File, recordType: RecordType) {
            audioState = STATE_RECORD_RECORDING
            showByState(audioState)
        }

        override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
            // Rejects clips under 5000 ms and returns to the idle state without keeping the file.
            // For example, 4800 ms shows the toast.
            if (audioLength < (MIM_AUDIO_SECONDS * 1000)){
                SingleToastUtil.showToast("录音不能低于${MIM_AUDIO_SECONDS}秒哦~")
                audioState = STATE_RECORD_NORMAL
            } else {
                // Rounds to the nearest second. For example, 12499 ms becomes 12 and 12500 ms
                // becomes 13.
                audioDuration = (audioLength.toDouble() / 1000).roundToInt()
                this@AudioRecordDialog.audioFile = audioFile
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

        // Only shows a toast here. The state changes through the other callbacks or through the
        // chronometer tick.
        override fun onRecordReachedMaxTime(maxTime: Int) {
            SingleToastUtil.showToast("录音时间过长")
        }
    }

    private fun onSetListener() {
        mBinding.run {
            ivTryListen.setOnClickListener(this@AudioRecordDialog)    // 取消试听
            tvRetryRecord.setOnClickListener(this@AudioRecordDialog)  // 重录
            tvRecordSave.setOnClickListener(this@AudioRecordDialog)   // 点击保存
            ivRecord.setOnClickListener(this@AudioRecordDialog)       // 录音
            ivStopRecord.setOnClickListener(this@AudioRecordDialog)   // 停止
            ivPlayRecord.setOnClickListener(this@AudioRecordDialog)   // 播放
            tvChronometer.setOnChronometerTickListener {
                // Uses the same clock as the base set in startChronometer, so the difference in ms
                // divided by 1000 gives whole elapsed seconds.
                value = (CurrentTimeUtils.getCurrentTime() - it.base) / 1000
                var maxAudioSeconds = this@AudioRecordDialog.maxAudioSeconds
                // During playback, progress and the stop point are measured against the clip
                // length instead of the recording limit.
                if (audioState == STATE_PLAY_PLAYING) {
                    maxAudioSeconds = audioDuration
                }
                // For example, 10 s elapsed with a 20 s limit gives progress 50.
                val progress: Int = ((value * (1.0) / maxAudioSeconds) * 100.0).toInt()
                mBinding.voiceProgressBar.progress = progress
                // At the limit, the text is fixed to the limit, the chronometer stops, and the
                // stop button is clicked programmatically. This takes the same path as a user tap.
                if (value >= maxAudioSeconds) {
                    it.text = String.format(Locale.CHINESE, "%dS", maxAudioSeconds)
                    it.stop()
                    mBinding.ivStopRecord.performClick()
                } else {
                    it.text = String.format(Locale.CHINESE, "%dS", value)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        var dismiss = false
        // Returns false, letting the sheet close, only when no accepted clip exists. Otherwise it
        // asks for confirmation and returns true, and only confirming dismisses the sheet.
        if (audioFile == null || audioDuration <= 0) {
            dismiss = true
        } else {
            showFinishTips()
        }
        return !dismiss
    }

    // 页面结束dialog
    private fun showFinishTips() {
        // Cancelling keeps the sheet and the recording. Confirming dismisses the sheet.
        mActivity.getDialogManager().showOkCancelDialog(
            "确定要退出录音吗，已录制的录音将不会保存", "确认", "取消", object : OkCancelDialogListener {
            override fun onCancel() { }
            override fun onOk() {
                this@AudioRecordDialog.dismiss()
            }
        })
    }

    /**
     * Nullable so onDismiss can drop it. Most events only update the status text, while completion
     * also resets the state.
     */
    private var onPlayListener: OnPlayListener? = object : OnPlayListener {
        override fun onPrepared() {
            mBinding.tvState.text = "播放中"
        }

        // Returning to STATE_RECORD_SUCCESS stops the chronometer and shows the clip length again.
        override fun onCompletion() {
            audioState = STATE_RECORD_SUCCESS
            showByState(audioState)
        }

        override fun onInterrupt() {
            mBinding.tvState.text = "播放中"
        }

        override fun onError(message: String?) {
            mBinding.tvState.text = "点击播放"
        }

        override fun onPlaying(position: Long) {
            mBinding.tvState.text = "播放中"
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Does nothing without a recorded file. The progress dialog shown here is dismissed on
            // the failure path, on both outcomes of the attachment update, on the publish path, or
            // by onDismiss.
            R.id.tv_record_save -> if (audioFile != null) {
                // 更新录音数据
                mActivity.getDialogManager().showProgressDialog(mActivity, "请稍后...")
                // The upload is tied to the activity's DESTROY event, so a pending result is
                // dropped once the activity is destroyed.
                FileModel.get()
                    .uploadFile(audioFile!!.absolutePath)
                    .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe { url: String?, throwable: Throwable? ->
                        if (throwable != null) {
                            onUploadFail()
                        } else {
                            // The URL is assumed to be non-null whenever no error was reported.
                            onUpload(url!!)
                        }
                    }
            }
            R.id.tv_retry_record -> {
                mActivity.getDialogManager().showOkCancelDialog(
                    "确定要删除当前录音吗？", "确认", "取消", object : OkCancelDialogListener {
                    override fun onCancel() { }
                    override fun onOk() {
                        // Clears the state and the stored clip reference but leaves the file on
                        // disk untouched. A new recording replaces it.
                        audioManager?.stopPlay()
                        audioState = STATE_RECORD_NORMAL
                        showByState(audioState)
                        audioFile = null
                        audioDuration = 0
                    }
                })
            }
            // Stops playback and returns to the recorded state without discarding the clip.
            R.id.iv_try_listen -> {
                audioManager?.stopPlay()
                audioState = STATE_RECORD_SUCCESS
                showByState(STATE_RECORD_SUCCESS)
            }
            // 录音按钮
            R.id.iv_record -> {
                // Recording is refused while a room is active. Confirming only exits the room, so
                // the user must tap record again afterwards.
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    mActivity.getDialogManager()
                        .showOkCancelDialog(
                            "当前正在房间无法录音，是否关闭房间？",
                            true,
                            object : OkCancelDialogListener {
                                override fun onCancel() { }
                                override fun onOk() {
                                    AvRoomModel.get().exitRoom(null)
                                }
                            })
                } else {
                    startVoice()
                }
            }
            R.id.iv_stop_record -> { // 结束录音
                // Passes false to stopRecord. The outcome arrives later through onRecordSuccess,
                // onRecordFail or onRecordCancel, which update the state.
                audioManager?.stopRecord(false)
            }
            R.id.iv_play_record -> { // 播放录音
                // Ignored while something is already playing or when the file is gone. Restarting
                // the chronometer lets the tick listener use audioDuration as the limit.
                if (audioManager != null && !audioManager!!.isPlaying) {
                    audioFile?.let {
                        if (it.exists()) {
                            audioPlayer = audioManager?.getAudioPlayer(audioFile?.path, onPlayListener)
                            audioManager?.play()
                            audioState = STATE_PLAY_PLAYING
                            startChronometer()
                            showByState(audioState)
                        }
                    }
                }
            }
            // In publish mode, a mask tap closes the sheet only while idle, so an in-progress or
            // recorded clip is not lost.
            R.id.record_mask -> {
                if (isPublish && audioState == STATE_RECORD_NORMAL) {
                    dismiss()
                }
            }
        }
    }

    // 开始语音录制
    private fun startVoice() {
        // The block runs only after the microphone permission is granted. The two strings are the
        // rationale and the denial messages.
        mActivity.checkPermission(
            "怦然星球需要开启麦克风权限，以便使用录音功能。",
            "麦克风权限开启失败，您将无法使用语音录制功能。请在[设置-应用-权限]中开启麦克风权限",
            {
                // A second tap while recording only shows a toast. Starting is allowed only from
                // the idle state, so a recorded clip must be deleted first.
                if (audioState == STATE_RECORD_RECORDING) {
                    SingleToastUtil.showToast("已经在录音...")
                } else if (audioState == STATE_RECORD_NORMAL) {
                    // The state is set before the manager reports onRecordStart, which sets it
                    // again and refreshes the buttons.
                    audioState = STATE_RECORD_RECORDING
                    startChronometer()
                    audioManager?.startRecord(mActivity, onRecordCallback)
                }
            },
            Manifest.permission.RECORD_AUDIO
        )
    }

    // 开始计时
    private fun startChronometer(){
        mBinding.tvChronometer.visibility = View.VISIBLE
        mBinding.tvChronometer.format = ""
        // Resetting value makes sure a stale count from an earlier run is not read before the
        // first tick.
        this.value = -1
        // The base uses CurrentTimeUtils rather than the chronometer's own clock, because the tick
        // listener subtracts from the same source.
        mBinding.tvChronometer.base = CurrentTimeUtils.getCurrentTime()
        mBinding.tvChronometer.start()
    }

    // 根据不同的状态切换界面
    private fun showByState(state: Int) {
        // Each branch sets the visibility of every control it shows or hides, so calling this is
        // enough to switch screens from any state. The recording and playing branches leave the
        // chronometer running.
        when (state) {
            STATE_RECORD_NORMAL -> {
                mBinding.ivRecord.visibility = View.VISIBLE
                mBinding.ivStopRecord.visibility = View.GONE
                mBinding.tvRecordSave.visibility = View.GONE
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvState.text = "点击开始"
                mBinding.tvChronometer.stop()
                mBinding.tvChronometer.text = "0S"
                mBinding.tvRetryRecord.visibility = View.GONE
                mBinding.ivTryListen.visibility = View.GONE
                mBinding.ivPlayRecord.visibility = View.GONE
                mBinding.voiceProgressBar.progress = 0
            }
            STATE_RECORD_RECORDING -> {
                mBinding.ivRecord.visibility = View.GONE
                mBinding.ivStopRecord.visibility = View.VISIBLE
                mBinding.tvRecordSave.visibility = View.GONE
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvState.text = "点击结束"
                mBinding.tvRetryRecord.visibility = View.GONE
                mBinding.ivTryListen.visibility = View.GONE
                mBinding.ivPlayRecord.visibility = View.GONE
            }
            STATE_RECORD_SUCCESS -> {
                mBinding.ivRecord.visibility = View.GONE
                mBinding.ivStopRecord.visibility = View.GONE
                mBinding.tvRecordSave.visibility = View.VISIBLE
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvState.text = "点击试听"
                mBinding.tvRetryRecord.visibility = View.VISIBLE
                mBinding.tvChronometer.stop()
                // Shows the accepted clip length in place of the ticking count.
                mBinding.tvChronometer.text = String.format(Locale.CHINESE, "%dS", audioDuration)
                mBinding.ivTryListen.visibility = View.GONE
                mBinding.ivPlayRecord.visibility = View.VISIBLE
            }
            STATE_PLAY_PLAYING -> {
                mBinding.ivRecord.visibility = View.GONE
                mBinding.ivStopRecord.visibility = View.GONE
                mBinding.tvRecordSave.visibility = View.VISIBLE
                mBinding.tvState.visibility = View.VISIBLE
                mBinding.tvState.text = "播放中"
                mBinding.tvRetryRecord.visibility = View.VISIBLE
                mBinding.ivTryListen.visibility = View.VISIBLE
                mBinding.ivPlayRecord.visibility = View.GONE
            }
        }
    }

    // 录音上传成功
    private fun onUpload(url: String) {
        audioUrl = url
        // An empty URL counts as a failed upload. Dismissing the sheet also closes the progress
        // dialog through onDismiss.
        if (audioUrl == "") {
            SingleToastUtil.showToast("录制失败，请重试")
            dismiss()
        } else {
            if (isUpdateUserVoice) {    // 更新
                // On success, the progress dialog is closed and userCallback receives the returned
                // UserAttachInfo only after the sheet has finished dismissing. On error, the sheet
                // stays open with its clip.
                PersonAttachVm.get()
                    .uploadAttach(2, audioUrl!!, null, audioDuration)
                    .compose(mActivity.bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe({
                        mActivity.getDialogManager().dismissDialog()
                        dismissWith {
                            userCallback.invoke(it)
                        }
                    }, {
                        mActivity.getDialogManager().dismissDialog()
                        SingleToastUtil.showToast("修改用户资料失败" + it.message)
                    })
            } else {
                mActivity.getDialogManager().dismissDialog()
                // In publish mode, nothing is updated on the server here. The URL and rounded
                // duration go to the caller after the sheet closes.
                dismissWith { publishCallback.invoke(audioUrl!!, audioDuration) }
            }
        }
    }

    // 上传录音失败
    private fun onUploadFail() {
        // The sheet stays open with its clip so the user can tap save again.
        SingleToastUtil.showToast("上传失败")
        mActivity.getDialogManager().dismissDialog()
    }

    override fun onDismiss() {
        // Cleanup order matters: playback is stopped and the player detached from the listener
        // before the manager is released and set to null.
        mActivity.getDialogManager().dismissDialog()
        EventBus.getDefault().unregister(this)
        if(audioManager !=null && audioManager!!.isPlaying){
            audioManager!!.stopPlay()
        }
        if (onPlayListener != null){
            onPlayListener = null
        }
        if (audioPlayer != null){
            audioPlayer!!.setOnPlayListener(null)
        }
        audioManager?.let {
            it.release()
            audioManager = null
        }
        super.onDismiss()
    }

    // 更新成功
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfoUpdate(userInfo: RequestUserInfoUpdateEvent) {
        // Runs on the main thread. It closes the sheet and calls publishCallback, so audioUrl must
        // already have been set by a successful upload.
        audioState = STATE_RECORD_NORMAL
        showByState(audioState)
        mActivity.getDialogManager().dismissDialog()
        dismissWith { publishCallback.invoke(audioUrl!!, audioDuration) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestUserInfoUpdateError(error: RequestUserInfoUpdateErrorEvent) {
        // Shows the message carried by the event and closes the progress dialog while leaving the
        // sheet open.
        SingleToastUtil.showToast(error.getData())
        mActivity.getDialogManager().dismissDialog()
    }

}
