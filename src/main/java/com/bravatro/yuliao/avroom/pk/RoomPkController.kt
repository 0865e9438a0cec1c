/*
 * Drives the cross-room PK bar inside a voice room from room events and one user action. onCreate
 * subscribes to the chat-room event stream and, when a cross-room PK is already running, fetches
 * the PK info and shows the bar. receiveRoomEvent then routes each event by its numeric type to
 * refresh the bar, update opponent mic or voice state, show the result dialog, or hide the bar.
 * The bar is inflated lazily from a view stub the first time data arrives and is reused
 * afterwards. onRoomPkAction either offers to end a running PK early or checks room state before
 * opening the invite dialog.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.util.Pair
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.tordarel.toast.SingleToastUtil
import com.lxj.xpopup.XPopup
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.im.custom.bean.MultiRoomPkAttachment
import com.bravatro.xchat_android_core.im.custom.bean.RoomPkTargetMAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.manager.RoomEvent
import com.bravatro.xchat_android_core.room.multi_room_pk.MultiRoomPkModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.DefaultLifeCycleObserver
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.ui.widget.ViewStubCompat
import com.bravatro.yuliao.utils.UploadPointUtils
import com.bravatro.yuliao.utils.net.ErrorConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Registered as a lifecycle observer, so onCreate and onDestroy bracket the event subscription,
 * and container must hold the PK bar stub and, once it is inflated, the bar itself.
 */
