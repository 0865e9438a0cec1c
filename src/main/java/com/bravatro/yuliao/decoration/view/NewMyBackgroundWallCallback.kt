/*
 * Handles the preview dialog's equip, remove and preview actions for the background wall fragment.
 * onCallback calls cancelBgWall or useUserBgWall, and on success passes the result to the matching
 * callback, which toggles the state. bindToDestroy ties each subscription to the fragment's
 * lifetime.
 */
package com.bravatro.yuliao.decoration.view

import com.bravatro.xchat_android_core.decoration.bgwall.BgWallInfo
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.decoration.dialog.DecorationPreviewDialog

class NewMyBackgroundWallCallback(var fragment: NewMyBackgroundWallFragment) : DecorationPreviewDialog.BackgroundWallUsedOrCancelCallback {

    /**
     * 点击装备或卸下
     */
    override fun onCallback(
        info: BgWallInfo,
        dialog: DecorationPreviewDialog
    ) {
        // Returns early when ViewUtils reports a fast double click within a 1000L window, so
        // repeated taps do not send overlapping requests.
        if (ViewUtils.isFastDoubleClick(1000L)) {
            return
        }
        // Branches on the view model's bgWallInfo, not on the info parameter.
        if (fragment.viewModel.bgWallInfo.get()!!.isUsed) {
            // 已装备, 调用卸载接口
            val onSuccess = NewMyBackgroundWallCancelCallback(fragment, dialog)
            fragment.viewModel.cancelBgWall()
                .compose(fragment.bindToDestroy())
                .subscribe { result -> onSuccess(result) }
        } else {
            // 装备
            val onSuccess = NewMyBackgroundWallUseCallback(fragment, dialog)
            fragment.viewModel.useUserBgWall(fragment.viewModel.bgWallInfo.get()!!.decorationId)
                .compose(fragment.bindToDestroy())
                .subscribe { result -> onSuccess(result) }
        }
    }

    override fun onPreview(info: BgWallInfo, dialog: DecorationPreviewDialog) {
        // Preview does nothing when mCarView is null.
        fragment.mCarView?.onBackgroundWallPreview(info)
    }
}
