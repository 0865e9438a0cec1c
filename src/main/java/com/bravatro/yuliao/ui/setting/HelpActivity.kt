/*
 * A help and feedback screen that routes row taps to the diagnosis, feedback, contact, help and
 * community-rules pages, and can upload diagnostic logs. The upload row starts two independent
 * branches: the NIM SDK's zipped logs, and today's xlog file, which is then registered as a
 * feedback entry. Each branch calls hideProgress exactly once, whether it succeeds or fails. The
 * shared counter closes the progress dialog only after two such calls.
 */
package com.bravatro.yuliao.ui.setting

import android.content.Context
import android.content.Intent
import android.view.View
import com.tordarel.log.L
import com.tordarel.log.LogHelper
import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.tordarel.utils.TimeUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.misc.MiscService
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.file.FileModel
import com.bravatro.xchat_android_core.home.HomeModel
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ViewUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.UIHelper
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.databinding.ActivityHelpBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity

/**
 * 反馈帮助页面
 */
@ActLayoutRes(R.layout.activity_help)
class HelpActivity : BaseVmActivity<ActivityHelpBinding, BaseViewModel>() {

    /**
     * Counts the finished upload branches, and is reset to 0 on reaching ALL_LOG_COMPLETE_NUM so
     * the next upload starts fresh.
     */
    private var mIsAllLogComplete = 0
    private var mHasLogFailed = false
    private val ALL_LOG_COMPLETE_NUM = 2
    private val TAG = "HelpActivity"

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, HelpActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun init() {
        initTitleBar("反馈帮助")
    }

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            mBinding.rlyAppDiagnosis.id -> startActivity(Intent(this, AppInfoActivity::class.java))
            mBinding.rlyFeedBack.id -> startActivity(Intent(this, FeedbackActivity::class.java))
            mBinding.rlyContactUs.id -> UIHelper.openContactUs(this)

            mBinding.rlyHelp.id -> UIHelper.showHelp(this)

            mBinding.rlyCommunityNorms.id ->CommonWebViewActivity.start(this, UriProvider.getCommunity())

            mBinding.rlyUploadLog.id -> {
                // When ViewUtils.isFastDoubleClick(5000) reports a repeat tap, only a toast is
                // shown, and no dialog or upload starts.
                if (ViewUtils.isFastDoubleClick(5000)) {
                    SingleToastUtil.showToast("频率过快，请稍后再操作")
                    return
                }
                //主动上传日志
                getDialogManager().showProgressDialog(this)
                val res = NIMClient.getService(MiscService::class.java).zipLogs()
                res.setCallback(object : RequestCallback<String> {
                    override fun onSuccess(param: String?) {
                        // The remote name is the uid, then the erbanNo and nick when a cached user
                        // exists, then a yyyy_MM_dd_HH_mm_ss timestamp, all joined by underscores
                        // and ending in .zip.
                        var actiontag = AuthModel.get().currentUid.toString() + "_"
                        if (UserModel.get().cacheLoginUserInfo != null) {
                            actiontag += UserModel.get().cacheLoginUserInfo!!.erbanNo.toString() + "_" + UserModel.get().cacheLoginUserInfo!!.nick + "_"
                        }
                        actiontag += TimeUtils.getDateTimeString(
                            CurrentTimeUtils.getCurrentTime(),
                            "yyyy_MM_dd_HH_mm_ss"
                        ) + ".zip"
                        // The string passed to onSuccess by zipLogs is uploaded as the file, and
                        // either outcome of the upload ends the NIM branch.
                        FileModel.get().uploadFile(param, actiontag)
                            .compose(bindToLifecycle())
                            .subscribe(
                                {
                                    hideProgress()
                                }, {
                                    mHasLogFailed = true
                                    hideProgress()
                                }
                            )
                    }

                    // A failure or exception while zipping also ends this branch, so the dialog
                    // can still close.
                    override fun onFailed(code: Int) {
                        mHasLogFailed = true
                        hideProgress()
                    }

                    override fun onException(exception: Throwable) {
                        mHasLogFailed = true
                        hideProgress()
                    }
                })

                //xlog日志
                val todaysLog = LogHelper.getLog(0)
                // If there is no log file for today, this branch counts as finished at once, so
                // the counter can still reach two.
                if (todaysLog != null && todaysLog.exists()) {
                    var actiontag = AuthModel.get().currentUid.toString() + "_"

                    // Without a cached user the nick part is empty, which gives a name like
                    // uid__time_filename.
                    actiontag += UserModel.get()?.cacheLoginUserInfo?.nick.let { it } ?: ""

                    actiontag += "_"

                    actiontag += TimeUtils.getCurrentTimeStrDefault() + "_"

                    actiontag += todaysLog.name
                    L.i(TAG, "xlog upload $actiontag")
                    FileModel.get().uploadFile(todaysLog.absolutePath, actiontag)
                        .compose(bindToLifecycle())
                        .subscribe(
                            { result -> uploadLog(result) },
                            {
                                mHasLogFailed = true
                                hideProgress()
                            }
                        )
                } else {
                    hideProgress()
                }
            }
        }
    }

    private fun uploadLog(result: String?) {
        // The upload result is submitted as feedback, and the two-argument subscriber calls
        // hideProgress on success or error, which ends the xlog branch.
        HomeModel.get().commitFeedback(result, "android-主动上传日志")
            .compose(bindToLifecycle())
            .subscribe(
                { _, throwable ->
                    if (throwable != null) mHasLogFailed = true
                    hideProgress()
                }
            )
    }

    // the progress dialog closes once both the NIM logs and the xlog have finished
    internal fun hideProgress() {
        // For example, the NIM upload finishes and the count becomes 1, then the xlog feedback
        // finishes and the count becomes 2, so the dialog hides and the toast appears.
        mIsAllLogComplete++
        if (mIsAllLogComplete == ALL_LOG_COMPLETE_NUM) {
            mIsAllLogComplete = 0
            getDialogManager().hideProgressDialog()
            toast(if (mHasLogFailed) "上传失败" else "上传成功")
            mHasLogFailed = false
        }
    }
}
