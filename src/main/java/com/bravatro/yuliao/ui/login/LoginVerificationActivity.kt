/*
 * Runs a second login check for an account, by SMS code or by face verification, after being
 * started with its uid, phone, account and password. The SMS path sends a code, which debug builds
 * skip, and hands off to InputCodeActivity. The face path asks for storage and camera permissions,
 * fetches certification data for the uid, runs the face SDK, has the server confirm the result and
 * then repeats the password login. The outcome of that login arrives over EventBus, so
 * registration in onCreate must be paired with unregistering in onDestroy.
 */
package com.bravatro.yuliao.ui.login

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Pair
import android.view.View
import android.view.WindowManager

import com.blankj.utilcode.util.LogUtils
import com.tordarel.toast.SingleToastUtil
import com.gyf.immersionbar.ImmersionBar
import com.readystatesoftware.systembartint.SystemBarTintManager
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.auth.event.AccountSelectEvent
import com.bravatro.xchat_android_core.code.CodeModel
import com.bravatro.xchat_android_core.pay.PayModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.RealNameInitBean
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_core.utils.net.ServerException
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.other.activity.SplashActivity
import com.bravatro.yuliao.user.activity.AccountSelectActivity

import io.reactivex.android.schedulers.AndroidSchedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @ClassName LoginVerificationActivity
 * @Description 登录验证
 */
class LoginVerificationActivity: BaseActivity() {

