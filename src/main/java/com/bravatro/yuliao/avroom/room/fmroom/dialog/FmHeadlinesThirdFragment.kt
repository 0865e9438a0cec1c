/*
 * Shows the current headline from the room data in AvRoomDataManager: the player's avatar and
 * nick, the room's avatar and nick, the price and a live countdown to its end. refreshData pulls
 * the headline and hands it to setData, which fills the views and restarts the one shared
 * CountDownTimer. That timer is cancelled before each restart and again when the view is
 * destroyed. The grab buttons ask the parent dialog to switch to page 1 with the same headline,
 * and the look button enters the headline's room.
 */
package com.bravatro.yuliao.avroom.room.fmroom.dialog

import android.os.CountDownTimer
import android.view.View

import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.headlines.bean.FmHeadlinesBean
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentFmHeadlinesThirdBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.fragment_fm_headlines_third)
class FmHeadlinesThirdFragment : BaseBindingFragment<FragmentFmHeadlinesThirdBinding>() {

    companion object {

        const val TAG = "FmHeadlinesThirdFragment"

        fun newInstance() = FmHeadlinesThirdFragment()
    }

    override fun onFindViews() {
        super.onFindViews()
        // Views exist by this point, so the first fill happens here; with no room info or no
        // headline the views keep their layout defaults.
        refreshData()
    }

    /**
     * Public so the parent can refill this page whenever the headline changes; a null headline
     * leaves the shown data and the running timer untouched.
     */
    fun refreshData() {
        AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo?.let {
            setData(it)
        }
    }

    override fun onSetListener() {
        super.onSetListener()

        // The large grab button and the small one in layoutOther do the same thing; setData shows
        // only one of them at a time.
        mBinding.ivGrabLarge.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "headlines_anchor_show", "make_headlines")
            (parentFragment as FmHeadlinesDialogFragment?)?.switchFragment(FmHeadlinesDialogFragment.SECOND, AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
        }

        mBinding.ivGrab.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "headlines_anchor_show", "make_headlines")
            (parentFragment as FmHeadlinesDialogFragment?)?.switchFragment(FmHeadlinesDialogFragment.SECOND, AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo)
        }

        mBinding.ivLook.setOnClickListener {
            UploadPointUtils.uploadClick("headlines", "headlines_anchor_show", "circusee")
            //进入房间
            AvRoomDataManager.get().mCurrentRoomInInfo?.headlinesBaseInfoVo?.let {
                // Enters the room that owns the headline, not the current one; that room differs
                // from the current room whenever this button's layout is visible.
                EnterRoomUtil.get().enterRoom(mContext, it.roomUid,0,46,-1)
            }
        }
    }

    fun setData(fmHeadlinesBean: FmHeadlinesBean) {
        ImageLoadUtils.loadAvatar(context, fmHeadlinesBean.avatar, mBinding.ivPlayer)
        mBinding.tvPlayer.text = fmHeadlinesBean.nick

        ImageLoadUtils.loadAvatar(context, fmHeadlinesBean.roomAvatar, mBinding.ivAnchor)
        mBinding.tvAnchor.text = fmHeadlinesBean.curRoomNick

        mBinding.tvGold.text = fmHeadlinesBean.price.toString()

        // When the headline belongs to the room the user is in, only the large grab button shows;
        // otherwise the grab and look row shows.
        if (AvRoomDataManager.get().roomUid == fmHeadlinesBean.roomUid) {
            mBinding.ivGrabLarge.visibility = View.VISIBLE
            mBinding.layoutOther.visibility = View.GONE
        } else {
            mBinding.ivGrabLarge.visibility = View.GONE
            mBinding.layoutOther.visibility = View.VISIBLE
        }

        createTimer(fmHeadlinesBean.endTime)
    }

    private var mCountDownTimer: CountDownTimer? = null
    private fun createTimer(endTime: Long) {
        // Cancelling first keeps repeated setData calls from leaving two timers writing the same
        // label.
        mCountDownTimer?.cancel()
        val currentTime = CurrentTimeUtils.getCurrentTime()
        // Remaining milliseconds, e.g. an end 10 s ahead gives 10000, and ticks then show 10s, 9s
        // and so on, because the division floors. If the end has passed, the value is zero or
        // negative and the timer finishes without a tick.
        val l = endTime - currentTime
        mCountDownTimer = object : CountDownTimer(l, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.tvTimer.text = "当前头条剩余"+(millisUntilFinished / 1000).toInt() +"s"
            }

            // Nothing runs at the end, so the label keeps its last tick value.
            override fun onFinish() {

            }
        }
        mCountDownTimer?.start()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Stops ticks from writing to the binding after the view is gone.
        mCountDownTimer?.cancel()
    }
}
