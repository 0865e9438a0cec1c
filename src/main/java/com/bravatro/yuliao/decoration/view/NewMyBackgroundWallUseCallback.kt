/*
 * Success callback after a background wall is equipped, with the same steps as the removal
 * callback: toast chosen before the toggle, isUsed flipped, observers notified, adapter and dialog
 * synced, and a "use" event reported.
 */
package com.bravatro.yuliao.decoration.view

import com.tordarel.toast.SingleToastUtil
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog

/**
 * 装备背景墙成功后的回调
 */
internal class NewMyBackgroundWallUseCallback(
    var fragment: NewMyBackgroundWallFragment,
    var dialog: DecorationPreviewDialog
) : Function1<String, Unit> {

    /**
     * The returned string is ignored, and only the current bgWallInfo drives the update.
     */
    override fun invoke(it: String) {
        // 装扮成功
        SingleToastUtil.showToast(if (fragment.viewModel.bgWallInfo.get()!!.isUsed) "已取消装扮" else "已装扮")
        // 更改选中状态
        fragment.viewModel.bgWallInfo.get()!!.isUsed = !fragment.viewModel.bgWallInfo.get()!!.isUsed
        fragment.viewModel.bgWallInfo.notifyChange()
        fragment.newMyBackgroundWallAdapter.check(
            fragment.viewModel.bgWallInfo.get()!!,
            fragment.viewModel.bgWallInfo.get()!!.isUsed
        )
        // 修改弹窗状态
        dialog.setUsed(fragment.viewModel.bgWallInfo.get()!!.isUsed)
        // 数据上报
        fragment.uploadClickEvent("use")
    }
}
