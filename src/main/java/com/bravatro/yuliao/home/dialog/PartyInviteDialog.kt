/*
 * Shows a party invitation dialog and reports analytics events. It sends a view event when set up
 * and a click event for each button. When its view is destroyed it sends another view event with
 * how long the dialog was open. All three buttons report their click first and then close the
 * dialog with dismissAllowingStateLoss.
 */
package com.bravatro.yuliao.home.dialog

import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.PartyInviteDialogBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.party_invite_dialog)
class PartyInviteDialog : BaseDialogFragment<PartyInviteDialogBinding>() {

    /**
     * Set in initiate and subtracted in onDestroyView to get the display duration; if initiate
     * never ran it stays 0, and the reported duration is then the raw current time.
     */
    private var showTime: Long = 0

    companion object {
        const val TAG = "PartyInviteDialog"
    }

    override fun initiate() {
        super.initiate()
        //上报
        UploadPointUtils.uploadView("party_b", "enter_room_invite", "enter_enter_room_invite")
        // Recorded after the view report, so the duration covers the time from setup until the
        // view is destroyed.
        showTime = CurrentTimeUtils.getCurrentTime()

        mBinding.mIvClose.setOnClickListener {
            //上报
            UploadPointUtils.uploadClick("party_b", "enter_room_invite", "close_button")
            // dismissAllowingStateLoss closes without the exception a plain dismiss raises once
            // the host's state has been saved.
            dismissAllowingStateLoss()
        }

        //离开
        mBinding.mTvLeave.setOnClickListener {
            //上报
            UploadPointUtils.uploadClick("party_b", "enter_room_invite", "leave_button")
            dismissAllowingStateLoss()
        }

        //前往Party
        mBinding.mTvGo.setOnClickListener {
            //上报
            UploadPointUtils.uploadClick("party_b", "enter_room_invite", "go_see_button")

            dismissAllowingStateLoss()
        }
    }

    /**
     * Width is the screen width minus 134dp; on a 1080px screen at density 3 that is 1080 - 402 =
     * 678px.
     */
    override fun getWidth(): Int {
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(134f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // 上报弹窗展示时长
        UploadPointUtils.uploadView("party_b", "enter_room_invite", "enter_enter_room_invite", CurrentTimeUtils.getCurrentTime() - showTime)
    }
}
