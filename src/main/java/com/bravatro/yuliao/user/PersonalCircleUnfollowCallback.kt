/*
 * Runs after an unfollow. It ignores the message, shows a toast, sets the item's like flag to 0
 * and redraws only the row at position.
 */
package com.bravatro.yuliao.user

import com.tordarel.toast.SingleToastUtil
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean

internal class PersonalCircleUnfollowCallback(
    private val item: MeCircleBean,
    private val fragment: PersonalCircleFragment,
    private val position: Int
): (String?) -> Unit {
    override fun invoke(msg: String?) {
        SingleToastUtil.showToast("取消关注")
        item.me.setIsLike(0)
        fragment.mCircleAdapter.notifyItemChanged(position)
    }
}
