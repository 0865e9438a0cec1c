/*
 * Sends a circle post to an IM session as a custom message whose attachment carries the
 * MeCircleBean, then shows a success or failure toast.
 */
package com.mellador.siyu.circle.utils

import android.content.Context

import com.tordarel.toast.SingleToastUtil
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_core.circle.bean.ShareCircleAttachment
import com.bravatro.xchat_android_core.manager.IMNetEaseManager
import com.bravatro.xchat_android_core.share.bean.SessionType
import com.bravatro.xchat_android_core.utils.net.RxHelper

import java.lang.ref.WeakReference

/**
 * 功能: 分享动态Msg
 *
 */
fun sendShareMsg(context: Context, sessionType: Int, sessionId: String, meCircleBean: MeCircleBean) {
    val shareCircleAttachment = ShareCircleAttachment()
    // The callbacks read only this weak reference, so the pending send does not keep the context
    // alive, and no toast appears once it has been collected.
    val wContext = WeakReference(context)
    shareCircleAttachment.circleInfo = meCircleBean
    // SessionType.get converts the int sessionType for the message builder.
    val customMessage = MessageBuilder.createCustomMessage(
        sessionId,
        SessionType.get(sessionType),
        shareCircleAttachment
    )
    IMNetEaseManager.get().sendMessage(customMessage)
        .compose(RxHelper.handleSchedulers())
        .doOnSuccess {
            if (wContext.get() == null) return@doOnSuccess
            SingleToastUtil.showToast("分享成功")
        }
        .doOnError {
            if (wContext.get() == null) return@doOnError
            SingleToastUtil.showToast("分享失败")
        }
        .subscribe({ }, { })
}
