/*
 * Shows a bottom-sheet panel of KTV playback settings: accompaniment and singer volume sliders, a
 * horizontal list of sound effects, a pause/resume button, a skip button and a read-only progress
 * bar. onViewCreated fills the controls from the player and engine managers, then wires the
 * listeners and registers the fragment with KtvRoomManager for order-list and media-player events;
 * onDestroyView removes those registrations and cancels pending requests. Which controls are
 * usable depends on whether a song is being sung, and whether the user is its singer, on the mic,
 * or a manager. Pause and resume first call the server and only on success notify KtvRoomManager
 * locally.
 */
package com.bravatro.yuliao.avroom.room.ktvroom.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.ktv.bean.api.KtvSoundEffectBean
import com.bravatro.xchat_android_core.ktv.callbacks.IKtvApiCallback
import com.bravatro.xchat_android_core.ktv.manage.KtvListenerManager
import com.bravatro.xchat_android_core.ktv.manage.KtvRoomManager
import com.bravatro.xchat_android_core.ktv.manage.KtvSongManager
import com.bravatro.xchat_android_core.ktv.manage.ZGKTVPlayerManager
import com.bravatro.xchat_android_core.ktv.model.KtvApiModel
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.ZegoKtvEngineManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.room.ktvroom.adpter.KtvSoundEffectAdapter
import com.bravatro.yuliao.databinding.DialogKtvSettingBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import im.zego.zegoexpress.constants.ZegoMediaPlayerState
import io.reactivex.SingleObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.TimeZone
import org.json.JSONObject

/**
 * des  : 设置界面
 */

class KtvSongSettingFragment : BottomSheetDialogFragment(), KtvListenerManager.OnOrderListUpdateListener, KtvListenerManager.OnMediaStateListener {
    /**
     * Holds the subscriptions of pause and resume requests so onDestroyView can cancel any that
     * are still in flight.
     */
    private var mCompositeDisposable = CompositeDisposable()
    private lateinit var mBinding: DialogKtvSettingBinding
    /**
     * Time of the last accepted pause/resume click, read from CurrentTimeUtils; starting at 0 lets
     * the first click pass the one-second throttle whenever the current time exceeds 1000.
     */
    var currentTime: Long = 0
    /**
     * Built on first access in onViewCreated and shared with the item-click handler set up in
     * setOnListener.
     */
    private val adapter by lazy {
        KtvSoundEffectAdapter()
    }

