/*
 * Keeps the room's current headline in a LiveData and derives from it a countdown, the lowest
 * publishable price and whether a given headline id has been retired. Setting null first records
 * the outgoing id as expired, so a later copy of that headline can be recognised. clear() resets
 * both the value and that record. Writes go through LiveData.value, so they belong on the main
 * thread.
 */
package com.bravatro.xchat_android_core.manager

import androidx.lifecycle.MutableLiveData
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo

class HeadlineManager {

    companion object {

        private val instance: HeadlineManager by lazy {
            HeadlineManager()
        }

        @JvmStatic
        fun get(): HeadlineManager {
            return instance
        }

        /**
         * Lifetime of a headline in milliseconds, counted from its updateTime.
         */
        val EXPRIE_TIME = 11000L
    }

    var headlineInfoLiveData: MutableLiveData<HeadlineInfo> = MutableLiveData()

    private var expiredHeadlineId: Long = 0

    fun setHeadlineInfo(headlineInfo: HeadlineInfo?) {
        // This must run before the value is replaced, because markExpiredHeadline reads the
        // outgoing headline's id.
        if (headlineInfo == null) markExpiredHeadline()
        headlineInfoLiveData.value = headlineInfo
    }

    val headlineInfo: HeadlineInfo? get() {
        return headlineInfoLiveData.value
    }

    /**
     * 标记过期榜单
     */
    private fun markExpiredHeadline() {
        expiredHeadlineId = headlineInfoLiveData.value?.id ?: 0
    }

    /**
     * 是否过期榜单
     */
    fun isExpiredHeadline(id: Long): Boolean {
        // An id of 0 is never reported as expired, because 0 also means that nothing has been
        // marked.
        return expiredHeadlineId != 0L && expiredHeadlineId == id
    }

    /**
     * 获取倒计时毫秒
     * 剩余时间大于8s取 EXPRIE_TIME，大于3s取剩余时间，否则为0
     */
    val countDownTime: Long get() {
        if (headlineInfoLiveData.value == null) return 0
        // Example: with 2000 ms gone the remainder is 9000, so the full 11000 is returned. With
        // 5000 ms gone it is 6000. With 9000 ms gone it is 2000, which gives 0.
        val countDownTime = headlineInfoLiveData.value!!.updateTime + EXPRIE_TIME - CurrentTimeUtils.getCurrentTime()
        return if (countDownTime > 8000)
            EXPRIE_TIME
        else if (countDownTime > 3000)
            countDownTime
        else
            0L
    }

    /**
     * 当前发布的竞拍价格是否能发布
     */
    fun canPublishHeadline(goldNum: Long): Boolean {
        val startingPrice: Long = if (headlineInfoLiveData.value == null) {
            AvRoomDataManager.get().headlineStartingPrice
        } else {
            // Example: a current bid of 100 gold with a minimum raise of 10 needs at least 110,
            // and getDefaultPublishPrice proposes the same 110.
            headlineInfoLiveData.value!!.goldNum + AvRoomDataManager.get().headlineMinimumAddPrice
        }
        if (goldNum < startingPrice) {
            SingleToastUtil.showToast("当前价格过低无法发布，请重新设置价格~")
            return false
        } else {
            return true
        }
    }

    /**
     * 默认发布价格
     */
    val defaultPublishPrice: Long get() {
        return if (headlineInfoLiveData.value == null) {
            AvRoomDataManager.get().headlineStartingPrice
        } else {
            headlineInfoLiveData.value!!.goldNum + AvRoomDataManager.get().headlineMinimumAddPrice
        }
    }

    /**
     * 清空数据
     */
    fun clear() {
        expiredHeadlineId = 0
        headlineInfoLiveData.value = null
    }

}
