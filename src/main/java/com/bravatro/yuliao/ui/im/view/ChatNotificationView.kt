/*
 * A banner that asks the user to turn on notifications and is shown only while system
 * notifications are off. Either button hides it, and the open button also jumps to the system
 * notification settings.
 */
package com.bravatro.yuliao.ui.im.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.tordarel.utils.StatusBarUtil
import com.bravatro.yuliao.databinding.ChatDialogNotificationBinding
import com.bravatro.yuliao.utils.UploadPointUtils

class ChatNotificationView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {
    val mBinding: ChatDialogNotificationBinding

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    init {
        // The binding must exist before setView runs, because setView attaches listeners to its
        // child views.
        mBinding = ChatDialogNotificationBinding.inflate(LayoutInflater.from(getContext()), this, true)
        setView()
    }

    private fun setView() {
        setViewVisibility()
        mBinding.ivChatNotificationClose.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "turn_notifications", "close")
            this@ChatNotificationView.visibility = View.GONE
        }
        mBinding.gbChatNotificationOpen.setOnClickListener {
            UploadPointUtils.uploadClick("message_b", "turn_notifications", "open")
            this@ChatNotificationView.visibility = View.GONE
            StatusBarUtil.goSetNotification(context)
        }
    }

    /**
     * This reads the current setting on every call, so calling it again re-checks the state and
     * overrides any hide done by the buttons.
     */
    fun setViewVisibility() {
        visibility = if (StatusBarUtil.isNotificationEnabled(context)) View.GONE else View.VISIBLE
    }
}
