/*
 * Collects a real name and an 18-digit ID card number, asks the server to open a Tencent face
 * verification order, then runs the face SDK and reports the outcome. Control goes from the start
 * button through the agreement checkbox and a permission request to startFace. The server reply
 * there feeds initSdk, and FaceVerifyLoginListener calls startWbFaceVerifySdk once login succeeds.
 * A passed local check is confirmed by verifyFaceTencent before success refreshes the cached user
 * and closes the page. Outcomes are broadcast as CertificationResultEvent, with status -1 on
 * failure and 2 on success.
 */
package com.bravatro.yuliao.ui.me

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.tordarel.toast.SingleToastUtil
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent
import com.bravatro.xchat_android_core.room.event.TeenagerModeEvent
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ActivityRealNameAuthenticationBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.pelridor.erban.upgrade.AppUpgradeHelper
import org.greenrobot.eventbus.EventBus

class RealNameAuthenticationActivity : BaseActivity() {

    /**
     * Assigned in onCreate and read by startFace for the typed name and ID, so startFace must not
     * run before onCreate.
     */
    private lateinit var mBinding: ActivityRealNameAuthenticationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, com.bravatro.yuliao.R.layout.activity_real_name_authentication)
        initTitleBar("实名认证")
        mBinding.tvCustomerService.setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getRealNameHelp())
        }
        mBinding.tvAgreement.setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getRealNameAgreement())
        }
        // The selected state, flipped by hand on each tap, is the only record of agreement, and
        // the start button checks it before anything else.
        mBinding.payCheckBox.setOnClickListener {
            it.isSelected = !it.isSelected
        }
        mBinding.tvStartCertification.setOnClickListener {
            if (!mBinding.payCheckBox.isSelected) {
                toast("请同意直播协议")
                return@setOnClickListener
            }
            // startFace runs only as the granted callback after storage and camera permissions;
            // the two strings are shown when asking and when the request is refused.
            checkPermission(
                getString(com.bravatro.yuliao.R.string.tip_real_name_authentication_permission),
                getString(com.bravatro.yuliao.R.string.tip_real_name_authentication_permission_fail),
                { startFace() },
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.CAMERA)
        }
    }

    private fun startFace() {
        val name = mBinding.etName.text.toString()
        val idCard = mBinding.etId.text.toString()
        // Checks run in order: empty fields, then a name of at least two characters, then the
        // RegexUtils 18-digit ID check; any failure toasts and returns before a network call.
        if (name.isEmpty() || idCard.isEmpty()) {
            SingleToastUtil.showToast("请输入真实姓名或者身份证号")
            return
        }
        if (name.length <= 1){
            SingleToastUtil.showToast("真实姓名长度不符合")
            return
        }
        if (!RegexUtils.isIDCard18(idCard)) {
            SingleToastUtil.showToast("身份证号不符合")
            return
        }
        // The callback receives either a result or a throwable; on error only the message is
        // toasted and the SDK is never initialised.
        UserModel.get().initFaceTencent(name, idCard).subscribe { result: RealNameInitBean?, t: Throwable? ->
            if (t != null) {
                SingleToastUtil.showToast(t.message)
            } else {
                val faceId: String = result!!.faceId
                val orderNo: String = result!!.orderNo
                val appId = "YOUR_FACE_APP_ID"
                val nonce: String = result!!.nonce
                // The SDK user id is the current uid rendered as a string.
                val userId: String = AuthModel.get().currentUid.toString()
                val signTickertt: String = result!!.signTicket
                // Combines the server-issued faceId, orderNo, nonce and signTicket with the local
                // app id, user id and licence, and selects GRADE mode.
                val inputData = WbCloudFaceVerifySdk.InputData(faceId,
                    orderNo,
                    appId,
                    "1.0.0",
                    nonce,
                    userId,
                    signTickertt,
                    FaceVerifyStatus.Mode.GRADE,
                    "YOUR_FACE_LICENCE")
                // The SDK reads its options from this bundle, with the InputData stored under the
                // key "inputData".
                val sourceData = Bundle()
                sourceData.putSerializable("inputData", inputData)

                // 设置界面语言
                sourceData.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
                // 设置活体检测界面主题色
                sourceData.putString("colorMode", "white")
                // 不上传视频
                sourceData.putBoolean("videoUpload", false)
                // 播放提示音
                sourceData.putBoolean("playVoice", true)
                // 比对类型：身份证
                sourceData.putString("compareType", "idCard")
                // 设置日志开关
                sourceData.putBoolean("isEnableLog", Env.isDebug())
                // Initialisation reports back through the listener, which keeps this activity and
                // the init result so that verification starts only from onLoginSuccess.
                WbCloudFaceVerifySdk.getInstance().initSdk(this, sourceData, FaceVerifyLoginListener(this, result!!))
            }
        }
    }

    /**
     * The SDK callback handles both outcomes and then calls release at once, without waiting for
     * the verifyFaceTencent reply.
     */
    fun startWbFaceVerifySdk(orderNo: String, faceId: String) {
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@RealNameAuthenticationActivity) { result ->
            if (result != null && result.isSuccess) {
                // 本地核验通过，将 faceId、orderNo 交给服务端核验
                UserModel.get().verifyFaceTencent(faceId, orderNo).subscribe { o, t ->
                    if (t != null) {
                        // A server-side rejection posts status -1, the same status as a local SDK
                        // failure, so observers see one failure signal.
                        EventBus.getDefault().post(CertificationResultEvent().setStatus(-1))
                        SingleToastUtil.showToast(t.message)
                    } else {
                        SingleToastUtil.showToast("实名认证成功!")
                        success()
                    }
                }
            } else {
                // A null or unsuccessful SDK result logs its error code and description and never
                // reaches the server check.
                LogUtils.e(result?.error?.code, result?.error?.desc)
                SingleToastUtil.showToast("认证失败,请稍后重试")
                EventBus.getDefault().post(CertificationResultEvent().setStatus(-1))
            }
            // 释放资源
            WbCloudFaceVerifySdk.getInstance().release()
        }
    }

    // 认证成功后刷新用户信息并关闭页面
    fun success(){
        // Captured before the refresh so its securityMode can be compared with the fresh user info
        // afterwards.
        val oldUserInfo = UserModel.get().cacheLoginUserInfo
        UserModel.get().requestUserInfo(AuthModel.get().currentUid)
                .doAfterSuccess { userInfo ->
                    UserModel.get().cacheLoginUserInfo?.isCertified = true
                    // Mode UI is refreshed when there was no cached user or the security mode
                    // changed; an unchanged mode posts nothing.
                    if (oldUserInfo == null || oldUserInfo.securityMode != userInfo.securityMode) {
                        // 用户模式发生变化，根据用户新的模式改变UI
                        EventBus.getDefault().post(TeenagerModeEvent(userInfo.isTeenagerModeOpen))
                    }

                    // 修改渠道限制
                    AppUpgradeHelper.channelLimitUnrestricted()
                    // The page closes only after the user info request succeeds, so a failed
                    // refresh leaves it open.
                    finish()
                }.subscribe()
        // Posted immediately, before requestUserInfo completes, so observers hear of success
        // before the cache is marked certified.
        EventBus.getDefault().post(CertificationResultEvent().setStatus(2))
    }

    companion object {
        fun start(context: Context) {
            val userInfo = UserModel.get().cacheLoginUserInfo
            // A cached user with isCertified true gets a toast and no new screen; a null cache or
            // an uncertified user opens the page.
            if (userInfo != null && userInfo.isCertified) {
                SingleToastUtil.showToast("您已经实名认证成功")
                return
            }
            context.startActivity(Intent(context, RealNameAuthenticationActivity::class.java))
        }
    }
}
