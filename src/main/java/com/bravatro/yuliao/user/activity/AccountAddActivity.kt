/*
 * Adds another account to the current user in one of two modes, SMS code or password, toggled by
 * the switch label. Pressing the bind button validates the fields and calls AccountVm.isCertified;
 * a certified result opens RealNameAuthenticationActivity. The outcome returns as a
 * CertificationResultEvent on the EventBus, which is registered in init and unregistered in
 * onDestroy. Status 2 then calls addAccountMember, which reuses the phoneNumber, smsCode or
 * passWord fields saved by the earlier click, so those fields link the two steps. A successful add
 * posts AccountAddEvent and closes the screen.
 */
package com.bravatro.yuliao.user.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import com.tordarel.log.L
import com.trello.rxlifecycle3.android.ActivityEvent
import com.bravatro.xchat_android_core.certification.event.CertificationResultEvent
import com.bravatro.xchat_android_core.code.CodeModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.base.VmProviders
import com.bravatro.yuliao.databinding.ActivityAccountAddBinding
import com.bravatro.yuliao.ui.login.CodeDownTimer
import com.bravatro.yuliao.ui.me.RealNameAuthenticationActivity
import com.bravatro.yuliao.user.event.AccountAddEvent
import com.bravatro.yuliao.user.viewmodel.AccountVm

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import java.text.NumberFormat

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.activity_account_add)
class AccountAddActivity : BaseVmActivity<ActivityAccountAddBinding, AccountVm>(), View.OnClickListener {

    private var phoneNumber: String? = null

    private var smsCode: String? = null

    private var passWord: String? = null

    private var timer: CodeDownTimer? = null

    /**
     * 1 is SMS-code mode (code row visible) and 2 is password mode (password field visible). It
     * picks both the validation branch and the credential sent to the view model.
     */
    private var loginType = 1

    override fun creatModel(): AccountVm {
        return VmProviders.of(this).get(AccountVm::class.java)
    }

    override fun init() {
        EventBus.getDefault().register(this)
        initTitleBar("增加账号")
        setListener()
    }

