/*
 * Handles the face SDK's initialisation result for one RealNameInitBean. On success it hands the
 * bean's orderNo and faceId back to the activity to start verification; on failure it logs the
 * error and shows a toast without posting any CertificationResultEvent.
 */
package com.bravatro.yuliao.ui.me

import com.blankj.utilcode.util.LogUtils
import com.tordarel.toast.SingleToastUtil
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean

/**
 * 文件描述：人脸核验 SDK 初始化回调
 */
class FaceVerifyLoginListener(activity: RealNameAuthenticationActivity, bean: RealNameInitBean) : WbCloudFaceVerifyLoginListener {

    private val activity = activity
    private val bean = bean

    override fun onLoginSuccess() {
        activity.startWbFaceVerifySdk(bean.orderNo, bean.faceId)
    }

    override fun onLoginFailed(error: WbFaceError?) {
        LogUtils.e(error?.code, error?.desc)
        SingleToastUtil.showToast("认证失败,请稍后重试")
    }
}
