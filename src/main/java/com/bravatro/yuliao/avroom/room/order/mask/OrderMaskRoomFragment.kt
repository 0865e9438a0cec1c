/*
 * Runs a one-to-one masked video chat screen. It downloads an effect bundle when it is missing,
 * starts the audio/video engine, and lets the user start a free match, a paid match or a repeat
 * invite to one user, showing local and remote video in two containers that can swap. Screen state
 * lives in MaskChatVM as a numeric match mode, which registerLdCallback turns into view
 * visibilities, and engine events arriving in receiveRoomEvent move that mode forward. Two Rx
 * timers run while matching: a one-shot 20 second prompt and a per-second waiting counter capped
 * at 600 ticks. Both timers are disposed on cancel, success and view destruction, and the
 * rejection handler disposes the waiting counter.
 */
package com.bravatro.yuliao.avroom.room.order.mask

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.BasicConfig
import com.tordarel.utils.TimeUtils
import com.ss.bytertc.engine.VideoCanvas
import com.ss.bytertc.engine.data.CameraId
import com.ss.bytertc.engine.type.MediaStreamType
import com.galvavia.activity.MatchActivity
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.KickOutEvent
import com.bravatro.xchat_android_core.bean.RoomNewCarIn
import com.bravatro.xchat_android_core.comfig.ConfigManager
import com.bravatro.xchat_android_core.gift.bean.GiftInfo
import com.bravatro.xchat_android_core.gift.event.ShowGiftPanelEvent
import com.bravatro.xchat_android_core.manager.AudioEngineManager
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HsRtcManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderAgainRejectEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchEndEvent
import com.bravatro.xchat_android_core.ordertaking.event.OrderMatchSuccessEvent
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.room.bean.RoomInInfo
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.base.BaseOrderRoomFragment
import com.bravatro.yuliao.avroom.base.IBaseRoomFragmentView
import com.bravatro.yuliao.avroom.binding.ViewAdapter
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.FragmentMaskchatBinding
import com.bravatro.yuliao.home.viewmodel.MaskChatVM
import com.bravatro.yuliao.ordertaking.viewmodel.MatchViewModel
import com.bravatro.yuliao.ui.wallet.dialog.RechargeDialogFragment
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.collections.arrayListOf

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Hosts the screen inside the base order-room fragment and receives engine callbacks through
 * HsRtcManager.IHsEventListener, registered in onSetViews only when the current engine is an
 * HsRtcManager.
 */
