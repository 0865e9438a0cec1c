/*
 * Shows an invitation card for opening singing as a middle item, without an avatar, bubble or read
 * receipt. inflateContentView sizes the content container, clears its LinearLayout margins and
 * attaches the tap handler once. The handler does not depend on the bound message. bindContentView
 * only copies the title, message and button text from an OpenSongAttachment. A tap first checks
 * that the cached login user is a singer; if not, it shows a toast and stops, otherwise it opens
 * MySongOrderActivity.
 */
package com.bravatro.yuliao.ui.im.chat

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.ScreenUtils
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.bravatro.xchat_android_core.im.custom.bean.OpenSongAttachment
import com.bravatro.xchat_android_core.user.UserModel
import com.bravatro.yuliao.R
import com.bravatro.yuliao.songorder.activity.MySongOrderActivity

class MsgViewHolderOpenSong(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {
    private var mTvTitle: TextView? = null
    private var mTvContent: TextView? = null
    private var mTvStart:TextView? = null

    override fun inflateContentView() {
        mTvTitle = findViewById(R.id.tv1)
        mTvContent = findViewById(R.id.tv2)
        mTvStart = findViewById(R.id.tv_start)
        val layoutParams = contentContainer.layoutParams
        // The card is the screen width minus 32dp. Example: a 1080px screen at density 3 gives
        // 1080 - 96 = 984px.
        layoutParams.width = ScreenUtils.getScreenWidth() - ScreenUtils.dp2px(32f)
        // Margins are only reset when the params are LinearLayout ones; other layout param types
        // keep their margins.
        if (layoutParams is LinearLayout.LayoutParams) {
            layoutParams.setMargins(0, 0, 0, 0)
        }
        findViewById<View>(R.id.root).setOnClickListener {

            val info = UserModel.get().cacheLoginUserInfo
            // A missing cached user counts the same as a non-singer and gets the toast.
            if (!(info != null && info.isSinger)) {
                SingleToastUtil.showToast("您的电子歌单功能已关闭")
                return@setOnClickListener
            }
            MySongOrderActivity.start(context, false, true)//我要开唱
        }
    }

    override fun bindContentView() {
        val attachment = message.attachment
        // Other attachment types leave the previously set text in place.
        if (attachment is OpenSongAttachment) {
            mTvTitle?.text = attachment.title
            mTvContent?.text = attachment.msg
            mTvStart?.text = attachment.button
        }
    }

    override fun leftBackground(): Int {
      return  0
    }

    override fun isMiddleItem(): Boolean {
        return true
    }

    override fun rightBackground(): Int {
        return  0
    }

    override fun getContentResId(): Int {
        return R.layout.layout_msg_view_holder_open_song
    }

    override fun isShowHeadImage(): Boolean {
        return false
    }

    override fun isShowBubble(): Boolean {
        return false
    }

    override fun shouldDisplayReceipt(): Boolean {
        return false
    }

}
