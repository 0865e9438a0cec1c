/*
 * Shows the room's current headline banner and keeps it in step with HeadlineManager's live data.
 * Attaching registers an observer, and every HeadlineInfo it emits goes through dealHeadlineInfo,
 * which either hides the banner or binds the info, restarts the countdown and shows it. A
 * CountDownTimer writes the remaining time into headlineRobTimeIv and hides the time views when it
 * ends. Clicks either open the grab dialog or route to the sender's room or profile. Detaching
 * cancels the timer and removes the observer, so the two lifecycle callbacks must stay paired.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.tordarel.log.L
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.manager.HeadlineManager
import com.bravatro.xchat_android_core.room.bean.HeadlineInfo
import com.bravatro.xchat_android_core.room.model.AvRoomModel
import com.bravatro.yuliao.BR
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.avroom.activity.AVRoomActivity
import com.bravatro.yuliao.avroom.room.newhomepartyroom.headline.HeadlineDialogFragment
import com.bravatro.yuliao.databinding.ViewHeadlineBinding
import com.bravatro.yuliao.user.PersonalHomePageActivity
import com.bravatro.yuliao.utils.UploadPointUtils

class HeadlineView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes), View.OnClickListener {

    private val TAG = "HeadlineView"

    val binding: ViewHeadlineBinding

    //是否允许显示
    private var canShow = true

    private var countDownTimer: CountDownTimer? = null
    /**
     * Tick interval in milliseconds; the label shows whole seconds but is refreshed twice per
     * second.
     */
    private val ONECE_TIME = 500L

    init {
        // Inflated without attaching so the root can be added explicitly below; the view stays
        // GONE until a valid headline arrives.
        binding = ViewHeadlineBinding.inflate(LayoutInflater.from(context),this,false)
        setVisible(false)
        addView(binding.root)
        binding.setVariable(BR.click,this)
    }

    /**
     * Kept as a field so the same instance can be removed in onDetachedFromWindow.
     */
    private val observer = Observer<HeadlineInfo?> { headlineInfo -> dealHeadlineInfo(headlineInfo) }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.headlineRobPublishIv.id -> {
                // The view's context must be a FragmentActivity to reach its fragment manager.
                HeadlineDialogFragment.show((context as FragmentActivity).supportFragmentManager)
                UploadPointUtils.uploadClick("room", "headline", "rob")
            }
            binding.headlineRobCl.id -> {
                val headlineInfo = HeadlineManager.get().headlineInfo
                headlineInfo?.let {
                    // Looks up which room the headline sender is in; a failed call yields a null
                    // result and falls through to the profile branch.
                    AvRoomModel.get().getUserRoom(headlineInfo.uid).subscribe { result, throwable ->
                        if (result == null || !result.isSuccess || result.data == null || result.data.uid == 0L || result.data.uid == AvRoomDataManager.get().roomUid) {
                            // Opens the sender's profile when they are in no room (failure,
                            // missing data or uid 0) or already in the current room; otherwise the
                            // user follows them into their room.
                            PersonalHomePageActivity.startByUserId(context, headlineInfo.uid)
                        } else {
                            EnterRoomUtil.get().followEnterRoom(context, result.data.uid, 109, headlineInfo.uid.toString() + "", headlineInfo.senderName)
                        }
                    }
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The context must be an AVRoomActivity, which acts as the lifecycle owner, so updates
        // only arrive while it is active.
        HeadlineManager.get().headlineInfoLiveData .observe(context as AVRoomActivity,observer)
    }

    private fun dealHeadlineInfo(headlineInfo: HeadlineInfo?){
        L.i(TAG, "receiveRoomEvent")
        // A null info, an id of 0 or an id HeadlineManager reports as expired all clear the
        // banner.
        if (headlineInfo == null || headlineInfo.id == 0L || HeadlineManager.get().isExpiredHeadline(headlineInfo.id)) {
            hideHeadlineInfo()
        } else {
            showHeadlineInfo(headlineInfo, canShow)
        }
    }

    private fun showHeadlineInfo(headlineInfo: HeadlineInfo, canShow: Boolean = true) {
        L.i(TAG, "showHeadlineInfo senderName:" + headlineInfo.senderName + " content:" + headlineInfo.headlineContent)
        // Updates that arrive while the view is detached are dropped, so no timer is started for a
        // view that will not be drawn.
        if (!isAttachedToWindow) {
            return
        }
        binding.headlineInfo = headlineInfo
        val countDownTime = HeadlineManager.get().countDownTime
        // With no positive countdown, any previous timer keeps running and the time views keep
        // their current state.
        if (countDownTime > 0) {
            resetCountDownTime(countDownTime)
        }
        this.canShow = canShow
        // A false canShow only stores the flag and leaves visibility as it is, so an already
        // visible banner stays visible.
        if (canShow) {
            setVisible(true)
        }
    }

    fun setCanShow(canShow: Boolean) {
        // Only stored; it takes effect on the next headline update passed through
        // dealHeadlineInfo.
        this.canShow = canShow
    }

    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }

    private fun hideHeadlineInfo() {
        L.i(TAG, "hideHeadlineInfo")
        if (!isAttachedToWindow) {
            return
        }
        // Cancelled here so a pending onFinish cannot change the time views after the banner is
        // cleared.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        binding.headlineInfo = null
        setVisible(false)
    }

    private fun resetCountDownTime(time: Long) {
        binding.headlineRobTimeIv.visibility = VISIBLE
        binding.headlineRobLineV.visibility = VISIBLE
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Example: with 4300 ms the first tick shows "4S". Integer division truncates, so the
        // label reads "0S" during the last second before onFinish hides the time views.
        countDownTimer = object : CountDownTimer(time, ONECE_TIME) {
            override fun onTick(millisUntilFinished: Long) {
                binding.headlineRobTimeIv.text = (millisUntilFinished / 1000).toInt().toString() + "S"
            }

            override fun onFinish() {
                binding.headlineRobTimeIv.visibility = GONE
                binding.headlineRobLineV.visibility = GONE
            }
        }
        countDownTimer!!.start()
    }

    override fun onDetachedFromWindow() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
        // Paired with the observe call in onAttachedToWindow, so updates stop reaching a detached
        // view.
        HeadlineManager.get().headlineInfoLiveData.removeObserver(observer)
        super.onDetachedFromWindow()
    }
}
