/*
 * Success callback after the background wall is removed. It chooses the toast text from isUsed
 * before flipping that flag on the view model's bgWallInfo, then syncs the adapter's check state
 * and the dialog with the new value and reports a "use" click.
 */
package com.bravatro.yuliao.decoration.view

import com.tordarel.toast.SingleToastUtil
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog

/**
 * 卸下背景墙成功后的回调
 */
internal class NewMyBackgroundWallCancelCallback(
    var fragment: NewMyBackgroundWallFragment,
    var dialog: DecorationPreviewDialog
) : Function1<String, Unit> {

    override fun invoke(it: String) {
        // 取消装扮成功
        SingleToastUtil.showToast(if (fragment.viewModel.bgWallInfo.get()!!.isUsed) "已取消装扮" else "已装扮")
        // 更改选中状态
        fragment.viewModel.bgWallInfo.get()!!.isUsed = !fragment.viewModel.bgWallInfo.get()!!.isUsed
        // isUsed changed inside the held object, and ObservableField only signals its observers
        // when notifyChange is called.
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
