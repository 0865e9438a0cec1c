/*
 * Lets the signed-in user record, preview, upload and delete a short voice clip on their profile,
 * switching between a summary panel and a recorder panel. onFindViews reads the cached attachment
 * into mAttachInfo, wires the buttons, and then calls refreshLayout and initRecord; toRecordVoice
 * opens the recorder after a microphone permission check. Recording, playback and the chronometer
 * share the single audioState field, and showByState repaints the recorder controls from it while
 * recorder and player callbacks move it forward. A finished clip is uploaded as a file, and its
 * URL is then registered as an attachment whose result is stored, redrawn and passed to
 * mSuccessListener. onDestroyView stops playback, detaches the play listener and releases the
 * manager.
 */
package com.bravatro.yuliao.ui.user.info

import android.Manifest
import android.graphics.drawable.AnimationDrawable
import android.util.Log
import android.view.View
import android.widget.Chronometer
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.netease.nimlib.sdk.media.player.AudioPlayer
import com.netease.nimlib.sdk.media.player.OnPlayListener
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.bravatro.xchat_android_core.audio.AudioPlayAndRecordManager
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.MinePageInfo
import com.bravatro.xchat_android_core.user.bean.UserAttachInfo
import com.bravatro.xchat_android_core.user.event.UserEvent
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentEditUserVoiceBinding
import com.bravatro.yuliao.ui.utils.DialogFragmentUtils
import com.bravatro.yuliao.user.viewmodel.PersonAttachVm
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.util.Locale

@ActLayoutRes(R.layout.fragment_edit_user_voice)
class EditUserVoiceFragment @JvmOverloads constructor(private val mSuccessListener: ((UserAttachInfo?) -> Unit)? = null) : BaseBindingFragment<FragmentEditUserVoiceBinding>() {

    /**
     * Minimum clip length in seconds; onRecordSuccess discards anything shorter than this value
     * times 1000 ms.
     */
    private val MIM_AUDIO_SECONDS = 5
    /**
     * Recording limit read by the chronometer tick; initRecord overwrites it with 20, so 90
     * applies only before that call.
     */
    private var MAX_AUDIO_SECONDS = 90

    private var audioManager: AudioPlayAndRecordManager? = null
    /**
     * The last accepted recording, set only in onRecordSuccess and cleared by a retry; both
     * preview and save require it to be non-null.
     */
    private var audioFile: File? = null
    /**
     * Whole seconds of audioFile: shown in the success state, used as the playback limit by the
     * tick listener and sent with the upload.
     */
    private var audioDura = 0
    private var audioUrl: String? = null
    private var audioPlayer: AudioPlayer? = null

    private var voiceAnimDrawable: AnimationDrawable? = null

    /**
     * Current profile voice attachment, or null when there is none; refreshLayout picks the
     * visible panel from it.
     */
    private var mAttachInfo: UserAttachInfo? = null

    override fun onFindViews() {
        super.onFindViews()
        // AuthModel.get() is force-unwrapped, so this throws if it returns null.
        val uid = AuthModel.get()!!.currentUid
        // Only the cached user info is read; when the cache has no entry, the fragment starts as
        // if no voice exists.
        val attachInfo = UserModel.get().getCacheUserInfoByUid(uid)?.privateSound
        mAttachInfo = attachInfo

        mBinding!!.btnChange?.setOnClickListener {
            toRecordVoice()
        }

        mBinding!!.rlVoiceAdd.setOnClickListener {
            toRecordVoice()
        }

        // Skip and next post the same event, so the receiver of UserNextModifyInfoEvent decides
        // what happens next.
        mBinding!!.tvJump?.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }

        mBinding!!.mIvClose?.setOnClickListener {
            this@EditUserVoiceFragment.showExitDialog()
        }

        mBinding!!.mTvNext?.setOnClickListener {
            EventBus.getDefault().post(UserEvent.UserNextModifyInfoEvent())
        }

        refreshLayout()
        /// 录音初始话
        this.initRecord()

