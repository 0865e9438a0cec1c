/*
 * Builds the help and feedback screen, where most rows open help, feedback, app info,
 * customer-service chat or web pages for privacy, help and community rules. The log row starts two
 * uploads side by side: a zipped NIM SDK log and the local xlog file. Each of these two branches
 * ends by calling hideProgress exactly once. hideProgress counts those endings and closes the
 * progress dialog only after both have reported, then resets the count.
 */
package com.bravatro.yuliao.ui.user

import android.content.Intent
import android.os.Bundle
import android.view.View

import com.tordarel.log.L
import com.tordarel.log.LogHelper
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.netease.nim.uikit.common.util.RecentContactUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.misc.MiscService
import com.bravatro.xchat_android_core.Env
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.home.activity.CustomerServiceActivity
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.ui.setting.AppInfoActivity
import com.bravatro.yuliao.ui.setting.FeedbackActivity
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

class AboutActivity : BaseActivity() {

    /**
     * Number of log branches finished in the current upload round; only hideProgress changes it.
     */
    private var mIsAllLogComplete = 0
    private val ALL_LOG_COMPLETE_NUM = 2 //云信日志与 xlog 两份都完成后才结束

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_about)
        initNewTitleBar("反馈帮助", true, false);

        findViewById<View>(R.id.tv_help).setOnClickListener {
            UIHelper.showHelp(this)
        }

        findViewById<View>(R.id.tv_chrge).setOnClickListener {
            startActivity(Intent(this, FeedbackActivity::class.java))
        }

        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getPrivacy())
        }


        findViewById<View>(R.id.tv_customer_service).setOnClickListener {
            // Debug environments chat with the test service account, all others with the regular
            // one.
            val loginUser = if (Env.isDebug()) RecentContactUtils.TEST_USER_SERVICE else RecentContactUtils.USER_SERVICE
            NimP2PMessageActivity.start(this, loginUser.toString())
        }
        findViewById<View>(R.id.tv_check).setOnClickListener {
            startActivity(Intent(this, AppInfoActivity::class.java))
        }
        findViewById<View>(R.id.tv_log).setOnClickListener {
            // A repeat tap inside the throttle window is rejected before the dialog opens, so a
            // second round cannot add extra endings to the shared counter.
            if (ViewUtils.isFastDoubleClick(5000)) {
                SingleToastUtil.showToast("频率过快，请稍后再操作")
                return@setOnClickListener
            }
            dialogManager.showProgressDialog(this)
            NIMClient.getService(MiscService::class.java).zipLogs()
                .setCallback(object : RequestCallback<String> {
                    override fun onSuccess(path: String) {
                        // The zip name is built from the uid, then the number and nick when a
                        // cached user exists, then a timestamp. For example, uid 1001, number 2002
                        // and nick Ann give 1001_2002_Ann_ followed by the yyyy_MM_dd_HH_mm_ss
                        // time and .zip.
                        var filename: String = AuthModel.get().currentUid.toString() + "_"
                        val loginUserInfo = UserModel.get().cacheLoginUserInfo
                        if (loginUserInfo != null) {
                            filename = filename + loginUserInfo.erbanNo + "_" + loginUserInfo.nick + "_"
                        }
                        filename += TimeUtils.getDateTimeString(CurrentTimeUtils.getCurrentTime(), "yyyy_MM_dd_HH_mm_ss") + ".zip"
                        // Upload success and upload error both count as the end of the NIM branch.
                        FileModel.get().uploadFile(path, filename).compose(bindToLifecycle<Any>())
                            .subscribe({ hideProgress() }//NOSONAR
                                , { hideProgress() })//NOSONAR
                    }

                    // SDK failure or exception still counts once; otherwise the dialog would stay
                    // open waiting for this branch.
                    override fun onFailed(code: Int) {
                        hideProgress()
                    }

                    override fun onException(exception: Throwable) {
                        hideProgress()
                    }
                })
            // LogHelper.getLog(0) supplies the xlog file. Its upload name is the uid, the nick
            // (empty when no user is cached), the current time and the file's own name.
            val file = LogHelper.getLog(0)
            if (file != null && file.exists()) {
                var name = AuthModel.get().currentUid.toString() + "_"
                val nick = UserModel.get().cacheLoginUserInfo?.nick ?: ""
                name = name + nick + "_" + TimeUtils.getCurrentTimeStrDefault() + "_"
                name = name + file.name
                // On success the returned value goes to uploadLog, which records it as feedback
                // before this branch counts as done. On error the branch ends at once.
                L.i(TAG, "xlog upload $name")
                // uploadLog文件
                FileModel.get().uploadFile(file.absolutePath, name).compose(bindToLifecycle<String>())
                    .subscribe({ uploadLog(it) }//NOSONAR
                        , {  hideProgress() })//NOSONAR

            } else {
                // With no xlog file, this branch counts as finished immediately, so the NIM branch
                // alone can close the dialog.
                hideProgress()
            }
        }
        findViewById<View>(R.id.tv_xieyi).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getRecommendHelpUrl())
        }
        findViewById<View>(R.id.tv_privacy).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getPrivacy())
        }
        findViewById<View>(R.id.tv_rule).setOnClickListener {
            CommonWebViewActivity.start(this, UriProvider.getCommunity())
        }
        findViewById<View>(R.id.tv_link_cs).setOnClickListener {
            CustomerServiceActivity.start(this)
        }
    }

    private val TAG = "AboutActivity"

    //xlog上传
    fun uploadLog(url : String) {
        // Sends the uploaded file's URL as a feedback entry. Its result, success or error, only
        // marks the end of the xlog branch.
        HomeModel.get().commitFeedback(url, "android-主动上传日志")
            .compose(bindToLifecycle<Any>())
            .subscribe { response, throwable -> hideProgress() }
    }

    fun hideProgress() {
        mIsAllLogComplete++
        if (mIsAllLogComplete == ALL_LOG_COMPLETE_NUM) {
            // The reset lets the next log tap start counting from zero.
            mIsAllLogComplete = 0
            dialogManager.hideProgressDialog()
            toast("上传成功")
        }
    }
}
