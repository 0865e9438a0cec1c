/*
 * Shows a full-screen party invitation banner at most once per tag per day. The companion's
 * canShow lets callers decide whether to display it, and show opens the dialog and immediately
 * records it through complete. The last-shown value is kept both in a process-wide map keyed by
 * tag and in MMKV under a key built from the current user id and the tag. The dialog reads its
 * PartyInviteInfo from the arguments, counts down five seconds on the close label and then
 * dismisses itself; tapping the banner opens a room or a web page.
 */
package com.bravatro.yuliao.home.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentManager
import com.tencent.mmkv.MMKV
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.home.bean.PartyInviteInfo
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseBindingDialogFragment
import com.bravatro.yuliao.databinding.FragmentPartyInviteBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.dialogfragment.showAllowingStateLoss
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * describe：派对邀请弹窗，每个 tagId 每天最多展示一次
 *
 */
class PartyInviteDialogFragment : BaseBindingDialogFragment<FragmentPartyInviteBinding>() {

    /**
     * Countdown subscription; it is disposed in onDestroyView so the timer cannot call dismiss
     * after the view is gone.
     */
    var timerDisposable: Disposable? = null

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPartyInviteBinding {
        return FragmentPartyInviteBinding.inflate(inflater, container, false)
    }

    override fun onInit() {
        // The dialog can't be dismissed with back or an outside tap, only by the countdown, the
        // close label or a banner tap.
        isCancelable = false
        // Without the parcelable argument there is nothing to show, so the dialog dismisses itself
        // and skips the rest of the setup.
        val partyInviteInfo = arguments?.getParcelable<PartyInviteInfo>(KEY_PARTY_INVITE)
            ?: run {
                dismissAllowingStateLoss()
                return
            }

        ImageLoadUtils.loadImage(mBinding.ivImage, partyInviteInfo.activityBannerUrl, R.drawable.erban_logo)

        val triggerTime = 5
        // Emits indices 0 to 4, one per second, and take stops after five; the label goes 5, 4, 3,
        // 2, 1, 0 and the dialog closes on completion, about five seconds after opening.
        timerDisposable = Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .take(triggerTime.toLong())
            .doOnSubscribe {
                mBinding.tvClose.text = "关闭($triggerTime)"
            }
            .doOnNext {
                // For it = 0 the label shows 5 - 0 - 1 = 4; the last emission, it = 4, shows 0.
                mBinding.tvClose.text = "关闭(${triggerTime - it - 1})"
            }
            .doOnComplete {
                dismissAllowingStateLoss()
            }
            .subscribe()

        mBinding.ivImage.setOnClickListener {
            // Type 1 opens the room given by roomUid; every other type opens skipUrl in the web
            // view.
            if (partyInviteInfo.type == 1) {
                // 房间
                EnterRoomUtil.get().enterRoom(activity, partyInviteInfo.roomUid, 0, 50, -1)
            } else {
                // 网页链接
                CommonWebViewActivity.start(context, partyInviteInfo.skipUrl)
            }
            dismissAllowingStateLoss()
        }

        mBinding.tvClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timerDisposable?.dispose()
    }

    override fun onInitWidow(window: Window) {
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes
    }

    companion object {
        private const val KEY_PARTY_INVITE = "party_invite"
        private const val KEY_MMKV_DATE = "user_%d_party_invite_%s"

        /**
         * Memory cache keyed by tag only, checked before MMKV; it lives as long as the process.
         */
        private val lastShowTimestamp = ArrayMap<String, Long>()

        /**
         * A missing cache entry falls back to the MMKV value (0 if never stored). The result is
         * true when the current day-start value is greater than the stored one, e.g. a value saved
         * yesterday is below today's midnight.
         */
        fun canShow(tagId: String): Boolean {
            val timestamp = lastShowTimestamp[tagId] ?: -1L
            var result = false
            if (timestamp == -1L) {
                val mmkv = MMKV.defaultMMKV()
                val key = String.format(KEY_MMKV_DATE, AuthModel.get().currentUid, tagId)
                if (getCurrentDayTimestamp() > mmkv.getLong(key, 0)) {
                    result = true
                }
            } else {
                if (getCurrentDayTimestamp() > timestamp) {
                    result = true
                }
            }

            return result
        }

        /**
         * Keeps today's date but sets the hour, minute and second to zero in the default time
         * zone.
         */
        private fun getCurrentDayTimestamp(): Long {
            val c = Calendar.getInstance()
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            return c.timeInMillis
        }

        fun show(fragmentManager: FragmentManager, partyInviteInfo: PartyInviteInfo, tagId: String) {
            val dialog = PartyInviteDialogFragment()
            val arguments = Bundle()
            arguments.putParcelable(KEY_PARTY_INVITE, partyInviteInfo)
            dialog.arguments = arguments
            dialog.showAllowingStateLoss(fragmentManager)
            // The showing is recorded right when show is called, so the next canShow for the same
            // tag compares against this value even if the user never interacts.
            complete(tagId)
        }

        fun complete(tagId: String) {
            // The same value is written to the memory map and to MMKV, so later canShow calls
            // agree whether or not the cache was populated.
            val timestamp = getCurrentDayTimestamp()
            lastShowTimestamp[tagId] = timestamp
            val mmkv = MMKV.defaultMMKV()
            val key = String.format(KEY_MMKV_DATE, AuthModel.get().currentUid, tagId)
            mmkv.putLong(key, timestamp)
        }
    }
}
