/*
 * Non-cancelable dialog fragment that asks the user to complete their profile, logging its opening
 * and each button press as analytics points. The go button opens the profile editor for the
 * current uid only when the host activity is still alive. Both buttons then close with
 * dismissAllowingStateLoss, which does not throw if the host has already saved its state.
 */
package com.bravatro.yuliao.home.dialog

import com.tordarel.utils.ActivityUtils
import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.base.BaseDialogFragment
import com.bravatro.yuliao.databinding.FragmentInfoCompleteDialogBinding
import com.bravatro.yuliao.utils.UploadPointUtils

/**
 * @Des 个人信息完善弹窗
 */
@ActLayoutRes(R.layout.fragment_info_complete_dialog)
class InfoCompleteDialogFragment : BaseDialogFragment<FragmentInfoCompleteDialogBinding>() {
    companion object {
        const val TAG = "InfoCompleteDialogFragment"
    }

    override fun getWidth(): Int {
        // Width is the screen width minus 76 dp; for example, a 1080 px screen at density 3 gives
        // 1080 − 228 = 852 px.
        return ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(76)
    }

    override fun initiate() {
        super.initiate()
        UploadPointUtils.uploadView("m_business", "complete_profile_windwo", "open_window")
        setCancelable(false)
        mBinding.tvGo.setOnClickListener {
            UploadPointUtils.uploadClick("m_business", "complete_profile_windwo", "complete_personal_profile")
            if (ActivityUtils.isActivityAlive(activity)) {
                UIHelper.showUserInfoModifyAct(activity, AuthModel.get().currentUid)
            }
            dismissAllowingStateLoss()
        }
        mBinding.tvLate.setOnClickListener {
            UploadPointUtils.uploadClick("m_business", "complete_profile_windwo", "talk_later")
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
