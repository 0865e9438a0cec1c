/*
 * Handles the special-attention lookup that runs before an unfollow and chooses between
 * unfollowing at once and showing the VIP3 unfollow dialog.
 */
package com.bravatro.yuliao.user

/**
 * 取消关注前查询特别关注状态的结果
 */
class UnFollowResultCallback(private val fragment: PersonalHomePageFragment):Function2<Boolean, Throwable?, Unit> {
    override fun invoke(result: Boolean, error: Throwable?) {
        // An error or a false result unfollows right away. The progress dialog is closed 3000 ms
        // later, and only if it is still showing.
        if (error != null || !result) {
            fragment.mHandler.postDelayed({
                if (fragment.dialogManager?.isDialogShowing == true) {
                    fragment.dialogManager?.dismissDialog()
                }
            }, 3000)
            fragment.viewModel.followOrUnFollow(fragment.mUserId, false)
        } else {
            // A true result closes the progress dialog at once and hands the choice to the VIP3
            // dialog, without unfollowing here.
            if (fragment.dialogManager?.isDialogShowing == true) {
                fragment.dialogManager?.dismissDialog()
            }
            fragment.showVip3UnFocusDialog(fragment.mUserId)
        }
    }
}
