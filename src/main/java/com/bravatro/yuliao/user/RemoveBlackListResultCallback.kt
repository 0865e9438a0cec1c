/*
 * Reacts to a remove-from-blacklist result: on success it marks the fragment's user as unblocked
 * in the view model and shows a confirmation toast.
 */
package com.bravatro.yuliao.user

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.utils.ErrorTipUtils

class RemoveBlackListResultCallback(private val fragment: PersonalHomePageFragment) :
    Function2<String?, Throwable?, Unit> {
    override fun invoke(result: String?, error: Throwable?) {
        if (error == null) {
            fragment.viewModel.blackOrBlack(fragment.mUserId, false)
            SingleToastUtil.showToast("\u5df2\u7ecf\u6210\u529f\u5c06\u5bf9\u65b9\u79fb\u9664\u9ed1\u540d\u5355")
        } else {
            // On failure the block state stays untouched and only the network error tip is shown.
            ErrorTipUtils.showNetErrorTip(error)
        }
    }
}
