/*
 * A message-list entry for the activity center. setData fills the summary text from an
 * ActivityCenter, and showDot and hideDot toggle the count badge. A click logs an analytics event,
 * clears the badge and opens the activity-center page in the in-app web view.
 */
package com.bravatro.yuliao.ui.im.recent.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.bean.ActivityCenter
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewMsgActivityBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils

class MsgActivityView @JvmOverloads constructor(
    context: Context,
    var isRoomIn: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mBinding = DataBindingUtil.inflate<ViewMsgActivityBinding>(
        LayoutInflater.from(context),
        R.layout.view_msg_activity, this, true
    )


    init {

        setOnClickListener {
            UploadPointUtils.uploadClick(
                "message_b",
                "message",
                "activity_entrance"
            )
            // The badge is hidden before navigating, so it stays off until showDot is called
            // again.
            mBinding.tvCount.visibility = View.GONE
            CommonWebViewActivity.start(context, UriProvider.getActivityCenter())

        }
    }

    fun setData(data: ActivityCenter?) {
        // A null data or a null num both fall to 0 and show the no-activity text; a num of 3 shows
        // "3" followed by the in-progress suffix.
        val num = data?.num ?: 0
        if (num>0) {
            mBinding.tvContent.text = "${data?.num}" + "个活动正在火热进行中"

        } else {
            mBinding.tvContent.text = "当前没有进行中的活动"

        }

    }

    fun showDot() {
        mBinding.tvCount.visibility = View.VISIBLE
    }

    fun hideDot() {
        mBinding.tvCount.visibility = View.GONE
    }

}
