/*
 * Shows the noble privilege settings: a switch to hide the user ID, a switch to block following,
 * and an entry to clear the user's charm. Each one checks the user's VIP level first. userInfo
 * holds that level and the current flags; init fills it from the login cache and onResume replaces
 * it with a fresh server copy. A switch change that passes the check sends the new value through
 * UserModel. A failure resets the switch from userInfo, and a success logs a click event. Clearing
 * charm needs a higher level and a server status check before a web page opens.
 */
package com.bravatro.yuliao.ui.setting

import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Pair
import android.view.View
import com.tordarel.toast.SingleToastUtil
import com.google.gson.JsonElement
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.bean.response.ServiceResult
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_core.utils.ErrorTipUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.databinding.ActivityVipPowerSettingBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject

@ActLayoutRes(R.layout.activity_vip_power_setting)
class VipPowerSettingActivity : BaseVmActivity<ActivityVipPowerSettingBinding, BaseViewModel?>() {
    /**
     * Shared by the level checks and the failure resets. It is null only until init reads the
     * cache, since init finishes the activity when the cache has no user.
     */
    private var userInfo: UserInfo? = null
    override fun creatModel(): BaseViewModel? {
        return BaseViewModel()
    }

    override fun init() {
        initTitleBar("贵族特权设置")
        userInfo = UserModel.get().getCacheLoginUserInfo()
        // Without a cached login user there is nothing to show, and the return keeps the listeners
        // below from being attached.
        if (userInfo == null) {
            finish()
            return
        }
        // The checked state is set before the listener is attached, so loading the initial value
        // does not send a server request.
        mBinding.hideIdSwitch.setChecked(userInfo?.isHideUserId() ?: false)
        // The level check lets vipId 2 and above through. With vipId 1, or with no VIP info, a
        // dialog offers the level-2 VIP page instead.
        mBinding.hideIdSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (userInfo?.getUserVipInfo() == null || userInfo!!.getUserVipInfo()!!
                    .getVipId() < 2
            ) {
                val text = getString(R.string.user_charm_limit_level2)
                getDialogManager().showOkCancelDialog(
                    Html.fromHtml(text), "确定", "取消", false
                ) {
                    CommonWebViewActivity.start(
                        this, UriProvider.getVip(),
                        Pair.create("level", "2")
                    )
                }
                // Puts the switch back off after a refused toggle, so the change is not kept; this
                // path makes no server request.
                mBinding.hideIdSwitch.setChecked(false)
                return@setOnCheckedChangeListener
            }
            // The request is tied to the activity lifecycle. The callback gets a result or a
            // throwable, and a non-null throwable means the update failed.
            UserModel.get().setHideUserId(isChecked)
                .compose(this.bindToLifecycle())
                .subscribe { s, throwable ->
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable)
                        // Resets the switch to the flag last loaded into userInfo, not to the
                        // value the user just picked.
                        mBinding.hideIdSwitch.setChecked(userInfo?.isHideUserId() ?: false)
                    } else {
                        // Building the JSON can throw a checked JSONException. It is swallowed, so
                        // a logging failure never touches the saved setting.
                        try {
                            UploadPointUtils.uploadClick(
                                "m_business",
                                "set_up",
                                "hide_id_switch",
                                JSONObject()
                                    .put("value", if (isChecked) "open" else "close")
                                    .toString()
                            )
                        } catch (e: JSONException) {
                        }
                    }
                }
        }

        mBinding.followSwitch.setChecked(userInfo?.isForbidFollowing() ?: false)
        // Works like the hide-ID switch: same level-2 check, refusal dialog and reset, but it
        // calls setForbidFollowing and logs under follow_switch.
        mBinding.followSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (userInfo?.getUserVipInfo() == null || userInfo!!.getUserVipInfo()!!
                    .getVipId() < 2
            ) {
                val text = getString(R.string.user_charm_limit_level2)
                getDialogManager().showOkCancelDialog(
                    Html.fromHtml(text), "确定", "取消", false
                ) {
                    CommonWebViewActivity.start(
                        this, UriProvider.getVip(),
                        Pair.create("level", "2")
                    )
                }
                mBinding.followSwitch.setChecked(false)
                return@setOnCheckedChangeListener
            }
            UserModel.get().setForbidFollowing(isChecked)
                .compose(this.bindToLifecycle())
                .subscribe { s, throwable ->
                    if (throwable != null) {
                        ErrorTipUtils.showNetErrorTip(throwable)
                        mBinding.followSwitch.setChecked(userInfo?.isForbidFollowing() ?: false)
                    } else {
                        try {
                            UploadPointUtils.uploadClick(
                                "m_business",
                                "set_up",
                                "follow_switch",
                                JSONObject()
                                    .put("value", if (isChecked) "open" else "close")
                                    .toString()
                            )
                        } catch (e: JSONException) {
                        }
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Replaces userInfo each time the screen resumes, so later level checks and resets use the
        // latest server data. Errors are ignored and the earlier value stays.
        UserModel.get().getUserInfo(AuthModel.get().getCurrentUid(), true)
            .subscribe(object : SingleObserver<UserInfo> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(t: UserInfo) {
                    userInfo = t
                }

                override fun onError(e: Throwable) {}
            })
    }

    override fun onClick(v: View?) {
        // Only clicks on the clear-charm row are handled. This action needs vipId 3, so a level-2
        // user gets the level-3 dialog.
        if (v != null && v.id == mBinding.clClearUserCharm.id) {
            if (userInfo?.getUserVipInfo() == null || userInfo!!.getUserVipInfo()!!
                    .getVipId() < 3
            ) {
                val text = getString(R.string.user_charm_limit_level3)
                getDialogManager().showOkCancelDialog(
                    Html.fromHtml(text), "确定", "取消", false
                ) {
                    CommonWebViewActivity.start(
                        this, UriProvider.getVip(), Pair
                            .create("level", "3")
                    )
                }
            } else {
                getUserCharmClearStatus()
            }
        }
    }

    /**
     * Asks the server whether a charm clear is allowed right now, and opens the verification web
     * page only if the result is a success.
     */
    private fun getUserCharmClearStatus() {
        UserModel.get().userCharmClearStatus(AuthModel.get().getCurrentUid())
            .compose(bindToDestroy())
            .subscribe(object : SingleObserver<ServiceResult<JsonElement>> {
                override fun onSubscribe(d: Disposable) {}
                override fun onSuccess(result: ServiceResult<JsonElement>) {
                    if (result.isSuccess()) {
                        CommonWebViewActivity.start(
                            this@VipPowerSettingActivity,
                            UriProvider.getClearUserCharmVerify()
                        )
                    }
                    // Checked separately from isSuccess. Code 500 shows the limit toast, and any
                    // other failing code shows nothing.
                    if (result.getCode() == 500) {
                        SingleToastUtil.showToast(R.string.user_charm_clear_limit_num)
                    }
                }

                override fun onError(e: Throwable) {
                    // A network or parse failure shows the exception's message as a toast.
                    SingleToastUtil.showToast(e.message)
                }
            })
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras, because the screen loads everything it needs from
            // UserModel.
            val intent = Intent(context, VipPowerSettingActivity::class.java)
            context.startActivity(intent)
        }
    }
}
