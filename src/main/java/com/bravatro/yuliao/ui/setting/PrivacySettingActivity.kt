/*
 * Shows privacy settings: a location-visibility switch, a hide-wealth switch shown only to
 * contract-signed users, a clear-chat-history row and a link to the shield list. init wires up
 * both switches and then loads their current server values through UserModel. onClick handles the
 * two row taps. Subscriptions it keeps go into mCompositeDisposable, and each change the user
 * makes is sent to UserModel and reported through UploadPointUtils.
 */
package com.bravatro.yuliao.ui.setting

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_core.user.bean.UserInfo
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.common.widget.dialog.DialogManager
import com.bravatro.yuliao.databinding.ActivityPrivacySettingBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.TimeUnit

/**
 * 隐私设置
 */
@ActLayoutRes(R.layout.activity_privacy_setting)
class PrivacySettingActivity : BaseVmActivity<ActivityPrivacySettingBinding, BaseViewModel>() {

    /**
     * Local copy of the server location setting. It starts true, so the switch shows on until
     * checkLocationShow answers, and the click listener reads it to choose between asking before
     * closing and reopening at once.
     */
    var isOpenLocationMode = true

    override fun creatModel(): BaseViewModel = BaseViewModel()

    override fun init() {
        initNewTitleBar("隐私设置", true, false)
        // With no cached login user the page closes and returns before any listener or request is
        // set up.
        val userInfo: UserInfo = UserModel.get().cacheLoginUserInfo ?: run {
            finish()
            return
        }
        mBinding.locationSwitch.isChecked = isOpenLocationMode
        // A click listener, not a checked-change listener, so only user taps land here. By the
        // time it runs, the switch has already flipped its own checked state.
        mBinding.locationSwitch.setOnClickListener {
            if (isOpenLocationMode) {
                dialogManager.showOkCancelDialog(
                    "是否关闭【位置信息】\n关闭后，其他人无法在“附近的人”找到您",
                    "是", "我再想想", false,
                    object : DialogManager.OkCancelDialogListener {
                        override fun onCancel() {
                            // Cancel keeps location on, but the tap has already turned the switch
                            // off. After 200 ms the switch is reset on the main thread to
                            // isOpenLocationMode, which is still true here.
                            val disposable = Observable.timer(200, TimeUnit.MILLISECONDS)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe { mBinding.locationSwitch.isChecked = isOpenLocationMode }
                            mCompositeDisposable.add(disposable)
                        }

                        override fun onOk() {
                            // Closing happens only after confirmation. The flag flips first so the
                            // next tap takes the reopen branch; setLocationShow gets 0 here and 1
                            // when reopening.
                            isOpenLocationMode = false
                            UserModel.get().setLocationShow(0).subscribe()
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put("value", "close")
                                UploadPointUtils.uploadClick("m_business", "set_up", "seat_info_switch", jsonObject.toString())
                            } catch (e: JSONException) {
                            }
                        }
                    }
                )
            } else {
                // Reopening needs no confirmation: the flag and the server value change at once.
                isOpenLocationMode = true
                UserModel.get().setLocationShow(1).subscribe()
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("value", "open")
                    UploadPointUtils.uploadClick("m_business", "set_up", "seat_info_switch", jsonObject.toString())
                } catch (e: JSONException) {
                }
            }
        }
        // The server value overwrites the default true when it arrives and resyncs both the flag
        // and the switch.
        mCompositeDisposable.add(
            UserModel.get().checkLocationShow().subscribe {
                isOpenLocationMode = it
                mBinding.locationSwitch.isChecked = isOpenLocationMode
            }
        )

        val isSignContract = userInfo.isSignContract
        // Only contract-signed users see the hide-wealth row, and only for them is its saved value
        // fetched.
        mBinding.clHideWealth.visibility = if (isSignContract) View.VISIBLE else View.GONE
        if (isSignContract) {
            mCompositeDisposable.add(
                UserModel.get().isHideWealth().subscribe { isHide ->
                    mBinding.hideWealthSwitch.isChecked = isHide
                }
            )
        }

        // The isPressed check drops changes made in code, such as the isHideWealth result above.
        // Loading the saved value therefore never sends it back or records a click.
        mBinding.hideWealthSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (!buttonView.isPressed) return@setOnCheckedChangeListener
            uploadClickEvent(if (isChecked) "hide_wealth_open" else "hide_wealth_off")
            mCompositeDisposable.add(
                UserModel.get().setHideWealth(isChecked).subscribe()
            )
        }
    }

    override fun onClick(v: View?) {
        val clickId = v?.id
        if (clickId == mBinding.rlyCleanHistory.id) {
            // 清理聊天记录
            val content = SpannableString("删除所有聊天记录将不可恢复，请谨慎使用！")
            // Colours characters 9 to 12 (不可恢复) with #E02020. The end index 13 is exclusive.
            content.setSpan(ForegroundColorSpan(Color.parseColor("#E02020")), 9, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            dialogManager.showOkCancelDialog(content, "删除", "取消", false) {
                // On confirm, local history, server history and the message database are cleared
                // in that order, using the current uid as a P2P session. The toast is shown right
                // after the calls without waiting for any result.
                NIMClient.getService(MsgService::class.java).clearChattingHistory(
                    AuthModel.get().currentUid.toString(),
                    SessionTypeEnum.P2P,
                    true
                )
                NIMClient.getService(MsgService::class.java).clearServerHistory(
                    AuthModel.get().currentUid.toString(),
                    SessionTypeEnum.P2P,
                    true
                )
                NIMClient.getService(MsgService::class.java).clearMsgDatabase(true)
                toast("清理聊天记录，操作完成")
            }
        } else if (clickId == mBinding.rlyShieldList.id) {
            // 屏蔽列表
            ShieldDynamicActivity.start(this)
            uploadClickEvent("reject_the_author")
        }
    }

    override fun initPointArgs() {
        businessModule = "set_up"
        pageName = "privacy_settings"
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivacySettingActivity::class.java))
        }
    }
}