    private fun setListener() {
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Only ever sets the button enabled, once both the phone field and the code field hold
            // text; nothing here disables it again.
            override fun afterTextChanged(s: Editable?) {
                if (mBinding.etPhone.text.length > 0 && mBinding.etSmsCode.text.length > 0) {
                    mBinding.btnBinderTrue.isEnabled = true
                }
            }
        }
        mBinding.etPhone.addTextChangedListener(textWatcher)
        mBinding.etSmsCode.addTextChangedListener(textWatcher)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Toggles between the two modes, swapping the hint, the visible input and the label
            // that names the other mode.
            mBinding.tvSwitchLogin.id -> if (loginType == 1) {
                loginType = 2
                mBinding.etPhone.hint = "请输入要绑定的账号"
                mBinding.codeLayout.visibility = View.GONE
                mBinding.etPassword.visibility = View.VISIBLE
                mBinding.tvSwitchLogin.text = "手机号登陆"
            } else {
                loginType = 1
                mBinding.etPhone.hint = "请输入要绑定的账号手机"
                mBinding.codeLayout.visibility = View.VISIBLE
                mBinding.etPassword.visibility = View.GONE
                mBinding.tvSwitchLogin.text = "密码登陆"
            }
            mBinding.btnGetCode.id -> {
                phoneNumber = mBinding.etPhone.text.toString().trim()
                var phoneNum: Number? = null
                try {
                    // NumberFormat parses leading digits and throws a ParseException when there
                    // are none; that exception is caught, so phoneNum stays null. The check below
                    // then rejects null, zero or any length other than 11. For example, the
                    // 10-digit "1380000000" is refused before any request is sent.
                    phoneNum = NumberFormat.getIntegerInstance().parse(phoneNumber)
                } catch (e: Exception) {
                    L.e("add account", e.message, e)
                }
                if (phoneNum == null || phoneNum.toInt() == 0 || phoneNumber!!.length != 11) {
                    toast("请输入正确的手机号")
                    return
                }
                // The timer handle is kept in a field so onDestroy can cancel it.
                timer =
                    CodeDownTimer(mBinding.btnGetCode, 60000, 1000)
                timer!!.start()
                CodeModel.get()
                    .sendCode(
                        phoneNumber,
                        22
                    )
                    .compose(
                        bindUntilEvent(
                            ActivityEvent.DESTROY
                        )
                    )
                    .subscribe(object : SingleObserver<String?> {
                        override fun onSubscribe(d: Disposable) {}
                        // Both the success string and the error message are shown as a toast.
                        override fun onSuccess(s: String) {
                            toast(s)
                        }

                        override fun onError(e: Throwable) {
                            toast(e.message)
                        }
                    })
            }
            mBinding.btnBinderTrue.id -> {
                phoneNumber = mBinding.etPhone.text.toString().trim()
                // SMS mode repeats the phone check from the code button and also requires a
                // non-empty code; password mode only requires the account and the password to be
                // non-empty.
                if (loginType == 1) {
                    smsCode = mBinding.etSmsCode.text.toString().trim()
                    if (TextUtils.isEmpty(phoneNumber)) {
                        toast("请输入手机号")
                        return
                    }
                    var phoneNum: Number? = null
                    try {
                        phoneNum = NumberFormat.getIntegerInstance().parse(phoneNumber)
                    } catch (e: Exception) {
                        L.e("add account", e.message, e)
                    }
                    if (phoneNum == null || phoneNum.toInt() == 0 || phoneNumber!!.length != 11) {
                        toast("请输入正确的手机号")
                        return
                    }
                    if (TextUtils.isEmpty(smsCode)) {
                        toast("请输入验证码")
                        return
                    }
                } else {
                    passWord = mBinding.etPassword.text.toString().trim()
                    if (TextUtils.isEmpty(phoneNumber)) {
                        toast("请输入账号")
                        return
                    }
                    if (TextUtils.isEmpty(passWord)) {
                        toast("请输入密码")
                        return
                    }
                }
                // The credential is either the SMS code as typed or the password passed through
                // DESAndBase64, chosen by loginType; addAccountMember makes the same choice again.
                viewModel.isCertified(
                    phoneNumber!!,
                    if (loginType == 1) smsCode!! else DESAndBase64(passWord!!)
                )
                    .compose(
                        bindUntilEvent(
                            ActivityEvent.DESTROY
                        )
                    ).doOnSuccess {
                        // Only a non-null, certified result starts the real-name activity; the
                        // account is added only later, from the CertificationResultEvent handler.
                        if (it != null && it.isCertified) {
                            RealNameAuthenticationActivity.start(context)
                        }
                    }.doOnError {
                        if (it != null) {
                            dialogManager.showGlobalOkCancelDialog(
                                it.message,
                                "确认",
                                "取消",
                                false,
                                false
                            ) {}
                        }
                    }
                    .subscribe({}, {})
            }
            else -> {
            }
        }
    }

    /**
     * Delivered on the main thread, so the dialog and the follow-up request can touch views
     * directly; statuses other than 1 and 2 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCertificationResultEvent(event: CertificationResultEvent) {
        when (event.status) {
            1 -> dialogManager.showGlobalOkCancelDialog(
                "绑定失败，人脸识别未通过",
                "确认",
                "取消",
                false,
                false
            ) {}
            2 -> {
                addAccountMember()
            }
        }
    }

    private fun addAccountMember() {
        // Needs phoneNumber to have been set by a bind click, along with smsCode or passWord
        // depending on loginType; the !! operators throw if they are still null.
        viewModel.addAccountMember(
            phoneNumber!!,
            if (loginType == 1) smsCode!! else DESAndBase64(passWord!!)
        ).compose(
            bindUntilEvent(
                ActivityEvent.DESTROY
            )
        )
            .doOnSuccess {
                dialogManager.dismissDialog()
                // Listeners for AccountAddEvent receive the value returned by the view model
                // before the screen finishes.
                EventBus.getDefault().post(AccountAddEvent(it))
                finish()
            }
            .doOnError {
                if (it != null) {
                    dialogManager.showGlobalOkCancelDialog(
                        it.message,
                        "确认",
                        "取消",
                        false,
                        false
                    ) {}
                }
            }
            .subscribe({}, {})
        // The progress dialog is shown right after subscribing; the success path dismisses it.
        dialogManager.showProgressDialog(this, "正在绑定账号")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the register call in init, so the destroyed activity no
        // longer receives certification events.
        EventBus.getDefault().unregister(this)
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, AccountAddActivity::class.java)
            context.startActivity(starter)
        }
    }
}