class OrderMaskRoomFragment : BaseOrderRoomFragment<IBaseRoomFragmentView, OrderMaskRoomPresenter>(),
    HsRtcManager.IHsEventListener {

    /**
     * Shared UI state for the binding: match mode, tip texts, price, button and toggle flags. It
     * is lazy, so setSonContentView creates it when it binds the layout.
     */
    private val mcViewModel by lazy {
        VmProviders.of(this).get(MaskChatVM::class.java)
    }

    /**
     * Holds targetGender, the gender sent with paid matching; changePaidMatchItem flips it.
     */
    private val matchVM by lazy {
        VmProviders.of(this).get(MatchViewModel::class.java)
    }

    /**
     * Set in setSonContentView and cleared in onDestroyView, so view access through safe calls
     * does nothing once the view is gone.
     */
    private var mcBinding: FragmentMaskchatBinding? = null

    private val mDialogManager by lazy {
        DialogManager(activity)
    }

    override fun getDialogManager() = mDialogManager

    override fun setContentLayoutId(): Int = R.layout.fragment_maskchat

    /**
     * Inflates the layout straight into the base root view (attach = true) and hides the base
     * bottom bar. The room title stub hides itself as soon as it is inflated.
     */
    override fun setSonContentView() {
        val bindingUtil = DataBindingUtil.inflate<FragmentMaskchatBinding>(
            layoutInflater,
            setContentLayoutId(),
            mBaseFraBinding.roomRootView as ViewGroup,
            true
        )
        bindingUtil.lifecycleOwner = viewLifecycleOwner
        bindingUtil.viewModel = mcViewModel
        bindingUtil.proxyClick = ProxyClick()
        mcBinding = bindingUtil
        mBaseFraBinding.bottomView.visibility = View.GONE
        mBaseFraBinding.vsRoomTitle.setOnInflateListener { stub, _ -> stub.visibility = View.GONE }
    }

    private var mRoomInInfo: RoomInInfo? = null

    /**
     * Chooses the starting mode from the room argument and the marker file. With no room info and
     * no bundle it shows the loading animation in mode 0 and leaves engine start to the download
     * callback. With the bundle it starts the engine now in mode 1, and with room info it starts
     * the engine in mode 3.
     */
    override fun onSetViews() {
        super.onSetViews()
        // Clears the stored engine instance when it is not an HsRtcManager; the listener
        // registration further down only applies to an HsRtcManager.
        if (AudioEngineManager.get() !is HsRtcManager) {
            AudioEngineManager.INSTANCE = null
        }
        // Same key that newInstance writes; a missing or null value leaves mRoomInInfo null.
        mRoomInInfo = arguments?.getSerializable("room_in_info") as RoomInInfo?
        mLocalUid = AuthModel.get().currentUid
        initEffectRes()
        initMaskPrice()
        registerLdCallback()
        if (mRoomInInfo == null) {
            if (!mTagFile.exists()) {
                ViewAdapter.loadSvgaFromAssets(mcBinding?.svgaLoading, "mask_chat_loading.svga")
                mcViewModel.changeMode(0)
            } else {
                createEngineEnterRoom()
                mcViewModel.tipsCenter.set("正在加载中~")
                mcViewModel.changeMode(1)
            }
        } else {
            createEngineEnterRoom()
            mcViewModel.tipsCenter.set("正在连接中~")
            mcViewModel.changeMode(3)
        }
        if (AudioEngineManager.get() is HsRtcManager) {
            (AudioEngineManager.get() as HsRtcManager).setHsEventListener(this)
        }
        RxBus.get().post("hide")

        // Render views and canvases are created once per view and reused by showLocal, showRemote
        // and switchContainer; releaseCanvas drops them.
        mLocalTV = TextureView(requireContext())
        mRemoteTV = TextureView(requireContext())
        mLocalCanvas = VideoCanvas()
        mRemoteCanvas = VideoCanvas()
        // A targetUid argument fixes the remote user and turns off pre-match mode, and autoMatch
        // posts a click on the match-again view so it runs after layout. Without targetUid the
        // paid-match item is set up with duration 0.
        arguments?.getString("targetUid")?.let {
            mRemoteUid = it
            mcViewModel.matchPreMode = false
            arguments?.run {
                if (getBoolean("autoMatch")) {
                    mcBinding?.vgMatchAgain?.post {
                        mcBinding?.vgMatchAgain?.performClick()
                    }
                }
            }

        } ?: changePaidMatchItem(0)
    }

    private fun registerLdCallback() {
        mcViewModel.apply {
            // Recomputes every visibility from the mode. Because && binds tighter than ||, the
            // camera shows in mode 2, or in mode 4 only when showTools is true. For example, mode
            // 4 with showTools false hides the camera, success panel and explanation.
            matchMode.observe(viewLifecycleOwner) { mm ->
                matchPreVisibility1.value = show(mm.mode == 1 || mm.mode == 0)
                cameraVisibility.value = show(mm.mode == 2 || mm.mode == 4 && mm.showTools)
                matchingVisibility2.value = show(mm.mode == 2)
                matchSuccVisibility3.value = show(mm.mode == 4 && mm.showTools)
                explanationVisibility.value = show(mm.mode != 0 && mm.showTools)
            }
        }
    }

    /**
     * Stops and clears the animation only while it is running, so the calls from event 2000 and
     * onDestroyView do nothing the second time.
     */
    private fun stopLoadingAnimation() {
        mcBinding?.svgaLoading?.run {
            if (isAnimating) {
                stopAnimation()
                ImageLoadUtils.clearDrawable(this)
            }
        }
    }


    /**
     * Current user id; it also becomes the uid of the local canvas.
     */
    private var mLocalUid: Long = 0
    /**
     * Called from onSetViews and from the download completion callback.
     */
    private fun createEngineEnterRoom() {
        val audioEngineManager = AudioEngineManager.get()
        audioEngineManager.startRtcEngine(mLocalUid)
    }

    /**
     * Shows the fee of the first play entry with playEnum 0. If no entry matches, indexing [0]
     * throws and the default 150 is kept; a null list leaves the price unchanged.
     */
    private fun initMaskPrice() {
        val subscribe = OrderTakingModel.getPlayList().compose(bindToDestroy()).subscribe { list, _ ->
            list?.let {
                var fee: String = "150"
                try {
                    fee = (list.filter {
                        it.playEnum == 0
                    })[0].fee
                } catch (e: Exception) {
                }
                mcViewModel.matchPrice.set(fee)
            }
        }
        // Added to the composite so the request is disposed with the fragment, in addition to
        // bindToDestroy.
        mCompositeDisposable.add(subscribe)
    }

    /**
     * Its existence is taken as proof that the effect bundle is downloaded and unpacked. The path
     * is resolved when the fragment object is constructed.
     */
    private val mTagFile = File(getDownloadEffectPath(), "LicenseBag.bundle")

    /**
     * 下载美颜资源
     */
    private fun initEffectRes() {
        // When the marker is missing, a finished download starts the engine; a failure shows a
        // network toast, releases room data and closes the activity.
        if (mTagFile.exists()) {
            return
        }
        DownloadUtils.downloadIfNotExist("mask", XChatConstants.getMaskResUrl(), true, object : DownloadUtils.IDownload {
            override fun onComplete(path: String?) {
                createEngineEnterRoom()
            }

            override fun onError() {
                SingleToastUtil.showToast("网络错误，请稍后重试")
                AvRoomDataManager.get().release()
                activity?.finish()
            }

            override fun onProgressChange(max: Long, progress: Long) {}

            override fun onStart() {}
        })
    }

    /**
     * Enables video effects from the unpacked bundles: it checks the license file under
     * LicenseBag.bundle, sets the model path to ModelResource.bundle, turns effects on and applies
     * a single animoji node from StickerResource.bundle. The check and enable results are only
     * logged, and event 2000 calls this only when the marker exists.
     */
    private fun initCV() {
        val licenseDir = File(getDownloadEffectPath(), "LicenseBag.bundle")
        val modelDir = File(getDownloadEffectPath(), "ModelResource.bundle")
        val lic = licenseDir.absolutePath + "/qianyin2nd_20220614_20230613_com.jingyou.huanhuan_4.2.3.licbag"
        val licCheckRes = AudioEngineManager.get().rtcEngine.checkVideoEffectLicense(BasicConfig.getAppContext(), lic)
        L.d(TAG, "licCheckRes:$licCheckRes")
        AudioEngineManager.get().rtcEngine.setVideoEffectAlgoModelPath(modelDir.absolutePath)
        val effectOpenRes = AudioEngineManager.get().rtcEngine.enableVideoEffect(true)
        L.d(TAG, "effectOpenRes:$effectOpenRes")

        val stickerResourceModelDir = File(getDownloadEffectPath(), "StickerResource.bundle").absolutePath
        val pathDuoSai = "$stickerResourceModelDir/animoji/animoji_duoshanbingqilin"
        AudioEngineManager.get().setVideoEffectNodes(arrayListOf(pathDuoSai))
    }

    /**
     * Unpack directory for the mask resource URL; every bundle path above is resolved under it.
     */
    private fun getDownloadEffectPath(): String {
        return DownloadUtils.getDownloadUnzipPath("mask", XChatConstants.getMaskResUrl())
    }

    override fun showBottomViewForDifRole() {
        super.showBottomViewForDifRole()
        // The mask screen never shows the base music player, whatever role it has.
        mBaseFraBinding.musicPlayerView.visibility = View.GONE
    }

    /**
     * Remembers the active camera so each switchCamera call toggles between front and back.
     */
    private var mCameraID = CameraId.CAMERA_ID_FRONT

    private fun switchCamera() {
        mCameraID = if (mCameraID == CameraId.CAMERA_ID_FRONT) CameraId.CAMERA_ID_BACK else CameraId.CAMERA_ID_FRONT
        AudioEngineManager.get().switchCamera(mCameraID)
    }

    /**
     * True while local video fills the big container and remote video the small one.
     */
    private var isLocalBig = true
    private fun switchContainer() {
        // Both containers are emptied first so that neither TextureView is still attached to its
        // old parent when it is added to the other one.
        isLocalBig = !isLocalBig
        mcBinding?.layoutContainerSmall?.removeAllViews()
        mcBinding?.layoutContainerBig?.removeAllViews()
        showLocal(mLocalCanvas, mLocalTV)
        showRemote(mRemoteCanvas, mRemoteTV)
    }

    private var mLocalCanvas: VideoCanvas? = null
    private var mRemoteCanvas: VideoCanvas? = null
    private var mLocalTV: TextureView? = null
    private var mRemoteTV: TextureView? = null
    private var mRemoteUid = ""

    /**
     * Points the canvas at the local uid with render mode 1 and fills whichever container
     * isLocalBig selects before handing the canvas to the engine.
     */
    private fun showLocal(canvas: VideoCanvas?, render: TextureView?) {
        canvas?.run {
            uid = mLocalUid.toString()
            renderView = render
            isScreen = false
            renderMode = 1
        }
        val localContainer = if (isLocalBig) mcBinding?.layoutContainerBig else mcBinding?.layoutContainerSmall
        localContainer?.removeAllViews()
        localContainer?.addView(canvas?.renderView, FrameLayout.LayoutParams(-1, -1))
        AudioEngineManager.get().setLocalVideoCanvas(canvas)
    }

    /**
     * Mirror of showLocal for the remote side. mRemoteUid must hold a numeric string here, since
     * toLong() throws on the empty default.
     */
    private fun showRemote(canvas: VideoCanvas?, render: TextureView?) {
        canvas?.run {
            uid = mRemoteUid
            renderView = render
            isScreen = false
            renderMode = 1
        }
        val remoteContainer = if (isLocalBig) mcBinding?.layoutContainerSmall else mcBinding?.layoutContainerBig
        remoteContainer?.removeAllViews()
        remoteContainer?.addView(canvas?.renderView, FrameLayout.LayoutParams(-1, -1))
        AudioEngineManager.get().setRemoteVideoCanvas(mRemoteUid.toLong(), canvas)
    }

    /**
     * Duration 0 is the initial setup: the gender is kept and the animation runs only when
     * targetGender is false. Any other duration, 600 by default, flips targetGender first and
     * always animates. The label then names the gender word chosen by the new targetGender.
     */
    private fun changePaidMatchItem(duration: Int = 600) {
        when (duration) {
            0 -> {
                if (!matchVM.targetGender) {
                    mcBinding?.vgPaidMatch?.start(duration = duration)
                }
            }
            else -> {
                matchVM.targetGender = !matchVM.targetGender
                mcBinding?.vgPaidMatch?.start(duration = duration)
            }
        }
        val vChangeMatch = mcBinding?.vChangeMatchType
        vChangeMatch?.text = String.format("切换%s神匹配", if (matchVM.targetGender) "女" else "男")
    }

    /**
     * Wording depends on matchPreMode. Confirming leaves matching running, while choosing cancel
     * runs cancelMatch. Dialog choices are reported only in pre-match mode, but the cancel click
     * itself is always reported.
     */
    private fun showCancelMatching() {
        val textCenter = if (mcViewModel.matchPreMode) "马上就要匹配成功了，确定要取消吗？" else "马上就要邀请成功了，真的要取消吗？"
        val ok = if (mcViewModel.matchPreMode) "继续匹配" else "继续等待"
        dialogManager.showOkCancelDialog(textCenter, ok, "取消", object : DialogManager.OkCancelDialogListener {
            override fun onOk() {
                if (mcViewModel.matchPreMode) {
                    uploadClickEvent("cancel_confirm_dialog", "continue_match")
                }
            }

            override fun onCancel() {
                cancelMatch()
                if (mcViewModel.matchPreMode) {
                    uploadClickEvent("cancel_confirm_dialog", "cancel")
                }
            }
        })
        uploadClickEvent("mask_chat_matching", "cancel")
    }

    /**
     * Shared exit from a match: it leaves the channel, stops both timers, cancels the pending
     * match and sends the activity back. Cancel dialogs, the 600 second timeout, lobby buttons and
     * rejection all use it.
     */
    fun cancelMatch() {
        AudioEngineManager.get().leaveChannel()
        cancelCountDown()
        cancelTimer10()
        OrderTakingModel.cancelInner()
        (activity as? AVRoomActivity)?.toBack()
    }

    override fun onPause() {
        super.onPause()
        // Pausing during a pre-mode search in mode 2 cancels the search and returns to the default
        // mode with empty tips, so no match keeps running unseen.
        if (mcViewModel.matchPreMode && mcViewModel.matchMode.value?.mode == 2) {
            cancelCountDown()
            OrderTakingModel.cancelInner()
            reset()
        }
    }

    /**
     * Handle of the 20 second prompt, kept so that cancelCountDown can stop it.
     */
    private var mCountDownDisposable: Disposable? = null
    /**
     * After 20 seconds, unless some dialog is already showing, it offers paid matching. The target
     * named in the offer depends on whether the user's gender is 1, and the price line comes from
     * matchPrice.
     */
    private fun freeMatchCountDown() {
        mCountDownDisposable = Observable.just("")
            .delay(20, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (dialogManager.isDialogShowing) return@subscribe
                val nextGender = if (mcViewModel.user.value?.gender == 1) "女神匹配" else "男神匹配"
                val content = SpannableStringBuilder()
                    .append("确认", ForegroundColorSpan(-1), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    .append("\n")
                    .apply {
                        val start = length
                        append(
                            "${mcViewModel.matchPrice.get()}星币/分钟",
                            ForegroundColorSpan(com.blankj.utilcode.util.ColorUtils.getColor(R.color.white_alpha_70)),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                        // Shrinks only the price line to 10dp; start marks where that line begins.
                        setSpan(AbsoluteSizeSpan(10, true), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                dialogManager.showOkCancelDialog(
                    "当前普通匹配人数较少,是否切换$nextGender,$nextGender" + "响应更快~",
                    content,
                    "取消",
                    object : DialogManager.OkCancelDialogListener {
                        override fun onOk() {
                            paidMatch()
                            SingleToastUtil.showToast("已经切换至$nextGender")
                        }

                        // Gatekeeper for the confirm button. An uncertified user is reset to mode
                        // 1 and shown certification tips (returns false). A certified user starts
                        // paid matching (true). With no cached user, the search is cancelled, the
                        // state is reset and a retry toast is shown.
                        override fun onClickOk(): Boolean {
                            val userInfo = UserModel.get().cacheLoginUserInfo
                            return userInfo?.run {
                                if (!isCertified) {
                                    OrderTakingModel.cancelInner()
                                    reset()
                                    dialogManager.showCertificationTips()
                                    false
                                } else {
                                    onOk()
                                    true
                                }
                            } ?: run {
                                OrderTakingModel.cancelInner()
                                reset()
                                SingleToastUtil.showToast("请稍后重试")
                                true
                            }
                        }
                    })
            }
    }

    private var timerDisposable: Disposable? = null

    /**
     * Ticks since the last waiting prompt. At 60 the prompt appears, and choosing to keep waiting
     * or closing it resets the count to 0, so it can appear again 60 ticks later.
     */
    internal var timeCount = 0


    /**
     * Disposes any earlier timer so only one runs. Tick index 0 displays 1 second, so the tip
     * counts 1, 2, … 600 seconds. After the 600th tick, completion shows a timeout toast and
     * cancels the match.
     */
    fun startTimer10() {
        cancelTimer10()
        timeCount = 0
        timerDisposable =
            Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(600L)
                .subscribe({ index ->
                    val show = "正在呼叫中~\n已等待 ${TimeUtils.getTimeStrMSBySecond((index + 1).toInt())}"
                    mcViewModel.tipsCenter.set(show)
                    timeCount++
                    if (timeCount == 60) {
                        dialogManager.showOkCancelWithTitleWithCloseDialog(
                            "提示",
                            "对方可能暂时无法接听，换个人连麦或者去匹配大厅看看吧~",
                            "去匹配大厅",
                            "继续等待",
                            false,
                            object : DialogManager.OkCancelDialogListener {
                                // Cancels the current match before opening MatchActivity and
                                // finishing this activity.
                                override fun onOk() {
                                    activity?.let {
                                        cancelMatch()
                                        startActivity(Intent(it, MatchActivity::class.java))
                                        it.finish()
                                    }
                                }

                                override fun onCancel() {
                                    super.onCancel()
                                    timeCount = 0
                                }

                                override fun onCloseClick(dialog: DialogInterface?): Boolean {
                                    timeCount = 0
                                    return super.onCloseClick(dialog)
                                }
                            })
                    }
                }, {
                }, {
                    toast("匹配超时，请稍后重试")
                    cancelTimer10()
                    cancelMatch()
                })
    }

    private fun cancelTimer10() {
        timerDisposable?.dispose()
    }

    /**
     * Stops the waiting timer, returns to mode 1 with empty tips and re-enables the match button.
     */
    internal fun reset() {
        cancelTimer10()
        mcViewModel.changeMode(1)
        mcViewModel.tipsCenter.set("")
        mcViewModel.tipsCheck.set("")
        mcViewModel.matchBtnField.set(true)
    }

    /**
     * Disposes only a live subscription; a null or disposed handle is skipped.
     */
    private fun cancelCountDown() {
        mCountDownDisposable?.takeUnless { it.isDisposed }?.dispose()
    }

    override fun onSendGiftV2BtnClick(
        giftInfo: GiftInfo?, userId: Long, giftNum: Int, bigGiftBoxId: String?,
        isKnapGift: Boolean, source: Int
    ) {
        super.onSendGiftV2BtnClick(
            giftInfo, userId, giftNum, bigGiftBoxId,
            isKnapGift, source
        )
        uploadClickEvent("reward")
    }

    override fun receiveRoomEvent(event: RoomEvent?) {
        super.receiveRoomEvent(event)
        when (event?.event) {
            // Opens the recharge dialog with this screen's module and source tags.
            16 -> {
                //余额不足
                RechargeDialogFragment.setModule("out_room")
                RechargeDialogFragment.setFrom("cp_dating")
                dialogManager.showNeedRechargeInDialog(childFragmentManager)
            }
            // Finishes startup. Without room info the screen goes to mode 1; in all cases the
            // loading animation stops, the engine role is set to 1, the local preview is shown,
            // effects are enabled when the bundle exists, and the match button is turned on.
            2000 -> {
                if (mRoomInInfo == null) {
                    mcViewModel.changeMode(1)
                    mcViewModel.tipsCenter.set("")
                }
                stopLoadingAnimation()
                AudioEngineManager.get().setRole(AudioEngineManager.ROLE_BROADCASTER)
                showLocal(mLocalCanvas, mLocalTV)
                if (mTagFile.exists()) {
                    initCV()
                }
                mcViewModel.matchBtnField.set(true)
            }
            // Needs an account; without one the handler returns early. The remote id must be
            // stored before switchContainer, because switchContainer renders the remote canvas
            // with it.
            2001 -> {
                mRemoteUid = event?.account ?: return
                mcViewModel.changeMode(4)
                mcViewModel.tipsCenter.set("")
                mcViewModel.tipsCheck.set("")
                switchContainer()
                initIncome()
            }
            2002 -> {
                (activity as? AVRoomActivity)?.exitAvRoom()
            }
            // Both event codes only reveal the message view.
            34, 51 -> {
                mcBinding?.messageView?.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Confirming stops capture and unpublishes before exiting the room.
     */
    private fun showHangUpDialog() {
        uploadClickEvent("hang_up")
        dialogManager.showGlobalOkCancelDialog(
            "正在面具聊中，\n要挂断吗？",
            "挂断",
            "取消",
            true,
            true,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    rtcShowOver()
                    (activity as? AVRoomActivity)?.exitAvRoom()
                    uploadClickEvent("confirm_dialog", "hang_up")
                }

                override fun onCancel() {
                    uploadClickEvent("confirm_dialog", "cancel")
                }
            })
    }

    private fun showExplainDialog() {
        // The big container is used only for layout parameters (attach false); the !! requires the
        // binding to still exist.
        val layoutExplain =
            LayoutInflater.from(activity)
                .inflate(R.layout.dialog_mask_explain, mcBinding?.layoutContainerBig!!, false)
        layoutExplain.findViewById<TextView>(R.id.tv_explain_known)
            .setOnClickListener {
                dialogManager.dismissDialog()
            }
        dialogManager.showCustomViewDialog2(layoutExplain)
    }

    companion object {

        @JvmStatic
        fun newInstance(room: RoomInInfo? = null) = OrderMaskRoomFragment().apply {
            arguments = Bundle().apply { putSerializable("room_in_info", room) }
        }
    }

    /**
     * Order matters: animation, canvases and timers are stopped while the binding still exists,
     * then the views are removed and the binding is cleared. Dialogs are dismissed before the
     * superclass runs.
     */
    override fun onDestroyView() {
        stopLoadingAnimation()
        releaseCanvas()
        cancelCountDown()
        cancelTimer10()
        mcBinding?.run {
            mBaseFraBinding.roomRootView.removeAllViews()
            unbind()
            mcBinding = null
        }
        dialogManager.dismissDialog()
        mContext = null
        super.onDestroyView()
    }

    /**
     * Detaches the render views from both containers and canvases, drops every reference and gives
     * the engine an empty remote canvas with uid 0.
     */
    private fun releaseCanvas() {
        mcBinding?.layoutContainerSmall?.removeAllViews()
        mcBinding?.layoutContainerBig?.removeAllViews()
        mLocalCanvas?.renderView = null
        mRemoteCanvas?.renderView = null
        mLocalTV = null
        mRemoteTV = null
        mLocalCanvas = null
        mRemoteCanvas = null
        AudioEngineManager.get().releaseLocalVideoCanvas()
        AudioEngineManager.get().setRemoteVideoCanvas(0, VideoCanvas())
    }

    /**
     * Click targets bound as proxyClick in the layout; each one forwards to fragment logic and
     * most also report an analytics click.
     */
    inner class ProxyClick {

        fun back() {
            // Releases room data before closing, the same exit used when the download fails.
            AvRoomDataManager.get().release()
            activity?.finish()
        }

        fun switchCamera() {
            this@OrderMaskRoomFragment.switchCamera()
        }

        //普通
        fun freeMatch() {
            // Starts the 20 second prompt, enters mode 2 with the match button disabled, then
            // sends the free match request.
            uploadClickEvent("mask_chat", "ordinary_match")
            freeMatchCountDown()
            mcViewModel.changeMode(2)
            mcViewModel.matchBtnField.set(false)
            this@OrderMaskRoomFragment.freeMatch()
        }

        //付费
        fun paidMatch() {
            // Reports one of two events depending on whether the user's gender is 2, then lets
            // only a certified user start paid matching.
            if (mcViewModel.user.value?.gender == 2) uploadClickEvent("mask_chat", "Malegod_match") else uploadClickEvent("mask_chat", "goddess_match")
            checkRealName { this@OrderMaskRoomFragment.paidMatch() }
        }

        fun changePaidMatch() {
            changePaidMatchItem()
        }

        //举报
        fun report() {
            // Opens the report page for the current remote uid.
            CommonWebViewActivity.start(context, UriProvider.H5_URL + "/h5/modules/project/index.html#/inform/evidence?reportUid=$mRemoteUid")
            uploadClickEvent("report")
        }

        fun explanation() {
            showExplainDialog()
            uploadClickEvent("doubt")
        }

        fun switchGiftEffect() {
            // The view model and toast show the opposite of the current mIsNeedGiftEffect, while
            // ConfigManager receives the current value.
            val isOn = AvRoomDataManager.get().mIsNeedGiftEffect
            ConfigManager.updateGiftEffect(isOn)
            mcViewModel.isGiftOn.set(!isOn)
            SingleToastUtil.showToast(if (!isOn) "开启礼物特效" else "关闭礼物特效")
        }

        fun mute() {
            // A null value counts as not muted, so the first tap mutes. Audio capture and engine
            // mute then follow the new value.
            mcViewModel.isMute.set(mcViewModel.isMute.get() == false)
            mcViewModel.isMute.get()?.let {
                SingleToastUtil.showToast(if (it) "已静音" else "已取消静音")
                AudioEngineManager.get().rtcEngine?.run {
                    if (it) stopAudioCapture() else startAudioCapture()
                }
                AudioEngineManager.get().setMute(it)
            }
        }

        fun switchContainer() {
            // Swapping is allowed only in mode 4, when both streams are rendered.
            if (mcViewModel.matchMode.value?.mode == 4) {
                this@OrderMaskRoomFragment.switchContainer()
            }
        }

        fun switchToolsVisibility() {
            mcViewModel.switchToolsVisibility()
        }

        fun cancelMatching() {
            showCancelMatching()
        }

        fun showDetail() {
            showCancelMatchDialog()
        }

        //挂断
        fun hangUp() {
            showHangUpDialog()
        }

        //发送礼物
        fun sendGift() {
            // Opens the gift panel aimed at the remote user; mRemoteUid must be numeric.
            EventBus.getDefault().post(ShowGiftPanelEvent.build(AvRoomDataManager.get().roomDefaultGiftTab, mRemoteUid.toLong()))
            uploadClickEvent("gift")
        }

        //再次匹配
        fun matchAgain() {
            this@OrderMaskRoomFragment.uploadClickEvent("matching_record", "invite_panel", "invite_button")
            // Invites mRemoteUid again with the first argument "0". The error branches below each
            // return early, so only a successful call reaches mode 2 and starts the waiting timer.
            val singleAgain = OrderTakingModel.againMatch("0", mRemoteUid).compose(bindToDestroy())
            singleAgain.subscribe { _, error: Throwable? ->
                if (error != null) {
                    if (error is ServerException) {
                        // A wallet lock takes priority over the error code checks.
                        if (error.showPurseLock()) {
                            dialogManager.showPurseLockDialog()
                            return@subscribe
                        }
                        //余额不足
                        if (error.code == 2103) {
                            PayModel.CURRENT_FORM_PAY_TYPE = 8
                            RechargeDialogFragment.setModule("out_room")
                            RechargeDialogFragment.setFrom("cp_dating")
                            dialogManager.showNeedRechargeInDialog(childFragmentManager)
                            return@subscribe
                        }
                        // This code offers the match lobby; both choices end the current match.
                        if (error.code == 90031) {
                            dialogManager.showOkCancelWithTitleWithCloseDialog(
                                "提示",
                                "对方当前无法接收邀请，换个人连麦或者去匹配大厅看看吧~",
                                "去匹配大厅",
                                "取消",
                                false,
                                object : DialogManager.OkCancelDialogListener {
                                    override fun onOk() {
                                        activity?.let {
                                            cancelMatch()
                                            startActivity(Intent(it, MatchActivity::class.java))
                                            it.finish()
                                        }
                                    }

                                    override fun onCancel() {
                                        super.onCancel()
                                        cancelMatch()
                                    }
                                })
                            return@subscribe
                        }
                    }
                    // Any other error, including non-server ones, shows a generic network tip.
                    ErrorTipUtils.showNetErrorTip(error)
                    return@subscribe
                }
                mcViewModel.tipsCenter.set("正在呼叫中~")
                mcViewModel.tipsCheck.set("聊天过程中，一旦发现衣着暴露、涉黄、骚扰等行为，会自动切断视频，严重者会被禁止使用、封号等！")
                mcViewModel.changeMode(2)
                mcViewModel.matchBtnField.set(false)
                startTimer10()
            }
        }
    }

    override fun onCheckFaceResult(faceResult: Boolean) {}

    /**
     * The waiting timer starts before the request. On success only the tips change, since
     * ProxyClick.freeMatch already set mode 2. Code 90030 is ignored silently, and other failures
     * show the server message.
     */
    private fun freeMatch() {
        startTimer10()
        val single = OrderTakingModel.freeMatch(0).compose(bindToDestroy())
        single.subscribe { result, error ->
            dialogManager.dismissDialog()
            if (error != null) {
                cancelCountDown()
                reset()
                ErrorTipUtils.showNetErrorTip(error)
                return@subscribe
            }
            if (result.isSuccess) {
                mcViewModel.tipsCenter.set("正在呼叫中~")
                mcViewModel.tipsCheck.set("聊天过程中，一旦发现衣着暴露、涉黄、骚扰等行为，会自动切断视频，严重者会被禁止使用、封号等！")
                return@subscribe
            }
            when (result.code) {
                90030 -> {
                    return@subscribe
                }
                else -> {
                    cancelCountDown()
                    reset()
                    toast(result.message)
                }
            }
        }
    }

    /**
     * Runs block only for a certified cached user. An uncertified user sees certification tips,
     * and a missing cached user gets a retry toast.
     */
    private fun checkRealName(block: () -> Unit) {
        val userInfo = UserModel.get().cacheLoginUserInfo
        userInfo?.run {
            if (!isCertified) {
                dialogManager.showCertificationTips()
            } else {
                block()
            }
        } ?: SingleToastUtil.showToast("请稍后重试")
    }

    /**
     * Requests a match for matchVM.targetGender with the waiting timer already running. Success
     * enters mode 2; any failure result first resets to mode 1 and then shows recharge (2103),
     * wallet lock (4444) or the server message.
     */
    internal fun paidMatch() {
        startTimer10()
        val single = OrderTakingModel.paidMatch(0, matchVM.targetGender).compose(bindToDestroy())
        single.subscribe { result, error ->
            dialogManager.dismissDialog()
            if (error != null) {
                reset()
                ErrorTipUtils.showNetErrorTip(error)
                return@subscribe
            }
            if (result.isSuccess) {
                mcViewModel.tipsCenter.set("正在呼叫中~")
                mcViewModel.tipsCheck.set("聊天过程中，一旦发现衣着暴露、涉黄、骚扰等行为，会自动切断视频，严重者会被禁止使用、封号等！")
                mcViewModel.changeMode(2)
                mcViewModel.matchBtnField.set(false)
                return@subscribe
            }
            reset()
            when (result.code) {
                2103 -> {
                    //余额不足
                    RechargeDialogFragment.setModule("out_room")
                    RechargeDialogFragment.setFrom("cp_dating")
                    dialogManager.showNeedRechargeInDialog(childFragmentManager)
                }
                4444 -> {
                    //钱包锁定
                    dialogManager.showPurseLockDialog()
                }
                else -> {
                    toast(result.message)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrderMatchSuccess(event: OrderMatchSuccessEvent) {
        // Stops both timers and releases the current room, then enters the matched room after a
        // one-second delay on the main thread. The delay's disposable goes into
        // mCompositeDisposable.
        cancelCountDown()
        cancelTimer10()
        AvRoomDataManager.get().release()
        Completable.timer(1, TimeUnit.SECONDS)
            .doOnSubscribe { mCompositeDisposable.add(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                EnterRoomUtil.get().enterRoom(activity, event.orderMatchSuccessAttachment.roomUid, 0, 45, -1)
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onOrderMatchEnd(event: OrderMatchEndEvent) {
        super.onOrderMatchEnd(event)
        // After the base handling, stops observing the order timer and shuts down capture and
        // streams.
        AvRoomDataManager.get().orderTimeLiveData.removeObservers(this)
        rtcShowOver()
    }

    /**
     * Stops capture, unpublishes local streams and unsubscribes from mRemoteUid. It returns at
     * once when the engine has no RTC instance.
     */
    private fun rtcShowOver() {
        val engine = AudioEngineManager.get().rtcEngine ?: return
        engine.stopAudioCapture()
        engine.stopVideoCapture()
        engine.unpublishStream(MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
        engine.unsubscribeStream(mRemoteUid, MediaStreamType.RTC_MEDIA_STREAM_TYPE_BOTH)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOutEvent(event: KickOutEvent) {
        // Stops media before leaving the room.
        rtcShowOver()
        (activity as? AVRoomActivity)?.exitAvRoom()
    }

    override fun onReceiveNewCar(event: RoomNewCarIn?) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRejectMatch(event: OrderAgainRejectEvent) {
        // Stops the waiting timer. Closing the dialog is routed through onCancel, so both close
        // and cancel end the match, while the lobby choice only opens MatchActivity.
        timerDisposable?.dispose()
        dialogManager.showOkCancelWithTitleWithCloseDialog(
            "提示",
            "对方现在不太方便，拒绝了您的邀请，换个人连麦或者去匹配大厅看看吧~",
            "去匹配大厅",
            "取消",
            false,
            object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    activity?.let {
                        startActivity(Intent(it, MatchActivity::class.java))
                        it.finish()
                    }
                }

                override fun onCloseClick(dialog: DialogInterface?): Boolean {
                    onCancel(dialog)
                    return false
                }

                override fun onCancel(dialog: DialogInterface?) {
                    super.onCancel(dialog)
                    cancelMatch()
                }
            })
    }

    /**
     * Maps a condition to VISIBLE or GONE for the visibility fields.
     */
    private fun show(isShow: Boolean) = if (isShow) View.VISIBLE else View.GONE

    /**
     * Module and page identifiers this fragment supplies to its base class.
     */
    override fun getBusinessModule() = "mask_chat"

    override fun getPageName() = "match"
}
