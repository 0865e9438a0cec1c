/*
 * Shows the account and security screen, covering third-party login, phone, Alipay account, WeChat
 * binding and login and payment passwords, and routes each row's click to the right flow. init
 * fills the static rows from the cached login user and the withdraw service. onResume refreshes
 * the password rows and listens for phone changes. The WeChat row has two paths. Binding a new
 * account requires real-name certification. Changing an existing binding also requires face
 * verification before bindWechat runs. If the user must certify first, two flags remember the
 * pending WeChat action so the next onResume can finish it.
 */
package com.bravatro.yuliao.ui.setting

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.tordarel.toast.SingleToastUtil
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean
import com.bravatro.xchat_android_core.user.bean.WechatInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.withdraw.WithdrawModel
import com.bravatro.xchat_android_core.withdraw.bean.WithdrawInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.rxbus.RxBus
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityAccountSafeBinding
import com.bravatro.yuliao.ui.login.BinderPhoneActivity
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.ui.setting.event.VerifyPhoneEvent
import com.bravatro.yuliao.ui.withdraw.BinderAlipayActivity
import com.bravatro.yuliao.utils.net.ErrorConsumer

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

//账号与安全
@ActLayoutRes(R.layout.activity_account_safe)
class AccountAndSafeActivity: BaseVmActivity<ActivityAccountSafeBinding, BaseViewModel>(){

    /**
     * Set only when the user accepts a dialog that opens real-name authentication. onResume reads
     * it to resume the WeChat binding, then always clears it.
     */
    private var goToRealNameCertified = false
    /**
     * Passed to bindWechat as isChange when onResume resumes the flow. It is true only when the
     * detour started from changeBindWechat.
     */
    private var resumeToChangeWechat = false //去实名认证，然后去换绑

    /**
     * Last withdraw info received in init, or null until that response arrives. The Alipay row
     * forwards it to BinderAlipayActivity so the binding screen can show the current account.
     */
    private var withdrawInfoS: WithdrawInfo? = null