        // The completion rate from the mine page fills the progress bar, or 0 when the info or
        // rate is null; bindToLifecycle ties the subscription to this fragment's lifecycle.
        UserModel.get()
                .getMinePage(AuthModel.get()!!.currentUid, AuthModel.get()!!.ticket)
                .compose(bindToLifecycle())
                .subscribe({ info: MinePageInfo? -> mBinding!!.progressBarInfo?.progress = info?.infoCompleteRate ?: 0 },
                        { throwable: Throwable -> L.d(TAG, "getMinePage error: " + throwable.message) })
    }

    private var isUpdateUserVoice = false
    private var isPublish = false

    private fun initRecord() {
        this.isUpdateUserVoice = true
        this.isPublish = false
        this.MAX_AUDIO_SECONDS = 20
        audioManager = AudioPlayAndRecordManager.getInstance()
        // The player is created with no path only so that onPlayListener is attached early; the
        // iv_try_listen branch replaces it with one bound to the recorded file.
        this.audioPlayer = audioManager?.getAudioPlayer(null, onPlayListener)
        mBinding!!.tvChronometer.text = "0s"
        // The cast requires ivTryListen's background to be an AnimationDrawable, or it throws
        // ClassCastException; the animation runs only in the playing state.
        voiceAnimDrawable = (mBinding!!.ivTryListen.background as AnimationDrawable)
        this.onSetListner()
    }

    private fun onSetListner() {
        // The fragment itself is the listener, so all five clicks reach onClick, which dispatches
        // on the view id.
        mBinding!!.ivTryListen.setOnClickListener(this)
        mBinding!!.tvRetryRecord.setOnClickListener(this)
        mBinding!!.tvRecordSave.setOnClickListener(this)
        mBinding!!.ivRecord.setOnClickListener(this)
        mBinding!!.ivStopRecord.setOnClickListener(this)
        mBinding!!.tvChronometer.setOnChronometerTickListener(chronometerTickListener)
    }

    /**
     * value is the whole seconds since the chronometer base. The limit is MAX_AUDIO_SECONDS while
     * recording and audioDura while playing. Example: 12.7 s into a recording with limit 20 gives
     * value 12 and progress 12 / 20 * 100 = 60. At 20 the text is pinned to "20s", the chronometer
     * stops and ivStopRecord is clicked in code. When the limit is 0, value >= 0 takes the stop
     * branch first, so the division never runs with a zero divisor.
     */
    private var chronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
        value = (CurrentTimeUtils.getCurrentTime() - chronometer.base) / 1000
        var MAX_SECONDS = MAX_AUDIO_SECONDS
        if (audioState == STATE_PLAY_PLAYING) {
            MAX_SECONDS = audioDura
        }
        if (value >= MAX_SECONDS) {
            chronometer.text = String.format(Locale.CHINESE, "%ds", MAX_SECONDS)
            chronometer.stop()
            mBinding!!.ivStopRecord.performClick()
        } else {
            chronometer.text = String.format(Locale.CHINESE, "%ds", value)
            val progress = (1.0 * value / MAX_SECONDS * 100).toInt()
            mBinding!!.voiceProgressBar.progress = progress
        }
    }

    /**
     * Always hides the recorder panel. The saved-voice panel and change button show only when an
     * attachment exists and its legality is not 2; otherwise the empty panel and add button show.
     * Next is enabled at full alpha only in the first case and dimmed to 0.6 otherwise.
     */
    fun refreshLayout() {
        mBinding!!.clRecordBg.visibility = View.GONE
        val hasAttach = mAttachInfo != null
        val isLegal = mAttachInfo?.legality == 2
        mBinding!!.slVoiceContent.visibility = if (hasAttach && !isLegal) View.VISIBLE else View.GONE
        mBinding!!.btnChange.visibility = if (hasAttach && !isLegal) View.VISIBLE else View.GONE
        mBinding!!.rlNotVoice.visibility = if (hasAttach && !isLegal) View.GONE else View.VISIBLE
        mBinding!!.rlVoiceAdd.visibility = if (!hasAttach || isLegal) View.VISIBLE else View.GONE
        /// 音频已上传
        if (hasAttach && !isLegal) {
            // 将语音加载到底部按钮区域
            mBinding!!.myVoiceAudioBar.setAudioInfo(mAttachInfo?.attachmentUrl, mAttachInfo?.soundDuration!!)
            // 音频区域删除按钮事件
            mBinding!!.myVoiceAudioBar.setOnChildClickListener { deleteVoice(mAttachInfo?.id ?: 0) }
            mBinding!!.mTvNext.isEnabled = true
            mBinding!!.mTvNext.alpha = 1.0.toFloat()
        } else {
            mBinding!!.mTvNext.isEnabled = false
            mBinding!!.mTvNext.alpha = 0.6.toFloat()
        }
    }

    /**
     * States cycle from NORMAL to RECORDING via startVoice, and from RECORDING to SUCCESS or back
     * to NORMAL in the record callbacks. SUCCESS and PLAYING alternate via iv_try_listen and
     * onCompletion, and a confirmed retry returns to NORMAL.
     */
    val STATE_RECORD_NORMAL = 0
    val STATE_RECORD_RECORDING = 1
    val STATE_RECORD_SUCCESS = 2
    val STATE_PLAY_PLAYING = 3
    private var audioState = STATE_RECORD_NORMAL


    /**
     * Does nothing unless the host is a BaseActivity; the Runnable runs once permission is
     * granted. A tap while recording only shows a toast, and from SUCCESS or PLAYING nothing
     * happens, because only NORMAL starts a recording.
     */
    private fun startVoice() {
        val activity = getActivity()
        if (activity is BaseActivity) {
            val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
            activity.checkPermission(
                    " 怦然星球需要开启麦克风权限，以便使用录音功能。", "麦克风权限开启失败，您将无法使用语音录制功能。请在[设置-应用-权限]中开启麦克风权限", {
                if (audioState == STATE_RECORD_RECORDING) {
                    toast("已经在录音...")
                } else if (audioState == STATE_RECORD_NORMAL) {
                    // State and chronometer change before startRecord, so the repaint in
                    // onRecordStart finds RECORDING already set and the tick listener already
                    // timing.
                    audioState = STATE_RECORD_RECORDING
                    startChronometer()
                    audioManager?.startRecord(requireContext(), onRecordCallback)
                }
            }, *permission)
        }
    }

    /**
     * Resets value to -1 and sets the base to now, so the tick listener measures from this call;
     * both recording and playback use it.
     */
    private fun startChronometer() {
        mBinding!!.tvChronometer.visibility = View.VISIBLE
        mBinding!!.tvChronometer.format = ""
        value = (-1).toLong()
        mBinding!!.tvChronometer.base = CurrentTimeUtils.getCurrentTime()
        mBinding!!.tvChronometer.start()
    }

    /**
     * voiceId comes from mAttachInfo.id, or 0 when that is missing. After confirmation the
     * attachment is deleted on the server. On success mAttachInfo is cleared, the listener gets
     * null and the layout is redrawn; on failure a network tip shows and nothing changes.
     * onDestroyView disposes the subscription through mCompositeDisposable.
     */
    private fun deleteVoice(voiceId: Int) {
        Log.d("TAG", "deleteVoice: 3")
        getDialogManager()?.showOkCancelDialog("确定要删除当前录音吗？", "确定", "取消", object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                val disposable = PersonAttachVm.get()!!.deleteAttach(voiceId, 2)
                        .subscribe { _, throwable ->
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable)
                            } else {
                                SingleToastUtil.showToast("删除成功")
                                /// 更新视图数据
                                mAttachInfo = null
                                mSuccessListener?.invoke(mAttachInfo)
                                refreshLayout()
                            }
                        }
                mCompositeDisposable.add(disposable)
            }

            override fun onCancel() {}
        })
    }

    /**
     * 打开录音界面
     */
    private fun toRecordVoice() {
        // Without a BaseActivity host the tap is ignored.
        val act = activity as? BaseActivity
        if (act != null) {

            val permission = arrayOf(Manifest.permission.RECORD_AUDIO)
            act.checkPermission(getString(R.string.tip_open_mic_permission_to_function, "声音自我介绍"),
                    getString(R.string.tip_open_mic_permission_to_function_fail, "声音自我介绍"), {
                // Once permission is granted, every summary view is hidden and the recorder panel
                // shows, reset to NORMAL.
                mBinding!!.clRecordBg.visibility = View.VISIBLE
                mBinding!!.slVoiceContent.visibility = View.GONE
                mBinding!!.btnChange.visibility = View.GONE
                mBinding!!.rlNotVoice.visibility = View.GONE
                mBinding!!.rlVoiceAdd.visibility = View.GONE
                // 重置起始状态
                audioState = STATE_RECORD_NORMAL
                showByState(audioState)
            }, *permission)
        }
    }

    /**
     * Elapsed seconds written by the tick listener; startChronometer resets it to -1 before each
     * run.
     */
    var value = (-1).toLong()

    /**
     * Only repaints views and never changes audioState. NORMAL and SUCCESS stop the chronometer,
     * while RECORDING and PLAYING leave it running from startChronometer; SUCCESS shows audioDura
     * and stops the animation, and PLAYING starts it.
     */
    private fun showByState(recordType: Int) {
        when (recordType) {
            STATE_RECORD_NORMAL -> {
                mBinding!!.ivRecord.visibility = View.VISIBLE
                mBinding!!.ivStopRecord.visibility = View.GONE
                mBinding!!.voiceProgressBar.visibility = View.GONE
                mBinding!!.tvRecordSave.visibility = View.GONE
                mBinding!!.tvState.visibility = View.VISIBLE
                mBinding!!.tvState.text = "点击录音"
                mBinding!!.tvChronometer.stop()
                mBinding!!.tvChronometer.text = "0s"
                mBinding!!.tvRetryRecord.visibility = View.GONE
                mBinding!!.ivTryListen.visibility = View.GONE
            }
            STATE_RECORD_RECORDING -> {
                mBinding!!.ivRecord.visibility = View.GONE
                mBinding!!.ivStopRecord.visibility = View.VISIBLE
                mBinding!!.voiceProgressBar.visibility = View.VISIBLE
                mBinding!!.tvRecordSave.visibility = View.GONE
                mBinding!!.tvState.visibility = View.VISIBLE
                mBinding!!.tvState.text = "录音中"
                mBinding!!.tvRetryRecord.visibility = View.GONE
                mBinding!!.ivTryListen.visibility = View.GONE
            }
            STATE_RECORD_SUCCESS -> {
                mBinding!!.ivRecord.visibility = View.GONE
                mBinding!!.ivStopRecord.visibility = View.GONE
                mBinding!!.voiceProgressBar.visibility = View.GONE
                mBinding!!.tvRecordSave.visibility = View.VISIBLE
                mBinding!!.tvState.visibility = View.VISIBLE
                mBinding!!.tvState.text = "点击播放"
                mBinding!!.tvRetryRecord.visibility = View.VISIBLE
                mBinding!!.tvChronometer.stop()
                mBinding!!.tvChronometer.text = String.format(Locale.CHINESE, "%ds", audioDura)
                mBinding!!.ivTryListen.visibility = View.VISIBLE
                voiceAnimDrawable?.stop()
            }
            STATE_PLAY_PLAYING -> {
                mBinding!!.ivRecord.visibility = View.GONE
                mBinding!!.ivStopRecord.visibility = View.GONE
                mBinding!!.voiceProgressBar.visibility = View.GONE
                mBinding!!.tvRecordSave.visibility = View.VISIBLE
                mBinding!!.tvState.visibility = View.VISIBLE
                mBinding!!.tvState.text = "播放中"
                mBinding!!.tvRetryRecord.visibility = View.VISIBLE
                mBinding!!.ivTryListen.visibility = View.VISIBLE
                voiceAnimDrawable?.start()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // State is not changed here; it waits for onRecordCallback to report success, failure
            // or cancel.
            R.id.iv_stop_record -> audioManager?.stopRecord(false)
            // While a room is open the user is offered to leave it instead of recording; after
            // leaving, they must tap record again.
            R.id.iv_record ->
                if (AvRoomDataManager.get().mCurrentRoomInfo != null) {
                    // 显示提示文字在房间内无法语音操作，是否关闭房间
                    val dialogManager = getDialogManager()
                    dialogManager?.showOkCancelDialog("当前正在房间无法录音，是否关闭房间？", true, object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            AvRoomModel.get().exitRoom(null)
                        }

                        override fun onCancel() {}
                    })
                } else {
                    startVoice()
                }
            /// 重新录制
            R.id.tv_retry_record -> {
                // After confirmation the state resets and the file and duration are dropped, so
                // preview and save have nothing to use until a new recording succeeds.
                getDialogManager()?.showOkCancelDialog("确定要删除并重新录音吗？", "确认", "取消", object : DialogManager.OkCancelDialogListener {
                    override fun onOk() {
                        this@EditUserVoiceFragment.audioState = STATE_RECORD_NORMAL
                        this@EditUserVoiceFragment.showByState(audioState)
                        audioFile = null
                        audioDura = 0
                    }

                    override fun onCancel() {}
                })
            }
            /// 保存数据上传服务
            R.id.tv_record_save -> if (audioFile != null) {
                val dialogManager = getDialogManager()
                dialogManager?.showProgressDialog(activity, "请稍后...")
                FileModel.get()
                        .uploadFile(audioFile?.absolutePath)
                        .compose(bindToDestroy())
                        .subscribe { url: String?, throwable: Throwable? ->
                            if (throwable != null) {
                                onUploadFail()
                            } else {
                                onUpload(url)
                            }
                        }
            }
            /// 试听/播放音频
            R.id.iv_try_listen -> {
                // Toggles playback. When the manager is absent or idle, audioFile is played if it
                // exists on disk, and a missing file makes the tap do nothing; otherwise playback
                // stops and the state returns to SUCCESS.
                if (audioManager == null || !audioManager!!.isPlaying) {
                    if (audioFile != null && audioFile!!.exists()) {
                        L.d(TAG, "play audioFilePath: " + audioFile?.path)
                        audioPlayer = audioManager?.getAudioPlayer(audioFile?.path, onPlayListener)
                        audioManager?.play()
                        audioState = STATE_PLAY_PLAYING
                        // Restarting the chronometer lets the tick listener cap playback at
                        // audioDura seconds.
                        startChronometer()
                        showByState(audioState)
                    }
                } else {
                    audioManager?.stopPlay()
                    audioState = STATE_RECORD_SUCCESS
                    showByState(audioState)
                }
            }
            else -> {
            }
        }
    }

    /**
     * 录音回调
     */
    var onRecordCallback: IAudioRecordCallback = object : IAudioRecordCallback {
        // Only the start, success, fail and cancel callbacks move audioState; ready and max-time
        // just log or toast.
        override fun onRecordReady() {
            L.d(TAG, "onRecordReady")
        }

        override fun onRecordStart(file: File, recordType: RecordType) {
            L.d(TAG, "onRecordStart : " + file.path + "type: " + recordType.name)
            audioState = STATE_RECORD_RECORDING
            showByState(audioState)
        }

        // duration is in milliseconds. Under 5000 ms the clip is discarded and the state
        // reverts to NORMAL without setting audioFile. Otherwise it is rounded to seconds, for
        // example 12600 ms gives 12.6 and then 13.
        override fun onRecordSuccess(file: File, duration: Long, recordType: RecordType) {
            if (duration < MIM_AUDIO_SECONDS * 1000) {
                SingleToastUtil.showToast("录音不能低于5秒哦~")
                audioState = STATE_RECORD_NORMAL
            } else {
                audioDura = Math.round(duration.toDouble() / 1000).toInt()
                L.d(TAG, "onRecordSuccess : " + file.path + "lenth  ：" + audioDura + "type : " + recordType.name)
                SingleToastUtil.showToast("录制完成")
                audioFile = file
                audioState = STATE_RECORD_SUCCESS
            }
            showByState(audioState)
        }

        // Failure and cancel both return to NORMAL and leave any earlier audioFile and audioDura
        // untouched.
        override fun onRecordFail() {
            L.d(TAG, "onRecordFail")
            toast("录制失败,录音时间过短")
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)
        }

        override fun onRecordCancel() {
            L.d(TAG, "onRecordCancel")
            audioState = STATE_RECORD_NORMAL
            showByState(audioState)
        }

        // Logs and shows a toast only; audioState is not changed here.
        override fun onRecordReachedMaxTime(maxTime: Int) {
            L.d(TAG, "onRecordReachedMaxTime")
            val second = Math.round(maxTime.toDouble() / 1000)
            toast("录音时间过长")
        }
    }

    /**
     * Only onCompletion changes audioState; the other callbacks just set the status text. The
     * field is nullable so onDestroyView can drop it.
     */
    var onPlayListener: OnPlayListener? = object : OnPlayListener {
        override fun onPrepared() {
            L.d(TAG, "onPrepared")
            mBinding!!.tvState.text = "播放中"
        }

        override fun onCompletion() {
            L.d(TAG, "onCompletion")
            audioState = STATE_RECORD_SUCCESS
            showByState(audioState)
        }

        override fun onInterrupt() {
            L.d(TAG, "onInterrupt")
            mBinding!!.tvState.text = "播放中"
        }

        override fun onError(s: String) {
            L.d(TAG, "onError :$s")
            mBinding!!.tvState.text = "点击播放"
        }

        override fun onPlaying(position: Long) {
            L.d(TAG, "onPlaying :$position")
            mBinding!!.tvState.text = "播放中"
        }
    }

    /**
     * 上传成功
     */
    fun onUpload(url: String?) {
        // Second step of saving: registers the uploaded URL, with a null URL sent as an empty
        // string, together with audioDura. On success the dialog closes, the result becomes
        // mAttachInfo, the layout is redrawn and the listener is notified; on error the dialog
        // closes and the throwable's message is shown.
        audioUrl = url
        PersonAttachVm.get()!!.uploadAttach(2, audioUrl ?: "", null, audioDura)
                .compose(bindToDestroy())
                .subscribe({ result ->
                    val dialogManager = getDialogManager()
                    dialogManager?.dismissDialog()
                    mAttachInfo = result
                    refreshLayout()
                    mSuccessListener?.invoke(mAttachInfo)
                }, { throwable ->
                    val dialogManager1 = getDialogManager()
                    dialogManager1?.dismissDialog()
                    SingleToastUtil.showToast("修改用户资料失败" + throwable.message)
                })
    }

    /**
     * 上传失败
     */
    fun onUploadFail() {
        // The file upload failed, so only a toast shows and the dialog closes; audioFile is kept,
        // so save can be tapped again.
        toast("上传失败")
        val dialogManager = getDialogManager()
        dialogManager?.dismissDialog()
    }

    override fun onPause() {
        super.onPause()
        // Stops only the saved-voice bar; recorder playback through audioManager is not stopped
        // here.
        mBinding!!.myVoiceAudioBar.stop()
    }

    override fun onDestroyView() {
        // Playback stops before the listener is detached and the manager released. The animation
        // is stopped and dropped, and the composite disposable is disposed before super runs.
        mBinding?.myVoiceAudioBar?.stopAndRelease()
        val dialogManager = getDialogManager()
        dialogManager?.dismissDialog()
        if (audioManager?.isPlaying == true) {
            audioManager?.stopPlay()
        }
        onPlayListener = null
        audioPlayer?.setOnPlayListener(null)
        audioManager?.release()
        if (voiceAnimDrawable != null) {
            voiceAnimDrawable!!.stop()
            voiceAnimDrawable = null
        }
        mCompositeDisposable.dispose()
        super.onDestroyView()
    }

    /**
     * Always consumes the back press and shows the exit dialog instead.
     */
    override fun onBackPressed(): Boolean {
        showExitDialog()
        return true
    }

    private fun showExitDialog() {
        // Runs only when the dialog's click listener fires. isAdded skips the work if the fragment
        // is already detached. The fragment removes itself, then pops with flag 1, the value of
        // POP_BACK_STACK_INCLUSIVE, which with a null name pops the whole back stack.
        DialogFragmentUtils.show("ExitInfoEditDialog", getActivity(), ExitInfoEditDialog::class.java, null, false)
                ?.setCLickListener {
                    if (this.isAdded) {
                        this.parentFragmentManager.beginTransaction()
                                .remove(this).commitAllowingStateLoss()
                        this.parentFragmentManager.popBackStackImmediate(null, 1)
                    }
                }
    }

    companion object {
        /**
         * Tag for the L.d log lines in this class.
         */
        const val TAG = "EditUserVoiceFragment"
    }
}
