/*
 * Reacts to an add-to-blacklist result: on success it marks the fragment's user as blocked in the
 * view model and shows a confirmation toast.
 */
package com.bravatro.yuliao.user

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.utils.ErrorTipUtils

class AddBlackListResultCallback(private val fragment: PersonalHomePageFragment):Function2<String?, Throwable?, Unit> {
    override fun invoke(result: String?, error: Throwable?) {
        if (error == null) {
            fragment.viewModel.blackOrBlack(fragment.mUserId, true)
            SingleToastUtil.showToast("\u5df2\u7ecf\u6210\u529f\u5c06\u5bf9\u65b9\u52a0\u5165\u9ed1\u540d\u5355")
        } else {
            // On failure the block state stays untouched and only the network error tip is shown.
            ErrorTipUtils.showNetErrorTip(error)
        }
    }
}
