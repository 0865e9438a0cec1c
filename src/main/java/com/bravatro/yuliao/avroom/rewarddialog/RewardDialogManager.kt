/*
 * Queues won prizes and shows them as RewardDialogFragment dialogs one at a time, through a lazily
 * created singleton. A prize that arrives while a dialog is up is queued, and the current dialog
 * is dismissed. Each dismissal's callback clears the showing flag and shows the next prize, and
 * schedules another dismissal while more prizes wait. fragmentManager must be set before anything
 * shows.
 */
package com.bravatro.yuliao.avroom.rewarddialog

import androidx.fragment.app.FragmentManager
import com.tordarel.log.L
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.castToOrNull
import com.bravatro.xchat_android_core.im.custom.bean.RoomBoxPrizeAttachment
import com.bravatro.xchat_android_core.room.bean.GiftNotifyLevel
import com.bravatro.xchat_android_core.room.bean.PrizeBean
import com.bravatro.yuliao.utils.AppThreadManager
import java.util.LinkedList
import java.util.Queue

class RewardDialogManager {

    private val TAG = "RewardDialogManager"

    private val ONE_SECOND = 1000L

    var fragmentManager: FragmentManager? = null

    /**
     * Time of the last show. It is used to hold back the dismiss of a dialog that was shown less
     * than ONE_SECOND ago.
     */
    private var currRewardDialogShowTime = 0L

    /**
     * Read by RewardDialogFragment.initiate to pick its animation, text color and title image.
     */
    var rewardType = 0

    private var isShowingRewardDialog = false

    private var prizeBeanQueue: Queue<PrizeBean> = LinkedList()

    companion object {
        private val instance: RewardDialogManager by lazy { RewardDialogManager() }

        @JvmStatic
        fun get(): RewardDialogManager {
            return instance
        }
    }

    /**
     * True only when the attachment has a level marked for pop display and at least one message. A
     * null level or a null list gives false.
     */
    fun needShowRewardDialog(prizeAttachment: RoomBoxPrizeAttachment): Boolean {
        val level: GiftNotifyLevel = prizeAttachment.level ?: return false
        return (prizeAttachment.msgList?.size ?: 0) != 0 && level.isPopDisplay
    }


    @Synchronized
    fun addToQueueAndShow(prizeBeanExt: PrizeBean) {
        // Shows directly only when idle with nothing waiting, which keeps queue order.
        if (!isShowingRewardDialog && prizeBeanQueue.isEmpty()) {//列队为空,直接显示
            showRewordDialog(prizeBeanExt)
            return
        }
        prizeBeanQueue.offer(prizeBeanExt)//入列
        // Only the first waiting prize triggers a dismiss; later ones wait for showNext. For
        // example, a dialog shown 300 ms ago gets its dismiss deferred through AppThreadManager
        // instead of at once.
        if (prizeBeanQueue.size == 1) {//如果列队只有一个,要先dismiss旧的弹窗
            if (CurrentTimeUtils.getCurrentTime() - currRewardDialogShowTime < ONE_SECOND) {
                AppThreadManager.runOnUiThread({ dismiss() }, ONE_SECOND)
            } else {
                dismiss()
            }
        }
        L.d(TAG, "prizeBeanQueue.size ${prizeBeanQueue.size} ")
    }

    private fun showRewordDialog(prizeBeanExt: PrizeBean) {
        // Without a fragment manager nothing is shown, and the showing flag stays false.
        val fm = fragmentManager ?: return
        this.isShowingRewardDialog = true
        currRewardDialogShowTime = CurrentTimeUtils.getCurrentTime()
        RewardDialogFragment.show(fm, prizeBeanExt, object : RewardDialogFragment.OnDismissListener {
            override fun onDismiss() {
                isShowingRewardDialog = false
                showNext()
            }
        })
    }

    @Synchronized
    private fun showNext() {
        if (prizeBeanQueue.isNullOrEmpty()) return
        // A null head is skipped by recursing to the next one.
        val pollPrizeBean = prizeBeanQueue.poll() ?: let {
            showNext()//递归
            return
        }
        showRewordDialog(pollPrizeBean)
        // While more prizes wait, a dismissal of the dialog just shown is scheduled, so the
        // backlog drains one dialog after another.
        if (!prizeBeanQueue.isNullOrEmpty()) {//再次递归
            AppThreadManager.runOnUiThread({ dismiss() }, ONE_SECOND)
        }
    }

    private fun dismiss() {
        fragmentManager?.findFragmentByTag("RewardDialog")?.run {
            castToOrNull<RewardDialogFragment>()?.dismissAllowingStateLoss()
        }
    }

    /**
     * Pending prizes are dropped, but an open dialog stays; when it is dismissed, showNext finds
     * an empty queue.
     */
    fun clear() {
        isShowingRewardDialog = false
        prizeBeanQueue.clear()
        fragmentManager = null
    }
}
