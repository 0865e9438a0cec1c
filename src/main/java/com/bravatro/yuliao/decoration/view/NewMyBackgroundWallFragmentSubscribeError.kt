/*
 * Error handler for a request: on a non-null throwable it shows a network error tip and resets the
 * guest icon to match the fragment's current isGuestCardOpen flag.
 */
package com.bravatro.yuliao.decoration.view

import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.yuliao.R

/**
 * 请求失败时提示错误并还原访客开关图标
 */
internal class NewMyBackgroundWallFragmentSubscribeError(var fragment : NewMyBackgroundWallFragment) : Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        // A null throwable does nothing, so the icon keeps its present image.
        if (it != null) {
            ErrorTipUtils.showNetErrorTip(it)
            fragment.mBinding.ivGuest.setImageResource(if (fragment.isGuestCardOpen) R.mipmap.ic_new_my_background_wall_1 else R.mipmap.ic_new_my_background_wall_0)
        }
    }
}
