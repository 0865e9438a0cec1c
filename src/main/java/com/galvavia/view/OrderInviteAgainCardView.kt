/*
 * Shows a floating card inviting the user to repeat a voice-link match with an earlier partner,
 * with EasyFloat showing and dismissing it by tag. setData fills the card and starts a 60-second
 * countdown. When the countdown ends, or the user closes, flings up, rejects or accepts with
 * success, stopCountDownAndDismiss cancels the timer and removes the float window named by the
 * tag. Accepting checks room and mic state, then play-type support and, for play enum 0,
 * permissions and a resource download, before calling replay and entering the returned room. All
 * Rx subscriptions go into one CompositeDisposable that is disposed when the view detaches.
 */
package com.galvavia.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout

import com.tordarel.downloader.download.DownloadUtils
import com.tordarel.log.L
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ActivityLifecycleUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.lzf.easyfloat.EasyFloat
import com.galvavia.dialog.OrderInviteTipsDialog
import com.bravatro.xchat_android_constants.XChatConstants
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.ordertaking.model.OrderTakingModel
import com.bravatro.xchat_android_core.room.ordertaking.OrderMatchInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ViewOrderInviteAgainCardBinding
import com.bravatro.yuliao.utils.GradientDrawableUtils
import com.bravatro.yuliao.utils.UploadPointUtils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class OrderInviteAgainCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "OrderInviteAgainCardView"
        /**
         * Minimum upward travel, in touch-coordinate pixels, between the down event and the
         * fling's last event for a fling to close the card.
         */
        const val MIN_DISTANCE = 100
    }

    private val mBinding: ViewOrderInviteAgainCardBinding
    private var mData: OrderMatchInfo? = null
    private var timerDisposable: Disposable? = null
    /**
     * Holds every request and timer subscription this card makes. It is disposed once, in
     * onDetachedFromWindow, and RxJava disposes anything added to it after that at once.
     */
    val compositeDisposable = CompositeDisposable()
    private var mGestureDetector: GestureDetector? = null
    private var myGestureDetector: MyGestureDetector? = null
    /**
     * EasyFloat tag of the window that hosts this card. setData sets it and
     * stopCountDownAndDismiss uses it, so dismissing before setData passes null.
     */
    private var mTag: String? = null
    /**
     * Time the card was created, used on detach to report how long it was shown.
     */
    private var startTime: Long = 0
    init {
        // Inflated first because initView and initListener both read mBinding.
        mBinding = ViewOrderInviteAgainCardBinding.inflate(LayoutInflater.from(context),this,true)

        initView()
        initListener()
        UploadPointUtils.uploadView("order_center", "top_invitation_popup", "enter_intitation_popup")
        startTime = CurrentTimeUtils.getCurrentTime()
    }

    inner class MyGestureDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // Only vertical travel counts. For example, a touch from y 400 to y 250 moves 150 up
            // and closes the card, while downward or short flings do nothing and velocity is
            // ignored.
            if (e1.y - e2.y > MIN_DISTANCE) {
                // Fling up
                UploadPointUtils.uploadClick("order_center", "top_invitation_popup", "close_button")
                stopCountDownAndDismiss()
            }
            return true
        }
    }

    private fun initView() {
        val rejectDrawable = GradientDrawableUtils.create(R.color.transparent_10_FF5C9D, 14)
        val acceptDrawable = GradientDrawableUtils.create(R.color.color_FF5C9D_1, 14)
        mBinding.mTvReject.background = rejectDrawable
        mBinding.mTvOk.background = acceptDrawable
    }

    private fun initListener() {
        myGestureDetector = MyGestureDetector()
        mGestureDetector = GestureDetector(context, myGestureDetector)
        mBinding.mIvClose.setOnClickListener {
            UploadPointUtils.uploadClick("order_center", "top_invitation_popup", "close_button")
            stopCountDownAndDismiss()
        }
        mBinding.mTvReject.setOnClickListener {
            mData?.let {
                UploadPointUtils.uploadClick("order_center", "top_invitation_popup", "reject_button")
                // The subscription is tracked so detaching cancels it. On failure only an error
                // tip is shown, and the card stays open with its countdown running.
                OrderTakingModel.rejectAgainMatch(it.id).doOnSubscribe { disposable: Disposable -> compositeDisposable.add(disposable) }
                        .subscribe { _: String?, throwable: Throwable? ->
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable)
                            } else {
                                stopCountDownAndDismiss()
                                SingleToastUtil.showToast("已拒绝本次连麦邀请")
                            }
                        }
            }
        }
        mBinding.mTvOk.setOnClickListener {
            mData?.let {
                //是否在房间中
                if (AvRoomDataManager.get().inRoom()) {
                    //在房间中且在麦上
                    if (AvRoomDataManager.get().isLicenseRoom && AvRoomDataManager.get().myIsOnMic()) {
                        SingleToastUtil.showToast("需要下麦或者退出房间才能连麦~")
                        return@setOnClickListener
                    }
                    //在房间中弹窗提示
                    DialogManager(context).showOkCancelDialog("立即连麦则默认退出当前房间，是否确定连麦？",
                            "确认连麦", "退出", true) {
                        doReplay(it)
                    }
                } else {
                    doReplay(it)
                }
            }
        }
        mBinding.mTvTitle.setOnClickListener {
            UploadPointUtils.uploadClick("order_center", "top_invitation_popup", "description_button")
            OrderInviteTipsDialog(context).show()
        }

        // Returns true so the card consumes every touch sequence. Without that, the detector would
        // not receive the move and up events it needs to detect a fling.
        setOnTouchListener { v, event ->
            mGestureDetector?.onTouchEvent(event)
            true
        }
    }

    /**
     * May be called again, and the previous countdown is disposed before a new one starts, so only
     * one timer updates the label. Null data only stores null and the tag, leaving the views and
     * any running timer unchanged.
     */
    fun setData(data: OrderMatchInfo?, tag: String?) {
        mData = data
        mTag = tag
        data?.let {
            ImageLoadUtils.loadAvatarByContext(mBinding.mIvAvatar, it.avatar)
            mBinding.mTvName.text = it.nick
            // Gender 2 selects the female icon, and every other value shows the male icon.
            mBinding.mIvSex.setImageResource(if (it.gender == 2) R.drawable.tk_ic_circle_female else R.drawable.tk_ic_circle_male)

            mBinding.mTvPre.text = "上次匹配模式及时长：${OrderMatchInfo.getMatchNameByMatchType(it.lastMatchType)} ${TimeUtils.getTimeStrHMSOpBySecond(it.lastDuration)}"
            mBinding.mTvTime.text = "已等待 ${TimeUtils.getTimeStrMSBySecond(it.waitTime)}"
            // fee is truncated, not rounded, so 12.9 shows as 12 followed by feeTypeName per
            // minute.
            mBinding.mTvGold.text = String.format("%s/分钟", "${it.fee.toInt()}${it.feeTypeName}")
            mBinding.mTvDesc.text = "【${it.playName}】"

            timerDisposable?.dispose()

            // take(60) lets ticks 0 through 59 pass, so completion, and with it dismissal, comes
            // about 60 seconds after setData. Each tick updates the label to waitTime plus the
            // seconds elapsed since setData, formatted as minutes and seconds.
            val waitTime = it.waitTime
            Observable.interval(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .take(60)
                    .doOnSubscribe { disposable: Disposable -> compositeDisposable.add(disposable) }
                    .doOnComplete {
                        stopCountDownAndDismiss()
                    }
                    .subscribe {
                        mBinding.mTvTime.text = "已等待 ${TimeUtils.getTimeStrMSBySecond(waitTime + it.toInt() + 1)}"
                    }.apply { timerDisposable = this }
        }
    }

    private fun doReplay(orderMatchInfo: OrderMatchInfo) {
        UploadPointUtils.uploadClick("order_center", "top_invitation_popup", "agree_button")

        //不支持的玩法类型
        if (!OrderTakingModel.supportPlayType(orderMatchInfo.playType)) {
            SingleToastUtil.showToast(
                    "当前版本不支持${orderMatchInfo.playName},请更新app")
        } else {
            checkMaskChatPermission(orderMatchInfo) {
                OrderTakingModel.replay(orderMatchInfo.id, orderMatchInfo.uid)
                        .doOnSubscribe { disposable: Disposable ->
                            compositeDisposable.add(disposable)
                        }
                        .subscribe { jsonObject, throwable ->
                            if (throwable != null) {
                                ErrorTipUtils.showNetErrorTip(throwable)

                                if (throwable is ServerException) {
                                    // Only server error code 50001 also dismisses the card, and
                                    // other failures leave it open for another try.
                                    if (throwable.code == 50001) {
                                        stopCountDownAndDismiss()
                                    }
                                }
                            } else {
                                // The response's uid is read as the room to enter, and the card is
                                // dismissed only after entering has been started.
                                val roomUid = jsonObject.getAsJsonPrimitive("uid").asLong
                                EnterRoomUtil.get().enterRoom(context, roomUid, 0, 45, -1)
                                SingleToastUtil.showToast("已成功连麦")
                                stopCountDownAndDismiss()
                            }
                        }
            }
        }

    }

    /**
     * 面具聊天玩法需先获取录音、相机权限并确保遮罩资源已下载
     */
    private fun checkMaskChatPermission(matchInfo: OrderMatchInfo, block: () -> Unit = {}) {
        // Any other play enum runs block at once. For 0, the method returns without running block
        // if the top activity is not a BaseActivity.
        if (matchInfo.getPlayEnum() == 0) {
            val topActivity = ActivityLifecycleUtil.getTopActivity() as? BaseActivity ?: return
            topActivity.checkPermission(
                    {
                        // block runs only from onComplete, so a denied permission or a failed
                        // download means the replay request is never sent.
                        DownloadUtils.downloadIfNotExist("mask", XChatConstants.getMaskResUrl(), true, object : DownloadUtils.IDownload {
                            override fun onStart() {

                            }

                            override fun onProgressChange(totalSize: Long, curSize: Long) {

                            }

                            override fun onComplete(path: String?) {
                                block.invoke()
                            }

                            override fun onError() {
                                SingleToastUtil.showToast("网络错误，请稍后重试")
                            }

                        })
                    },
                    com.bravatro.yuliao.R.string.tips_carema_tips,
                    com.bravatro.yuliao.R.string.go_open,
                    com.chinaums.pppay.R.string.cancel,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA)
        } else {
            block.invoke()
        }
    }

    /**
     * Public so the hosting code can close the card. It disposes only the timer, and in-flight
     * requests stay in compositeDisposable until detach.
     */
    fun stopCountDownAndDismiss() {
        L.i(TAG, mTag + " stopCountDownAndDismiss")
        timerDisposable?.dispose()
        EasyFloat.dismiss(mTag)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending reject or replay request, along with the timer if it is still
        // running.
        compositeDisposable.dispose()
        // Reports leaving with the time elapsed since init, in whatever unit CurrentTimeUtils
        // returns.
        UploadPointUtils.uploadView("order_center", "top_invitation_popup", "leaver_intitation_popup", CurrentTimeUtils.getCurrentTime() - startTime)
    }
}
