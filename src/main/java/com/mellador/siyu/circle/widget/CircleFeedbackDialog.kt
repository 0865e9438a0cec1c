/*
 * A menu dialog for a circle post with two actions: reporting the author through a web page, or
 * blocking the author. Each action logs a click point and then closes the dialog.
 */
package com.mellador.siyu.circle.widget

import android.content.Context
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogCircleFeedBackBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils
import com.mellador.siyu.circle.viewmodel.CircleListVm

/**
 *   用户菜单
 */

@ActLayoutRes(R.layout.dialog_circle_feed_back)
class CircleFeedbackDialog(context: Context, val meItemCircle: MeCircleBean?, val businessModule: String, val listener: FeedbackListener, ) : BaseBindingDialog<DialogCircleFeedBackBinding>(context) {

    val viewModel by lazy { CircleListVm<MeCircleBean>() }

    override fun init() {
        // With no post or no user, the template prints null inside the brackets.
        mBinding.tvPullBlackContent.text = "[${meItemCircle?.me?.nick}]"
        //反馈意见
        mBinding.vgFeedBack.setOnClickListener {
            UploadPointUtils.uploadClick(businessModule, "menu", "feedback_question")
            // The author's uid goes into the report page as reportUid.
            CommonWebViewActivity.start(context, "${UriProvider.H5_URL}/h5/modules/project/index.html#/inform/evidence?reportUid=${meItemCircle?.me?.uid}")
            dismiss()
        }
        //拉黑
        mBinding.vgPullBlack.setOnClickListener {
            UploadPointUtils.uploadClick(businessModule, "menu", "reject_the_author")
            // Blocking itself is left to the listener; the dialog only forwards the tap.
            listener.shiedAuthor()
            dismiss()
        }
    }

    /**
     * Implemented by the caller to block the author when that row is tapped.
     */
    interface FeedbackListener{
        fun shiedAuthor()
    }
}
