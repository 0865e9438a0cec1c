/*
 * The plain room bottom bar: the controls of the IP room's bar (message, mic, gift, PK, quick
 * messages) inside a frame, with every call passed on to them. Unlike the IP bar it has no notion
 * of the current user's own mic, so the mic status is always drawn as someone else's.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bravatro.yuliao.avroom.BottomViewListenerWrapper

class NewBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val bar = NewBottomIpView(context)

    init {
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun updateMicStatus() = bar.updateMicStatus(false)

    fun updateCanCelAndInitPk() = bar.updateCanCelAndInitPk()

    fun updatePkdSate() = bar.updatePkdSate()

    fun showHomePartyUpMicBottom() = bar.showHomePartyUpMicBottom()

    fun showHomePartyDownMicBottom() = bar.showHomePartyDownMicBottom()

    fun setRemoteMuteOpen(isOpen: Boolean) = bar.setRemoteMuteOpen(isOpen)

    fun setMicBtnEnable(enable: Boolean) = bar.setMicBtnEnable(enable)

    fun setMicBtnOpen(isOpen: Boolean) = bar.setMicBtnOpen(isOpen)

    fun showGiftBtn(isShow: Boolean) = bar.showGiftBtn(isShow)

    fun setShowGuidePoint() = bar.setShowGuidePoint()

    fun hideMicStatusButton() = bar.hideMicStatusButton()

    fun hideMicStatusButtonWhenOwner() = bar.hideMicStatusButtonWhenOwner()

    fun dismissDrainageMessageTip() = bar.dismissDrainageMessageTip()

    fun updateGiftIcon() = bar.updateGiftIcon()

    fun setRoomMessageUnread(count: Int) = bar.setRoomMessageUnread(count)

    fun checkPKBtn() = bar.checkPKBtn()

    fun setLifecycleOwner(owner: LifecycleOwner?) = bar.setLifecycleOwner(owner)

    fun setBottomViewListener(listener: BottomViewListenerWrapper?) = bar.setBottomViewListener(listener)

    fun getQuickMessageRecyclerView(): RecyclerView? = bar.getQuickMessageRecyclerView()

    fun getRoomPkLayout(): RelativeLayout? = bar.getRoomPkLayout()

    fun getRoomPkIcon(): AppCompatImageView? = bar.getRoomPkIcon()

    fun getSendGiftIcon(): AppCompatImageView? = bar.getSendGiftIcon()
}
