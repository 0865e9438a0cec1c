/*
 * A message-list row for official notices. setData shows the last message, its time and an unread
 * badge. A click logs two analytics events and then opens a one-to-one chat with account "4",
 * using the room variant of the chat screen when isInRoom is true.
 */
package com.bravatro.yuliao.ui.im.recent.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewMsgOfficialBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity
import com.bravatro.yuliao.ui.im.avtivity.NimRoomP2PMessageActivity
import com.bravatro.yuliao.utils.UploadPointUtils

class OfficialMsgView @JvmOverloads constructor(
    context: Context,
    var isInRoom: Boolean = false,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mBinding = DataBindingUtil.inflate<ViewMsgOfficialBinding>(
        LayoutInflater.from(context),
        R.layout.view_msg_official, this, true
    )

    init {

        setOnClickListener {
            UploadPointUtils.uploadClick(
                "message_b",
                "message",
                "official_notice"
            )
            UploadPointUtils.uploadClick("message_b", "chat_page", "enter_chat_page",
                Pair.create("page", "not_private_chat"))

            if (isInRoom) NimRoomP2PMessageActivity.start(context, "4")
            else NimP2PMessageActivity.start(context, "4")
        }
    }

    fun setData(lastMsg: String? = "", timeString: String? = "", unreadCount: Int) {
        mBinding.tvContent.text = lastMsg
        mBinding.tvTime.text = timeString
        // A count of zero or below makes the badge INVISIBLE rather than GONE, so it still keeps
        // its space in the layout.
        if (unreadCount > 0) {
            mBinding.tvCount.visibility = View.VISIBLE
            // Counts above 99 are capped for display, so 150 shows "99+" and 7 shows "7".
            mBinding.tvCount.text = if (unreadCount > 99) "99+" else "$unreadCount"
        } else mBinding.tvCount.visibility = View.INVISIBLE

    }

}