    /**
     * Makes the sheet full width with wrapped height and pins it to the bottom; the window can be
     * null, so attributes are only changed when it exists.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            val attributes = window.attributes
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
            window.attributes = attributes
        }
        return dialog
    }

    override fun getTheme(): Int {
        return R.style.ErbanBottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // mBinding is assigned only here, so any method that touches it before onCreateView would
        // throw on the uninitialized lateinit property.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_ktv_setting, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress bar only displays the position pushed in through updateTime; users cannot
        // drag it.
        mBinding.seekProcess.isEnabled = false
        // The effect list is loaded once here; later order-list updates do not reload it.
        adapter.setNewData(KtvRoomManager.getSoundEffectList())
        mBinding.ryContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mBinding.ryContent.adapter = adapter
        // setData runs before setOnListener, so filling the sliders with the current volumes does
        // not fire listeners that would write the same values back to the managers.
        setData()
        setOnListener()
    }

    /**
     * Copies the current accompaniment and singer volumes into the sliders, then refreshes the
     * play icon and which controls are enabled; also rerun on every order-list update.
     */
    private fun setData() {
        mBinding.seekAux.progress = ZGKTVPlayerManager.getInstance().volumeNum
        mBinding.seekMain.progress = ZegoKtvEngineManager.get().singerVolume
        mBinding.ryContent.isEnabled = AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)
        setPlayBtn()
        setViewEnable()
    }

    /**
     * Chooses one of four cases in order: no sung song disables and dims everything to 0.3 alpha;
     * the singer gets everything; an on-mic user gets effects and sliders; an off-mic user gets
     * neither. In the last two cases pause and skip are enabled only for managers, so an off-mic
     * manager can pause or skip but cannot change volumes.
     */
    private fun setViewEnable() {
        if (!KtvSongManager.isSingingSongExist()) {
            mBinding.ryContent.isEnabled = false
            mBinding.seekAux.isEnabled = false
            mBinding.seekMain.isEnabled = false
            mBinding.ivPause.isEnabled = false
            mBinding.ivSkip.isEnabled = false

            mBinding.ryContent.alpha = 0.3f
            mBinding.seekAux.alpha = 0.3f
            mBinding.seekMain.alpha = 0.3f
            mBinding.ivPause.alpha = 0.3f
            mBinding.ivSkip.alpha = 0.3f
        } else if (KtvSongManager.isSongSinger()) {
            mBinding.ryContent.isEnabled = true
            mBinding.seekAux.isEnabled = true
            mBinding.seekMain.isEnabled = true
            mBinding.ivPause.isEnabled = true
            mBinding.ivSkip.isEnabled = true

            mBinding.ryContent.alpha = 1f
            mBinding.seekAux.alpha = 1f
            mBinding.seekMain.alpha = 1f
            mBinding.ivPause.alpha = 1f
            mBinding.ivSkip.alpha = 1f
        } else if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            mBinding.ryContent.isEnabled = true
            mBinding.seekAux.isEnabled = true
            mBinding.seekMain.isEnabled = true
            mBinding.ryContent.alpha = 1f
            mBinding.seekAux.alpha = 1f
            mBinding.seekMain.alpha = 1f
            if (AvRoomDataManager.get().isManager()) {
                mBinding.ivPause.isEnabled = true
                mBinding.ivSkip.isEnabled = true
                mBinding.ivPause.alpha = 1f
                mBinding.ivSkip.alpha = 1f
            } else {
                mBinding.ivPause.isEnabled = false
                mBinding.ivSkip.isEnabled = false
                mBinding.ivPause.alpha = 0.3f
                mBinding.ivSkip.alpha = 0.3f
            }
        } else {
            mBinding.ryContent.isEnabled = false
            mBinding.seekAux.isEnabled = false
            mBinding.seekMain.isEnabled = false
            mBinding.ryContent.alpha = 0.3f
            mBinding.seekAux.alpha = 0.3f
            mBinding.seekMain.alpha = 0.3f
            if (AvRoomDataManager.get().isManager()) {
                mBinding.ivPause.isEnabled = true
                mBinding.ivSkip.isEnabled = true
                mBinding.ivPause.alpha = 1f
                mBinding.ivSkip.alpha = 1f
            } else {
                mBinding.ivPause.isEnabled = false
                mBinding.ivSkip.isEnabled = false
                mBinding.ivPause.alpha = 0.3f
                mBinding.ivSkip.alpha = 0.3f
            }
        }

    }

    private fun setOnListener() {
        // The role check runs before the throttle, and currentTime is updated only after both
        // pass, so a rejected click does not restart the one-second window.
        mBinding.ivPause.setOnClickListener {
            if (AvRoomDataManager.get().isManager() || KtvSongManager.isSongSinger()) {
            } else {
                SingleToastUtil.showToast("只能房主、管理员和演唱用户可以操作")
                return@setOnClickListener
            }
            if (CurrentTimeUtils.getCurrentTime() - currentTime < 1000) {
                SingleToastUtil.showToast("频率过快，请稍后再操作")
                return@setOnClickListener
            }
            currentTime = CurrentTimeUtils.getCurrentTime()
            // On-mic users use the local player's state, others use KtvRoomManager.getMKState();
            // when the state is neither playing nor paused nothing is sent, although currentTime
            // was already updated.
            if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
                when {
                    ZGKTVPlayerManager.getInstance().isPlaying -> {
                        pauseMusic()
                    }
                    ZGKTVPlayerManager.getInstance().isPause -> {
                        resumeMusic()
                    }
                }
            } else {
                when {
                    ZegoMediaPlayerState.PLAYING == KtvRoomManager.getMKState() -> {
                        pauseMusic()
                    }
                    ZegoMediaPlayerState.PAUSING == KtvRoomManager.getMKState() -> {
                        resumeMusic()
                    }
                    else -> {
                    }
                }
            }
        }

        // Skipping needs manager or singer rights and a song being sung; the callback ignores both
        // success and failure, so the panel only changes when a later order-list update arrives.
        mBinding.ivSkip.setOnClickListener {
            if (AvRoomDataManager.get().isManager() || KtvSongManager.isSongSinger()) {
            } else {
                SingleToastUtil.showToast("只能房主、管理员和演唱用户可以操作")
                return@setOnClickListener
            }
            if (!KtvSongManager.isSingingSongExist()) {
                SingleToastUtil.showToast("暂无人点歌，请先点歌")
                return@setOnClickListener
            }
            UploadPointUtils.uploadClick("ktv_room", "set_up", "cut_song")
            KtvRoomManager.skipSong(false, object : IKtvApiCallback {
                override fun onSuccess(result: String?) {
                }

                override fun onFailed(throwable: Throwable?) {
                }
            })

        }
        // Every progress change, including ones set from code, is passed straight to the
        // accompaniment volume because fromUser is not checked.
        mBinding.seekAux.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                ZGKTVPlayerManager.getInstance().setVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        // Forwards each progress change to the singer volume in the engine manager, also without
        // checking fromUser.
        mBinding.seekMain.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                ZegoKtvEngineManager.get().setSingerVolume(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        mBinding.ivClose.setOnClickListener {
            // Allows the sheet to be closed even after the activity has saved its state.
            dismissAllowingStateLoss()
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            if (!mBinding.ryContent.isEnabled) {
                return@setOnItemClickListener
            }
            // Guards the index and item type; the bean's type is reported as soundEffectId and is
            // also the value passed to setSoundEffect.
            if (position >= 0 && position < adapter.data.size) {
                if (adapter.getItem(position) is KtvSoundEffectBean) {
                    val bean = adapter.getItem(position) as KtvSoundEffectBean
                    bean.let { info ->
                        val jsonObject = JSONObject()
                        // A failure while building the JSON is swallowed and the click is still
                        // uploaded with whatever fields were put.
                        try {
                            jsonObject.put("soundEffectName", info.name)
                            jsonObject.put("soundEffectId", info.type)
                        } catch (e: Exception) {
                        }
                        UploadPointUtils.uploadClick("ktv_room", "set_up",
                                "reverberation", jsonObject.toString())
                        ZegoKtvEngineManager.get().setSoundEffect(info.type)
                        // Rebinds every row after the effect changes.
                        adapter.notifyDataSetChanged()
                    }
                }
            }

        }
        // These registrations must be matched by the removals in onDestroyView, otherwise the
        // manager keeps calling back into a fragment whose view and binding are gone.
        KtvRoomManager.addOrderListUpdateListener(this)
        KtvRoomManager.addMediaPlayerStateListener(this)
    }

    /**
     * 暂停
     */
    private fun pauseMusic() {
        // The click is logged before the request, so it is recorded even if the server call fails.
        UploadPointUtils.uploadClick("ktv_room", "set_up", "suspend")
        // Does nothing when no song is being sung.
        KtvSongManager.getSongSinging()?.let { bean ->
            bean.also {
                val seconds = KtvRoomManager.getZegoNetworkTime()
                // The target time is the Zego network time plus 600; the same value goes to the
                // server and, on success, to receivedPauseMsg. Errors are ignored, leaving local
                // playback unchanged.
                val time = seconds + 600
                KtvApiModel.pauseMusic(it.songId, time)
                        .subscribe(object : SingleObserver<String> {
                            override fun onSubscribe(d: Disposable) {
                                mCompositeDisposable.add(d)
                            }

                            override fun onSuccess(key: String) {
                                KtvRoomManager.receivedPauseMsg(it.songId, time, it.zgSongId)
                            }

                            override fun onError(e: Throwable) {

                            }
                        })
            }
        }
    }

    /**
     * 播放
     */
    private fun resumeMusic() {
        // Mirrors pauseMusic, without the click log: sends the resume with network time plus 600
        // and forwards that same time locally only on success.
        KtvSongManager.getSongSinging()?.let {
            val seconds = KtvRoomManager.getZegoNetworkTime()
            val time = seconds + 600
            KtvApiModel.resumeMusic(it.songId, time)
                    .subscribe(object : SingleObserver<String> {
                        override fun onSubscribe(d: Disposable) {
                            mCompositeDisposable.add(d)
                        }

                        override fun onSuccess(key: String) {
                            KtvRoomManager.receivedResumeMsg(it.songId, time, it.zgSongId)
                        }

                        override fun onError(e: Throwable) {
                        }
                    })
        }
    }

    override fun onDestroyView() {
        // Listeners are removed before the view is torn down so no callback reaches the binding
        // afterwards.
        KtvRoomManager.removeMediaPlayerStateListener(this)
        KtvRoomManager.removeOrderListUpdateListener(this)
        if (!mCompositeDisposable.isDisposed) {
            mCompositeDisposable.dispose()
        }
        super.onDestroyView()

    }

    /**
     * Re-reads volumes, icon and permissions, since the sung song or its singer may have changed.
     */
    override fun onOrderListUpdate() {
        setData()
    }

    /**
     * Progress is the percentage of elapsed time over total, truncated; for example 45000 of
     * 180000 ms gives 25 and the text "00:45/03:00".
     */
    private fun setPlayingTime(currentTime: Long, totalTime: Long) {
        val totalTimeStr = millisToString(totalTime)
        val currentTimeStr = millisToString(currentTime)
        val progress = (currentTime.toFloat() / totalTime * 100).toInt()
        mBinding.seekProcess.progress = progress
        mBinding.tvTime.text = "$currentTimeStr/$totalTimeStr"
    }

    private fun millisToString(time: Long): String {
        // Negative times are clamped to 0. The GMT zone makes the formatter show a duration
        // instead of a local clock time; minutes wrap past an hour, so 3,900,000 ms shows as
        // "05:00".
        val mTime = if (time > 0) time else 0L
        val format = SimpleDateFormat("mm:ss")
        format.timeZone = TimeZone.getTimeZone("GMT+00:00")
        return format.format(mTime)
    }

    override fun updateTime(currentTime: Long, totalTime: Long) {
        setPlayingTime(currentTime, totalTime)
    }

    /**
     * The reported state is not used; setPlayBtn reads the state again from the managers.
     */
    override fun updateState(state: ZegoMediaPlayerState) {
        setPlayBtn()
    }

    /**
     * Uses the same split as the pause click: on-mic users check the local player, others check
     * getMKState(). While playing it shows ic_ktv_room_play, otherwise ic_ktv_room_stop.
     */
    private fun setPlayBtn() {
        if (AvRoomDataManager.get().isOnMic(AuthModel.get().currentUid)) {
            if (ZGKTVPlayerManager.getInstance().isPlaying) {
                mBinding.ivPause.setImageResource(R.drawable.ic_ktv_room_play)
            } else {
                mBinding.ivPause.setImageResource(R.drawable.ic_ktv_room_stop)
            }
        } else {
            if (ZegoMediaPlayerState.PLAYING == KtvRoomManager.getMKState()) {
                mBinding.ivPause.setImageResource(R.drawable.ic_ktv_room_play)
            } else {
                mBinding.ivPause.setImageResource(R.drawable.ic_ktv_room_stop)
            }
        }
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager): KtvSongSettingFragment {
            val fragment = KtvSongSettingFragment()
            fragment.show(fragmentManager, TAG)
            return fragment
        }

        const val TAG = "KtvSongSettingFragment"
    }
}