    companion object {
        /**
         * Exposed as a static method so Java callers can open the screen without a companion
         * reference.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, AccountAndSafeActivity::class.java))
        }
    }

    override fun creatModel() = BaseViewModel()

    /**
     * Everything below depends on the cached login user, so without one the screen closes at once.
     */
    override fun init() {
        initNewTitleBar("账号与安全", true, false)

        val mUserInfo = UserModel.get().getCacheLoginUserInfo()
        if (mUserInfo == null) {
            finish()
            return
        }

        // A third-party user with a non-empty username takes priority, showing its platform and
        // name. Otherwise the row falls back to the user's bindType.
        if (AuthModel.get().getThirdUserInfo() != null && !TextUtils.isEmpty(AuthModel.get().getThirdUserInfo().getUserName())) {
            mBinding.tvThird.setText(AuthModel.get().getThirdUserInfo().getPlatform())
            mBinding.tvWx.setText(AuthModel.get().getThirdUserInfo().getUserName())
        } else {
            val bindType = mUserInfo.getBindType()
            // Only bindType 1 or 2 shows a bound platform; any other value hides the whole
            // third-party row.
            when(bindType) {
                1 -> {
                    mBinding.tvThird.setText("微信")
                    mBinding.tvWx.setText("已绑定")
                }
                2 -> {
                    mBinding.tvThird.setText("QQ")
                    mBinding.tvWx.setText("已绑定")
                }
                else -> {
                    mBinding.rlThird.setVisibility(View.GONE)
                }
            }
        }

        if (mUserInfo.isBindPhone()) {
            mBinding.tvPhone.setText(mUserInfo.getPhone())
        }

        // Asynchronous; the Alipay row and withdrawInfoS stay untouched until the response
        // arrives, and a null response changes nothing.
        WithdrawModel.get().getWithdrawUserInfo(AuthModel.get().getCurrentUid())
            .compose<WithdrawInfo>(bindToLifecycle())
            .subscribe { responseInfo ->
                if (responseInfo != null) {
                    withdrawInfoS = responseInfo
                    // An empty account, or one holding the literal text "null", is shown as
                    // unbound.
                    if (!  TextUtils.isEmpty(responseInfo.alipayAccount) && !  responseInfo.alipayAccount.equals("null")) {
                        try {
                            // Masks every character of the name after the first. For example,
                            // "ABC" gives "**", replace(1, 3, "**") yields "A**", and the row
                            // shows "account(A**)". A one-character name stays as is.
                            val str = StringBuffer(responseInfo.alipayAccountName)
                            if (responseInfo.alipayAccountName.length > 1) {
                                val sb = StringBuffer()
                                for (i in 0..<responseInfo.alipayAccountName.length - 1) {
                                    sb.append("*")
                                }
                                str.replace(1, responseInfo.alipayAccountName.length, sb.toString())
                            }
                            mBinding.tvAlipay.setText(
                                responseInfo.alipayAccount + "(" + str + ")"
                            )
                        } catch (e: Exception) {
                            // Any exception while masking, such as a null name, falls back to
                            // showing the unmasked name.
                            mBinding.tvAlipay.setText(
                                responseInfo.alipayAccount + "(" + responseInfo.alipayAccountName + ")"
                            )
                        }
                    } else {
                        mBinding.tvAlipay.setText("未绑定")
                    }
                }
            }

        // The server value sets the switch's selected state, and the icon is chosen from that
        // state.
        WithdrawModel.get().getPreventDuplicate().compose<Boolean>(bindToLifecycle()).subscribe { aBoolean ->
            mBinding.ivTopNumber.setSelected(aBoolean)
            mBinding.ivTopNumber.setImageResource(if (mBinding.ivTopNumber.isSelected()
            ) R.mipmap.ic_setting_on else R.mipmap.ic_setting_off)
        }

        //切换是否允许不同账号提现开关
        mBinding.llTopNumber.setOnClickListener(View.OnClickListener { v: View? ->
            WithdrawModel.get().updatePreventDuplicate(!mBinding.ivTopNumber.isSelected()
            ).compose<Boolean?>(bindToLifecycle()).subscribe { aBoolean: Boolean? ->
                mBinding.ivTopNumber.setSelected(!mBinding.ivTopNumber.isSelected())
                // The request sends the negation of the current state. The local state flips only
                // after the server call emits, so a failed request leaves the switch unchanged.
                mBinding.ivTopNumber.setImageResource(if (mBinding.ivTopNumber.isSelected()
                ) R.mipmap.ic_setting_on else R.mipmap.ic_setting_off)
            }
        })
        // Runs after the asynchronous requests are started, so the WeChat row appears without
        // waiting for them.
        showIsBindWeChatUI(mUserInfo.isBindWx())
    }

    /**
     * The selected state of rlWechatBinder is how onClick later tells a rebind apart from a first
     * binding.
     */
    fun showIsBindWeChatUI(isBind: Boolean) {
        if (isBind) {
            mBinding.tvWechat.setText("已绑定")
            mBinding.rlWechatBinder.setSelected(true)
        } else {
            mBinding.tvWechat.setText("未绑定(仅用于公众号充值认证)")
            mBinding.rlWechatBinder.setSelected(false)
        }
    }

    /**
     * Dispatches by view id through nested checks. Ids that match none of the five rows, or a null
     * view, return without action. The bound-phone row is handled last, after all the nested
     * checks.
     */
    override fun onClick(v: View?) {
        val mUserInfo = UserModel.get().getCacheLoginUserInfo()
        val vId = if (v != null) {
            v.id
        } else {
            null
        }
        if (vId == null || vId != mBinding.rlyBinder.id){
            if (vId == null || v!!.id != mBinding.rlyAlipayBinder.id) {
                if (vId == null || v!!.id != mBinding.rlWechatBinder.id) {
                    if (vId == null || v!!.id != mBinding.rlyLoginPwd.id) {
                        if (vId == null || v!!.id != mBinding.rlyPayPwd.id) {
                            return
                        }
                        // For the payment password, a bound phone with a payment password already
                        // set needs SMS confirmation first. Without one, ModifyPwdActivity opens
                        // directly. Both paths use code 3, and without a phone the user is sent to
                        // bind one.
                        if (mUserInfo == null) {
                            return
                        }
                        if (mUserInfo.isBindPhone()) {
                            if (mUserInfo.isBindPaymentPwd()) {
                                dialogManager.showTipDialog("短信验证", "为保障您的账户安全，修改密码前需进行短信验证确认身份。", "前往验证", "取消") {
                                    VerifyPhoneActivity.start(this, true, ModifyPwdActivity.TYPE_PAY)
                                }
                            } else {
                                ModifyPwdActivity.start(this, ModifyPwdActivity.TYPE_PAY)
                            }
                        } else {
                            startActivity(Intent(this, BinderPhoneActivity::class.java))
                        }
                        return
                    }
                    if (mUserInfo == null) {
                        return
                    }
                    // The login password follows the same pattern with code 1, but goes to
                    // VerifyPhoneActivity without a confirmation dialog.
                    if (mUserInfo.isBindPhone()) {
                        if (mUserInfo.isBindPasswd()) {
                            VerifyPhoneActivity.start(this, true, 1)
                            return
                        } else {
                            ModifyPwdActivity.start(this, 1)
                            return
                        }
                    } else {
                        startActivity(Intent(this, BinderPhoneActivity::class.java))
                        return
                    }
                }
                // The WeChat flows need the WeChat client, so they stop here if ShareSDK reports
                // it missing or invalid.
                val wx = ShareSDK.getPlatform(Wechat.NAME)
                if (wx == null || !wx.isClientValid) {
                    toast("未安装微信")
                    return
                }
                // Selected means already bound (see showIsBindWeChatUI), so the click starts a
                // change; otherwise it starts a new binding.
                if (v!!.isSelected()) {
                    changeBindWechat()
                    return
                } else {
                    checkAndBindWechat()
                    return
                }
            }
            if (mUserInfo == null) {
                return
            }
            // Alipay binding requires a bound phone. Extras are attached only once withdrawInfoS
            // has arrived, otherwise the intent carries none.
            if (mUserInfo.isBindPhone()) {
                val intent = Intent(
                    getApplicationContext(),
                    BinderAlipayActivity::class.java
                )
                if (withdrawInfoS != null) {
                    val bundle = Bundle()
                    bundle.putSerializable("withdrawInfo", withdrawInfoS)
                    intent.putExtras(bundle)
                }
                startActivity(intent)
            } else {
                startActivity(Intent(this, BinderPhoneActivity::class.java))
            }
            return
        }

        // Reached only for the bound-phone row. Changing the phone requires both a bound phone and
        // real-name certification.
        if (mUserInfo == null) {
            toast("获取用户信息失败")
            return
        }

        if (!mUserInfo.isBindPhone()) {
            startActivity(Intent(this, BinderPhoneActivity::class.java))
            return
        }

        if (!mUserInfo.isCertified()) {
            toast("当前账号尚未实名，无法修改绑定手机号")
            return
        }
        startActivity(Intent(this, VerifyPhoneActivity::class.java))
    }

    /**
     * Uncertified users are sent to certification with both resume flags set, so onResume later
     * calls bindWechat(true) directly. Certified users confirm and then go through face
     * verification.
     */
    private fun changeBindWechat() {
        val mUserInfo = UserModel.get().getCacheLoginUserInfo()
        if (mUserInfo == null) {
            return
        }
        if (!mUserInfo.isCertified()) {
            if (getDialogManager() != null) {
                getDialogManager().showTipDialog("换绑确认",
                    "您还没完成实名认证哦，为了您的账号安全，请先完成实名认证，再进行微信换绑", "确认", "取消",
                    0, true, object : DialogManager.AbsOkDialogListener() {
                        override fun onOk() {
                            RealNameAuthenticationActivity.start(context)
                            // Flags are set after the activity start call. onResume only sees them
                            // once the user comes back from certification.
                            goToRealNameCertified = true
                            resumeToChangeWechat = true
                        }
                    })
            }
        } else if (getDialogManager() != null) {
            getDialogManager().showTipDialog("换绑确认",
                "确认更换绑定微信号吗？", "确认", "取消",
                0, true, object : DialogManager.AbsOkDialogListener() {
                    override fun onOk() {
                        // Storage and camera permissions are requested before the certify id is
                        // fetched. The success lambda only runs once they are granted.
                        checkPermission(
                            getString(R.string.tip_real_name_authentication_permission),
                            getString(R.string.tip_real_name_authentication_permission_fail),
                            {
                                // The server returns the face id, order number, nonce and sign
                                // ticket that startFace feeds to the SDK. Errors go to
                                // ErrorConsumer.
                                PayModel.get().getTencentFacadeCertifyId()
                                    .compose<RealNameInitBean?>(bindToLifecycle<RealNameInitBean?>())
                                    .subscribe({ realNameInitBean: RealNameInitBean? ->
                                        //开始初始化Sdk 首先应该调用 SDK 提供的 initSdk 方法
                                        startFace(realNameInitBean!!)
                                    }, ErrorConsumer(true))
                            },
                            *arrayOf<String>(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                            )
                        )
                    }
                })
        }
    }

    /**
     * Initialises the face-verification SDK with the server ticket and the current uid. After a
     * successful SDK login it runs the capture-and-compare flow. Only a successful result leads to
     * bindWechat(true), the change path.
     */
    fun startFace(bean: RealNameInitBean) {
        val inputData: WbCloudFaceVerifySdk.InputData = WbCloudFaceVerifySdk.InputData(
            bean.faceId, bean.orderNo, "YOUR_FACE_APP_ID", "1.0.0",
            bean.nonce,
            AuthModel.get().getCurrentUid().toString(),
            bean.signTicket, FaceVerifyStatus.Mode.GRADE,
            "YOUR_FACE_SDK_LICENCE"
        )
        // SDK options: Chinese language, white UI, no video upload, voice prompts, and comparison
        // against the ID card.
        val b = Bundle()
        b.putSerializable("inputData", inputData)
        b.putString(
            "WBFaceVerifyLanguage",
            "WBFaceVerifyLanguage_zh_cn"
        )
        b.putString("colorMode", "white")
        b.putBoolean(
            "videoUpload",
            false
        ) // 关闭视频上传

        b.putBoolean(
            "playVoice",
            true
        ) // 刷脸时是否需要播放语音

        b.putString("compareType", "idCard")
        // SDK logging follows the build environment, on only in debug.
        b.putBoolean("isEnableLog", Env.isDebug()) // 测试阶段下为true便于查看日志

        // Initialisation is asynchronous. Verification may only start inside onLoginSuccess, after
        // the SDK login completes.
        WbCloudFaceVerifySdk.getInstance().initSdk(this, b,
            object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    //调用微众的人脸对比，采集比对一体化SDK
                    WbCloudFaceVerifySdk.getInstance()
                        .startWbFaceVerifySdk(this@AccountAndSafeActivity) { faceVerifyResult: WbFaceVerifyResult? ->
                            if (faceVerifyResult != null && faceVerifyResult.isSuccess()) {
                                //刷脸成功
                                toast("验证成功")
                                // Successful verification goes straight into the binding flow in
                                // change mode.
                                bindWechat(true)
                            } else {
                                LogUtils.e(
                                    faceVerifyResult!!.getError()
                                        .getCode(),
                                    faceVerifyResult.getError()
                                        .getDesc()
                                )
                                SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
                            }
                            // Runs after both success and failure, so the SDK is released once per
                            // verification attempt.
                            WbCloudFaceVerifySdk.getInstance().release()
                        }
                }

                // A login failure never reaches verification, so no binding happens and the user
                // only sees a retry hint.
                override fun onLoginFailed(error: WbFaceError?) {
                    LogUtils.e(error?.getCode(), error?.getDesc())
                    SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
                }
            })
    }

    /**
     * First-time binding: uncertified users are sent to certification with resumeToChangeWechat
     * false. Certified users bind immediately without face verification.
     */
    private fun checkAndBindWechat() {
        val mUserInfo = UserModel.get().getCacheLoginUserInfo()
        if (mUserInfo == null) {
            return
        }
        if (!mUserInfo.isCertified()) {
            if (getDialogManager() != null) {
                getDialogManager().showTipDialog("实名认证",
                    "您还没完成实名认证哦，为了您的账号安全，请先完成实名认证，再进行微信绑定",
                    "去认证", "暂不认证",
                    0, true, object : DialogManager.AbsOkDialogListener() {
                        override fun onOk() {
                            RealNameAuthenticationActivity.start(context)
                            // Cleared explicitly so onResume resumes a first-time binding, not a
                            // change.
                            goToRealNameCertified = true
                            resumeToChangeWechat = false
                        }
                    })
            }
        } else {
            // Not a change, so the server treats it as a new binding.
            bindWechat(false)
        }
    }

    /**
     * Fetches the WeChat account info, shows it in a confirmation dialog, and binds by its unionId
     * once the user confirms. isChange tells the server whether this replaces an existing binding.
     * Network errors at either step only show a tip.
     */
    private fun bindWechat(isChange: Boolean) {
        val single =
            AuthModel.get().requestWechatInfo().compose<WechatInfo?>(bindToDestroy<WechatInfo?>())
        single.subscribe { wechatInfo: WechatInfo?, throwable: Throwable? ->
            if (throwable != null) {
                ErrorTipUtils.showNetErrorTip(throwable)
            } else {
                // The bind request is sent only from the dialog's confirm callback; dismissing the
                // dialog binds nothing.
                getDialogManager().showIsBindWechatDialog(wechatInfo) {
                    AuthModel.get().bindWechat(wechatInfo!!.getUnionId(), isChange)
                        .compose<String?>(bindToDestroy())
                        .subscribe { result: String?, err: Throwable? ->
                            if (err != null) {
                                ErrorTipUtils.showNetErrorTip(err)
                            } else {
                                toast("绑定成功")
                                // The WeChat row is marked bound, so the next click on it takes
                                // the change path.
                                showIsBindWeChatUI(true)
                            }
                        }
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, including coming back from password, phone or
     * certification screens. The rows below are recomputed from the cached user.
     */
    override fun onResume() {
        super.onResume()
        // A VerifyPhoneEvent carries the new phone number. It is written into the cached user,
        // shown, and saved back to the cache.
        RxBus.get().toFlowable<VerifyPhoneEvent?>(VerifyPhoneEvent::class.java)
            .compose<VerifyPhoneEvent?>(bindToDestroy<VerifyPhoneEvent?>())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { event: VerifyPhoneEvent? ->
                val mUserInfo = UserModel.get().getCacheLoginUserInfo()
                if (mUserInfo != null) {
                    // With no cached user, the phone text is cleared and the null value is passed
                    // to saveCacheLoginUserInfo.
                    mUserInfo.setPhone(event!!.getPhone())
                }
                mBinding.tvPhone.setText(mUserInfo?.getPhone())
                UserModel.get().saveCacheLoginUserInfo(mUserInfo)
            }

        // Rows with a password set show a grey "修改" (modify). Unset ones show a red "去设置" (go set)
        // plus a reminder dot, and a missing user counts as unset.
        val bottomColor = ColorUtils.getColor(R.color.color_8c8c8c)
        val redColor = ColorUtils.getColor(R.color.color_ff5c90)
        val userInfo = UserModel.get().getCacheLoginUserInfo()
        if (userInfo != null && userInfo.isBindPasswd()) {
            mBinding.tvLoginPwd.setTextColor(bottomColor)
            mBinding.viewSettingPwdPoint.setVisibility(View.GONE)
            mBinding.tvLoginPwd.setText("修改")
        } else {
            mBinding.tvLoginPwd.setTextColor(redColor)
            mBinding.viewSettingPwdPoint.setVisibility(View.VISIBLE)
            mBinding.tvLoginPwd.setText("去设置")
        }
        if (userInfo != null && userInfo.isBindPaymentPwd()) {
            mBinding.tvPayPwd.setTextColor(bottomColor)
            mBinding.viewSettingPaypwdPoint.setVisibility(View.GONE)
            mBinding.tvPayPwd.setText("修改")
        } else {
            mBinding.tvPayPwd.setTextColor(redColor)
            mBinding.viewSettingPaypwdPoint.setVisibility(View.VISIBLE)
            mBinding.tvPayPwd.setText("去设置")
        }

        // Resumes the pending WeChat binding only if the user really finished certification while
        // away.
        if (goToRealNameCertified && userInfo != null && userInfo.isCertified()) {
            bindWechat(resumeToChangeWechat)
        }
        // Both flags are always cleared here, so leaving certification without finishing drops the
        // pending binding.
        goToRealNameCertified = false
        resumeToChangeWechat = false
    }


}