class RoomPkController(
    val context: Context,
    val container: View,
    private val roomPkListener: RoomPkListener
) : DefaultLifeCycleObserver {

    /**
     * Stays null until updateRoomPkBarData first runs, so every null-safe call on it before then
     * does nothing.
     */
    private var roomPkBar: RoomPkBar? = null

    /**
     * Holds the event-stream subscription and the PK info request so onDestroy can cancel both
     * together.
     */
    private val rxJobs = CompositeDisposable()

    private var vsRoomPkBar: ViewStubCompat? = null

    init {
        vsRoomPkBar = container.findViewById(R.id.vs_roomPkBar)
    }

    override fun onCreate(source: LifecycleOwner) {
        super.onCreate(source)

        // Events are observed on the main thread because every handler touches views or shows
        // dialogs.
        val subscribe = IMNetEaseManager.get().getChatRoomEventObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failing event, such as an attachment of an unexpected class hitting a hard
                    // cast below, is printed here instead of escaping the subscriber, which has no
                    // error callback.
                    try {
                        receiveRoomEvent(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                })
        rxJobs.add(subscribe)
        // Runs after the subscription is in place, so events that arrive while the PK info request
        // is in flight are still handled.
        initPk()
    }

    private fun initPk() {
        // Nothing is shown unless the room is already in a cross-room PK; a new PK reaches the bar
        // through events instead.
        if (!AvRoomDataManager.get().isCrossRoomPKing()) {
            return
        }
        // Cached PK info is drawn at once, and the request below redraws the bar with fresh data.
        if (MultiRoomPkModel.get().getPkInfo() != null) {
            updateRoomPkBarData()
        }
        // retry(3) resubscribes after an error up to three times, giving at most four attempts
        // before the error is passed on.
        rxJobs.add(MultiRoomPkModel.get().requestPkInfo()
                .retry(3)
                .subscribe(
                        {
                            updateRoomPkBarData()
                            getRoomOwner()
                            queryOtherRoomStream()
                            // Waits 500 ms before registering each target mic user as a PK
                            // opponent; it is skipped entirely if the bar was never inflated.
                            roomPkBar?.postDelayed({
                                if (MultiRoomPkModel.get().pkInfo.targetMicUsers != null) {
                                    MultiRoomPkModel.get().pkInfo.targetMicUsers.forEach {
                                        MultiRoomPkModel.get().addPkOpponentUid(it)
                                    }
                                }
                            }, 500)
                            roomPkBar?.showTip()
                        }
                )
        )
    }


    /**
     * A null event yields a null type, which matches no branch and is ignored.
     */
    private fun receiveRoomEvent(roomEvent: RoomEvent?) {
        val type = roomEvent?.event
        if (type == 10) {
            if (MultiRoomPkModel.get().getPkInfo() != null) {
                if (MultiRoomPkModel.get().getPkInfo().isPking()) {
                    //同步对方麦克风禁用状态
                    val muteAllPkOpponent = MultiRoomPkModel.get().isMuteAllPkOpponent()
                    // The mute state is applied only when it differs from the cached value, so
                    // repeated events with the same state cause no extra mute calls or bar
                    // redraws.
                    if (muteAllPkOpponent != MultiRoomPkModel.get().isCacheIsMuteAllPkOpponent()) {
                        MultiRoomPkModel.get().muteAllPkOpponent(muteAllPkOpponent)
                        roomPkBar?.updateTargetMute()
                    }
                }
            }
        } else if (type == 827) {
            updateRoomPkBarData()
        } else if (type == 823) {
            updateRoomPkBarData()
            getRoomOwner()
            queryOtherRoomStream()
            roomPkBar?.showTip()
        } else if (type == 14) {
            roomPkBar?.showSvg()
        } else if (type == 826) {//pk结算
            // Uses a safe cast, so an attachment of another class passes null PK info to the
            // result dialog instead of throwing.
            val multiRoomPkAttachment = roomEvent!!.customAttachment as? MultiRoomPkAttachment
            XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .hasBlurBg(true)
                    .asCustom(RoomPkResultNewDialog(context, multiRoomPkAttachment?.pkInfo))
                    .show()
            // The result dialog is shown first, and then the bar is cleared and hidden.
            closeRoomPkBar()
        } else if (type == 824) {
            closeRoomPkBar()
        } else if (type == 825) {//房主主动关闭了pk
            val multiRoomPkAttachment = roomEvent!!.customAttachment as MultiRoomPkAttachment
            // The toast appears only for the room owner, and only when the PK info names a nonzero
            // launch operator who is not the current user. The bar closes in every case.
            if (multiRoomPkAttachment.pkInfo != null &&
                    multiRoomPkAttachment.pkInfo.launchOperator.toInt() != 0 &&
                    multiRoomPkAttachment.pkInfo.launchOperator != AuthModel.get().getCurrentUid() &&
                    AvRoomDataManager.get().isRoomOwner()
            ) {
                SingleToastUtil.showToast("对方已提前结束PK")
            }
            closeRoomPkBar()
        } else if (type == 834) {//开启关闭了对方直播间的语音
            val customAttachment = roomEvent!!.customAttachment as RoomPkTargetMAttachment
            MultiRoomPkModel.get().setTargetOpenUsVoice(customAttachment.state)
            roomPkBar?.targetOpenUsVoiceUpdate()
        } else if (type == 833) {
            updateRoomPkBarData()
            val customAttachment = roomEvent!!.customAttachment as RoomPkTargetMAttachment
            // A position of -1 in the attachment triggers a fresh lookup of the other room's owner
            // before the mic count is redrawn.
            if (customAttachment.bean.position == -1) {
                getRoomOwner()
            }
            roomPkBar?.updateTargetRoomMicNum()
        }
    }

    /**
     * Looks up the owner of the other room by its uid and shows that user on the bar; errors go to
     * ErrorConsumer.
     */
    private fun getRoomOwner() {
        MultiRoomPkModel.get()
                .getRoomOwner(MultiRoomPkModel.get().getOtherRoomUid())
                .subscribe({
                    roomPkBar?.setTargetUser(it)
                }, ErrorConsumer())
    }

    /**
     * The other room's stream state is stored in the model first, so the bar reads the new value
     * when it redraws.
     */
    private fun queryOtherRoomStream() {
        MultiRoomPkModel.get().queryOtherRoomStream(MultiRoomPkModel.get().getOtherRoomUid())
                .subscribe({
                    MultiRoomPkModel.get().setTargetOpenUsVoice(it)
                    roomPkBar?.targetOpenUsVoiceUpdate()
                }, ErrorConsumer())
    }

    /**
     * Only clears and hides the bar. The view is kept, so the next updateRoomPkBarData shows it
     * again without inflating.
     */
    internal fun closeRoomPkBar() {
        roomPkBar?.clear()
        roomPkBar?.visibility = View.GONE
    }

    /**
     * On the first call, making the stub visible inflates it, and the bar is then found by id and
     * given the listener once. Later calls reuse that view.
     */
    private fun updateRoomPkBarData() {
        if (roomPkBar == null) {
            vsRoomPkBar?.visibility = View.VISIBLE
            roomPkBar = container.findViewById(R.id.roomPkBar)
            roomPkBar?.roomPkListener = roomPkListener
        }
        roomPkBar?.visibility = View.VISIBLE
        roomPkBar?.updateData(MultiRoomPkModel.get().getPkInfo())
    }


    fun onRoomPkAction() {
        if (AvRoomDataManager.get().isCrossRoomPKing()) {
            if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                UploadPointUtils.uploadClick("g_room", "avatar_live_home", "open_endEarly_window")
            } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                UploadPointUtils.uploadView("g_room", "fm_carousel_room", "open_endEarly_window")
            }
            // The early-end request, forceClosePk with false, is sent only from onCancel, and the
            // bar is hidden only after that request succeeds. onOk only records the click.
            DialogManager(context).showTipDialog("提前结束将不进行PK值结算，是否要结束本轮PK？", "继续PK", "结束", object : DialogManager.OkCancelDialogListener {
                override fun onOk() {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair("type", "end_pk"))
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair("type", "end_pk"))
                    }
                }

                override fun onCancel() {
                    if (AvRoomDataManager.get().isFmAvatarAndAvatarPkRoom()) {
                        UploadPointUtils.uploadClick("g_room", "avatar_live_home", "endEarly_window", Pair("type", "continue_pk"))
                    } else if (AvRoomDataManager.get().isFmCarouselAndCarouselPkRoom()) {
                        UploadPointUtils.uploadClick("g_room", "fm_carousel_room", "endEarly_window", Pair("type", "continue_pk"))
                    }
                    MultiRoomPkModel.get().forceClosePk(MultiRoomPkModel.get().getOtherRoomUid(), false).subscribe({
                        closeRoomPkBar()
                    }, ErrorConsumer())
                }
            })
        } else {
            // The checks run in order: lock, then PK, then game. The first one that matches shows
            // its toast and stops before the invite dialog opens.
            if (AvRoomDataManager.get().isRoomLock()) {
                SingleToastUtil.showToast("房间已上锁，请解锁后再发起")
                return
            }
            if (AvRoomDataManager.get().isPking()) {
                SingleToastUtil.showToast("正在PK中")
                return
            }
            if (AvRoomDataManager.get().isPlayingGame()) {
                SingleToastUtil.showToast("已有游戏进行中")
                return
            }
            XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .moveUpToKeyboard(false)
                    .asCustom(RoomPkInviteDialog(context))
                    .show()
        }
    }



    override fun onDestroy(source: LifecycleOwner) {
        super.onDestroy(source)
        // After dispose, a CompositeDisposable disposes anything added to it at once, so this
        // controller cannot resume its subscriptions if onCreate runs again.
        rxJobs.dispose()
    }

}
