/*
 * Shows an online notice for a friend, with their avatar and nick. Tapping it enters that friend's
 * room through EnterRoomUtil.
 */
package com.bravatro.yuliao.ui.im.chat

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchOnlineAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.EnterRoomUtil

class MsgViewHolderWorkBenchOnline(adapter: BaseMultiItemFetchLoadAdapter<*, *>) : MsgViewHolderBase(adapter) {
    private var avatar: ImageView? = null
    private var nick: TextView? = null
    private var container: LinearLayout? = null

    override fun inflateContentView() {
        avatar = findViewById(R.id.avatar)
        nick = findViewById(R.id.nick)
        container = findViewById(R.id.layout_container)
    }


    override fun bindContentView() {
        // The safe cast yields null for any other attachment type. The bind then stops and leaves
        // the views as they were.
        val sysAtt = message.attachment as? WorkBenchOnlineAttachment
        sysAtt ?: return
        // The nick gets a fixed label in front, so a nick "A" displays as "好友 A".
        nick?.text = "好友 ${sysAtt.nick}"
        ImageLoadUtils.loadAvatar(avatar!!.context, sysAtt.avatar, avatar)
        container?.setOnClickListener {
            // The friend's uid picks the room. The other arguments are passed as fixed values.
            EnterRoomUtil.get().enterRoom(context,sysAtt.uid,0,28,-1)
        }
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_online
    }



}
