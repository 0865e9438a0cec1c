/*
 * Shows chat bubbles over the mic seats of a voice room. addMessage accepts only custom messages
 * whose attachment has first 109 and second 1092, skips auction rooms, and requires the sender to
 * be on a mic. It then takes the seat's screen point from mMicPointMap and hands it to
 * ChatPopManager with the text. Detaching from the window releases the manager.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.bravatro.xchat_android_core.im.custom.bean.CustomAttachment
import com.bravatro.xchat_android_core.im.custom.bean.V5MicAttachment
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.common.widget.pop.ChatPopManager
import io.reactivex.disposables.CompositeDisposable

class ChatPopLayout
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // Created lazily on first use; onDetachedFromWindow also touches it, so the manager is built
    // there if no bubble was ever shown.
    private val mPopManager: ChatPopManager by lazy {
        ChatPopManager(context)
    }

    private val mCompositeDisposable = CompositeDisposable()

    fun addMessage(chatRoomMessage: ChatRoomMessage?) {
        if (null == chatRoomMessage) return

        if (chatRoomMessage.msgType == MsgTypeEnum.custom && chatRoomMessage.attachment != null) {
            // This cast throws ClassCastException for a custom attachment that is not a
            // CustomAttachment.
            val attachment = (chatRoomMessage.attachment as CustomAttachment)
            if (attachment.first == 109 &&
                attachment.second == 1092
            ) {
                if (AvRoomDataManager.get().isAuctionRoom() || !isPopAvaiable()) {// 拍卖房间 聊天气泡关闭
                    return
                }
                //是否在麦上
                // fixme 判断的是account
                val onMic = AvRoomDataManager.get().isOnMic(chatRoomMessage.fromAccount)
                // Both the on-mic check and the seat lookup use the sender's account.
                val micPosition = AvRoomDataManager.get().getMicPosition(
                    chatRoomMessage.fromAccount
                )
                // Seats below -1 get no bubble. isTop is false only in home-party or CP rooms for
                // seats above 3, so seat 4 there gives false and seat 3 gives true.
                if (onMic && micPosition >= -1) {
                    // FM PK 类房间只显示 -1 麦位的气泡
                    if (AvRoomDataManager.get().isFmPkRoom() || AvRoomDataManager.get().isFmAvatarPkRoom() || AvRoomDataManager.get().isFmCarouselPkRoom()) {
                        // Example: in an FM PK room a sender on seat 2 is skipped and one on seat
                        // -1 is shown.
                        if (micPosition != -1) {
                            return
                        }
                    }
                    // 派对/CP 房间 3 号以后的麦位为 false
                    val isTop = !((AvRoomDataManager.get().isHomePartyRoom() || AvRoomDataManager.get().isCpRoom()) && micPosition > 3)
                    // 麦上点
                    val point = AvRoomDataManager.get().mMicPointMap[micPosition]
                    // A V5MicAttachment's own content wins; a null content falls back to the
                    // message text.
                    val content: String = if (attachment is V5MicAttachment) {
                        attachment.content ?: chatRoomMessage.content
                    } else {
                        chatRoomMessage.content
                    }
                    mPopManager.show(this, point, content, isTop)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        isPopAvaiable()
    }

    // True only when the room is not a game, movie or KTV room.
    private fun isPopAvaiable(): Boolean {
        return (
            !AvRoomDataManager.get().isGameRoom() &&
                !AvRoomDataManager.get().isMovieRoom() &&
                !AvRoomDataManager.get().isKTVRoom()
            )
    }

    // Disposes the subscriptions, then frees the bubble manager's resources.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCompositeDisposable.dispose()
        mCompositeDisposable.clear()
        mPopManager.release()
    }
}
