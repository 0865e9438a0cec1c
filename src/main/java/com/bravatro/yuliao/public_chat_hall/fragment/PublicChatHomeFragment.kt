/*
 * Runs the public chat hall screen. On view setup it embeds the message list fragment in the
 * container, asks the model to enter the hall room, and loads history only after a 200 reply,
 * while a marquee notice scrolls. Visibility changes are timed so each visible stretch is reported
 * when the fragment hides. Destroying the fragment leaves the room.
 */
package com.bravatro.yuliao.public_chat_hall.fragment

import com.tordarel.toast.SingleToastUtil
import com.tordarel.utils.CurrentTimeUtils
import com.bravatro.xchat_android_core.public_chat_hall.manager.PublicChatHallDataManager
import com.bravatro.xchat_android_core.public_chat_hall.model.PublicChatHallModel
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingFragment
import com.bravatro.yuliao.databinding.FragmentPublicChatHallBinding
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.fragment_public_chat_hall)
class PublicChatHomeFragment : BaseBindingFragment<FragmentPublicChatHallBinding>() {

    private var messageFragment: PublicChatHallMessageFragment? = null

    override fun onVisible() {
        onCustomVisible(false)
    }

    override fun onInvisible() {
        onCustomVisible(true)
    }

    private var hiddenTime: Long = 0

    /**
     * Called with false on becoming visible, which stamps the start time, and with true on
     * becoming invisible, which uploads now minus that stamp. A negative gap, such as after a
     * clock change, is dropped.
     */
    private fun onCustomVisible(hidden: Boolean) {
        if (!hidden) {
            hiddenTime = CurrentTimeUtils.getCurrentTime()
        } else {
            val i = CurrentTimeUtils.getCurrentTime() - hiddenTime
            if (i >= 0)
                UploadPointUtils.upload("home_b", "chatroom", "public_chat_stay_time",1, i)
        }
    }

    override fun onFindViews() {
        super.onFindViews()

        messageFragment = PublicChatHallMessageFragment.newInstance()
        childFragmentManager.beginTransaction()
            .add(
                R.id.fl_container, messageFragment!!,
                "PublicChatHallMessageFragment"
            )
            .commitAllowingStateLoss()

        PublicChatHallModel.get()
            .enterRoom(PublicChatHallDataManager.get().publicChatHallId, 3)
            .compose(bindToDestroy())
            .subscribe({
                // History is loaded only when the enter call reports code 200. Any other code, or
                // an error, leaves the history unloaded.
                if (it.resCode == 200){
                    PublicChatHallDataManager.get().loadHistory()
                }

            }, {
                it.printStackTrace()
            })

        // The blacklist flag only produces a toast. The room entry above has already been
        // requested either way.
        if (PublicChatHallDataManager.get().isInBlacklist){
            SingleToastUtil.showToast("您因违规暂无法进入畅聊大厅，有疑问请联系客服")
        }
        mBinding.tvNotice.text = "系统消息：公聊大厅倡导文明交友，一经发现发广告、恶意刷屏等违规行为，永久封号"
        mBinding.tvNotice.marqueeStart()
    }

    override fun onDestroy() {
        PublicChatHallModel.get().exitRoom()
        super.onDestroy()
    }

    companion object {

        @JvmStatic
        fun newInstance() = PublicChatHomeFragment()
    }
}
