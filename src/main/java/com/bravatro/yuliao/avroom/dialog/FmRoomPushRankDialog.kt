/*
 * Shows a centered, full-width popup announcing a user's hourly rank, with a colored message built
 * from the attachment's nick and rank number, the avatar, and a list of ranked users. init
 * registers the dialog with the default EventBus, then fills the header and the list. The close
 * button never dismisses directly. It posts a dismiss event, and every registered instance, this
 * one included, dismisses itself on the main thread, which also unregisters it.
 */
package com.bravatro.yuliao.avroom.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_core.im.custom.bean.FmRoomPushRankAttachment
import com.bravatro.xchat_android_core.room.event.FmPushRankDismissEvent
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.xchat_android_library.utils.ListUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.FmRoomPushRankAdapter
import com.bravatro.yuliao.avroom.goldbox.BaseBindingDialog
import com.bravatro.yuliao.databinding.DialogFmRoomPushRankBinding
import com.bravatro.yuliao.ui.widget.DividerItemDecoration

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@ActLayoutRes(R.layout.dialog_fm_room_push_rank)
class FmRoomPushRankDialog(
    context: Context,
    var fmRoomPushRankAttachment: FmRoomPushRankAttachment
) : BaseBindingDialog<DialogFmRoomPushRankBinding>(context) {
    /**
     * Created on first access in initAdapter and fed the attachment's user list.
     */
    val fmAdapter by lazy { FmRoomPushRankAdapter() }

    override fun init() {
        // Registering before the close listener exists means the event posted by the close button
        // reaches this dialog; dismiss undoes the registration.
        EventBus.getDefault().register(this)
        initView()
        initAdapter()
    }

    private fun initView() {
        mBinding.apply {
            val param: String? = cutStr(fmRoomPushRankAttachment.nick)
            val spannable = SpannableStringBuilder()
            spannable.append("恭喜 ")
            // The span starts after the three-character prefix, so only the nick is colored; for
            // example, nick "abcdef" becomes "abcd..." and is colored over positions 3 to 10.
            val start = spannable.length

            spannable.append(param)
            spannable.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_A40061)),
                start,
                spannable.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.append(" 小时榜获得第")
            spannable.append(fmRoomPushRankAttachment.rankNo.toString())
            spannable.append("名")
            tvRankDes.text = spannable
            // An empty avatar URL skips loading entirely.
            if (!TextUtils.isEmpty(fmRoomPushRankAttachment.avatar)) {
                ImageLoadUtils.loadAvatar(mBinding.imgAvatar, fmRoomPushRankAttachment.avatar)
            }
            mBinding.imgClose.setOnClickListener {
                EventBus.getDefault().post(FmPushRankDismissEvent())
            }
        }

    }

    /**
     * Shortens nicks longer than four characters to their first four plus "...", so "abcdef"
     * becomes "abcd..."; nicks of four characters or fewer come back unchanged.
     */
    private fun cutStr(str: String): String {
        var str = str
        if (str != null && str.length > 4) {
            str = str.substring(0, 4)
            str += "..."
        }
        return str
    }

    private fun initAdapter() {
        mBinding.rvRankingList.layoutManager = LinearLayoutManager(context)
        mBinding.rvRankingList.adapter = fmAdapter
        mBinding.rvRankingList.addItemDecoration(
            DividerItemDecoration(
                context,
                1,
                ScreenUtils.dp2px(1f),
                R.color.color_FBCBFE
            )
        )
        // An empty user list leaves the adapter without data, so the list shows no rows.
        if (!ListUtils.isListEmpty(fmRoomPushRankAttachment.userRankList)) {
            fmAdapter.setNewData(fmRoomPushRankAttachment.userRankList)
        }

    }

    /**
     * Unregistering here covers every close that goes through dismiss, so the instance is not left
     * subscribed to later dismiss events.
     */
    override fun dismiss() {
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReceiveFmPushRankDismiss(event: FmPushRankDismissEvent?) {
        if (event == null) {
            return
        }
        dismiss()
    }

    override fun getDialogHeight(): Int {
        return FrameLayout.LayoutParams.WRAP_CONTENT
    }

    override fun getDialogWidth(): Int {
        return FrameLayout.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }
}