    companion object {


        /**
         * Packs the four values into extras under the companion keys. onCreate reads them back and
         * falls back to empty strings and uid 0 when an extra is missing.
         */
        @JvmStatic  fun start(context: Context, uid: Long, phone: String, account: String, pwd: String) {
            val intent = Intent(context, LoginVerificationActivity::class.java)
                .putExtra(KEY_PHONE, phone)
                .putExtra(KEY_UID, uid)
                .putExtra(KEY_ACCOUNT, account)
                .putExtra(KEY_PWD, pwd)
            context.startActivity(intent)
        }

        private const val KEY_PHONE = "phone"
        private const val KEY_UID = "uid"
        private const val KEY_ACCOUNT = "account"
        private const val KEY_PWD = "pwd"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_verification)
        this.initTitleBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .transparentNavigationBar()
            .init()
        // Because of these defaults, a missing phone reaches sendCode as an empty string instead
        // of failing here.
        val phone = intent.getStringExtra(KEY_PHONE) ?: ""
        val uid = intent.getLongExtra(KEY_UID, 0L)
        val account = intent.getStringExtra(KEY_ACCOUNT) ?: ""
        val pwd = intent.getStringExtra(KEY_PWD) ?: ""
        findViewById<View>(R.id.tv_sms).setOnClickListener {
            dialogManager.showProgressDialog(this, "获取验证码中...")
            // Debug builds request no code and go straight to the input screen, which also
            // dismisses the progress dialog.
            if (Env.isDebug()) {
                startInputCode(phone)
            } else {
                // The argument 1 is passed to sendCode as it stands. The request is tied to this
                // screen's lifetime and delivers its result on the main thread, where the dialog
                // and navigation run.
                CodeModel.get().sendCode(phone, 1)
                    .compose(bindToDestroy())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { error ->
                        dialogManager.dismissDialog()
                        // Dismissing first keeps a failed request from leaving the progress dialog
                        // on screen.
                        error?.run { ErrorTipUtils.showNetErrorTip(error) }
                    }
                    .subscribe({ startInputCode(phone) }, { })
            }
        }
        findViewById<View>(R.id.tv_face).setOnClickListener {
            dialogManager.showProgressDialog(this, "正在准备实人认证")
            // The lambda runs only after all three listed permissions are granted. The two strings
            // are the rationale tip and the denial tip.
            checkPermission(getString(R.string.tip_real_name_authentication_permission), getString(R.string.tip_real_name_authentication_permission_fail), {
                PayModel.get().getTencentFacadeCertifyIdV3(uid)
                    .subscribe { result, t ->
                        dialogManager.dismissDialog()
                        // On failure the tip is shown and the flow stops. On success the bean goes
                        // on together with the credentials that the later login needs.
                        if (t != null) {
                            ErrorTipUtils.showNetErrorTip(t)
                            return@subscribe
                        }
                        startFace(result, uid, account, pwd)
                    }
            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        }

        // Both @Subscribe handlers below depend on this registration.
        EventBus.getDefault().register(this)
    }

    /**
     * Common end of both SMS branches: it records the click event, clears the dialog, opens code
     * entry for the phone and finishes this screen so it is not returned to.
     */
    private fun startInputCode(phone: String) {
        uploadClickEvent("getCaptchaCode", "VerificationCode_login",
            Pair.create("type", "successfully_acquired"))
        dialogManager.dismissDialog()
        InputCodeActivity.start(this, phone)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Makes the status bar translucent and tints both system bars fully transparent.
     */
    override fun setStatusBar() {
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        val tintManager = SystemBarTintManager(this)
        tintManager.setStatusBarTintEnabled(true)
        tintManager.setNavigationBarTintEnabled(true)
        tintManager.setTintColor(Color.parseColor("#00000000"))
    }

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun initTitleBar() {
        mTitleBar = findViewById(R.id.title_bar)
        mTitleBar.setCommonBackgroundColor(Color.TRANSPARENT)
        mTitleBar.setDividerColor(Color.TRANSPARENT)
        mTitleBar.setLeftImageResource(R.drawable.arrow_left_white)
        // The arrow explicitly reopens LoginActivity before closing this screen.
        mTitleBar.setLeftClickListener {
            LoginActivity.start(this)
            finish()
        }
    }

    /**
     * Runs once the user info arrives. The splash screen opens only if a cached login user has a
     * non-empty nick and AuthModel reports a first open; in every case this screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrentUserInfoComplete(userInfo: UserInfo?) {
        dialogManager.dismissDialog()
        val loginUserInfo = UserModel.get().cacheLoginUserInfo
        if (loginUserInfo != null && !TextUtils.isEmpty(loginUserInfo.nick) && AuthModel.get().isFirstOpen) {
            SplashActivity.star(this, true)
        }
        finish()
    }

    /**
     * Clears the progress dialog and opens account selection while this screen stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAccountSelectEvent(event: AccountSelectEvent?) {
        dialogManager.dismissDialog()
        AccountSelectActivity.start(this)
    }

    /**
     * Logs in with type "token". Server code 9001 opens a CaptchaDialog, and its result r is fed
     * back into a new call as rid together with the error's message. Login therefore repeats until
     * it succeeds or fails with another error, and that error is shown as a tip.
     */
    fun passwordLogin(account: String, pwd: String, rid: String?, uid: String?) {
        AuthModel.get()
            .login(account, pwd, "token", rid, uid)
            .compose(bindToDestroy())
            .doOnError {
                if (it is ServerException && it.code == 9001) {
                    CaptchaDialog(
                        context,
                        { r -> passwordLogin(account, pwd, r, it.message) }
                    ).show()
                } else {
                    ErrorTipUtils.showNetErrorTip(it)
                }
            }.subscribe { _, _ ->
                dialogManager.dismissDialog()
            }
    }

    /**
     * Builds the SDK input from the bean's faceId, orderNo, nonce and signTicket, the current uid
     * and GRADE mode. It then initialises the SDK; verification itself starts only in
     * onLoginSuccess.
     */
    private fun startFace(bean: RealNameInitBean, uid: Long, account: String, pwd: String) {
        val data = WbCloudFaceVerifySdk.InputData(bean.faceId,
            bean.orderNo,
            "YOUR_TENCENT_APP_ID",
            "1.0.0",
            bean.nonce,
            AuthModel.get().currentUid.toString(),
            bean.signTicket,
            FaceVerifyStatus.Mode.GRADE,
            "YOUR_TENCENT_LICENCE"
        )
        // 3.设置用户输入参数
        val bundle = Bundle()
        bundle.putSerializable("inputData", data) // 传入必要参数

        // 以下为SDK可选配字段，开发者可根据自身需求，传入对应字段。
        bundle.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn")
        bundle.putString("colorMode", "white")
        bundle.putBoolean("videoUpload", false) // 是否上传交易和用户行为视频
        bundle.putBoolean("playVoice", true)
        bundle.putString("compareType", "idCard")
        // SDK logging follows the debug flag.
        bundle.putBoolean("isEnableLog", Env.isDebug())

        // 4.初始化刷脸验证SDK
        WbCloudFaceVerifySdk.getInstance().initSdk(
            this,
            bundle,
            object : WbCloudFaceVerifyLoginListener {
                override fun onLoginSuccess() {
                    dialogManager.showProgressDialog(
                        this@LoginVerificationActivity
                    )
                    // The progress dialog shown just before this call stays up until the face or
                    // server check fails or the login flow dismisses it.
                    WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(this@LoginVerificationActivity) { result ->
                        if (result != null && result.isSuccess) {
                            // A local success is still confirmed by the server for this faceId and
                            // orderNo, with 9 passed as it stands. The check is resubscribed up to
                            // 3 times before it counts as failed, and only a confirmed result
                            // leads to login.
                            PayModel.get().checkTencentFaceResult(uid,
                                bean.faceId, bean.orderNo, 9)
                                .compose(bindToDestroy())
                                .retry(3)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { aVoid, throwable ->
                                    if (throwable == null) {
                                        // Reuses the intent's account and password without a
                                        // captcha. On success the dialog is closed by
                                        // passwordLogin or by the EventBus handlers.
                                        passwordLogin(account, pwd, null, null)
                                    } else {
                                        dialogManager.dismissDialog()
                                        SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
                                    }
                                }
                        } else {
                            // A null or failed result logs the SDK error and suggests retrying or
                            // using SMS instead.
                            LogUtils.e(result?.error?.code, result?.error?.desc)
                            dialogManager.dismissDialog()
                            SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
                        }

                        // 5.释放SDK占用的资源
                        WbCloudFaceVerifySdk.getInstance().release()
                    }
                }

                // When SDK init fails, the error is logged and no verification starts.
                override fun onLoginFailed(error: WbFaceError?) {
                    LogUtils.e(error?.code, error?.desc)
                    SingleToastUtil.showToast("请确认是本人后再次尝试或采用短信验证")
                }
            })
    }


    /**
     * The empty body swallows the back key, so the title-bar arrow is the only way out.
     */
    override fun onBackPressed() {
    }
}
