/*
 * Shows chat room messages one at a time as a vertical ticker: a resting line and an incoming line
 * slide up together, then the incoming text becomes the resting line. addData puts messages in a
 * first-in, first-out queue, and showAmin takes one message per slide. The end listener calls
 * showAmin again, so the queue drains without further input. prepare must be called first with the
 * fragment and the message view, because nothing is taken from the queue until the fragment is
 * set. Detaching drops both references and empties the queue.
 */
package com.bravatro.yuliao.avroom.room.videochatroom

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.tordarel.utils.ScreenUtils
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.base.BaseRoomFragment
import com.bravatro.yuliao.avroom.widget.MessageView
import com.bravatro.yuliao.databinding.LayoutMsganimBinding
import java.util.LinkedList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MsgAnimLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context,attrs) {
    private var videoChatRoomFragment:BaseRoomFragment<*,*>?=null
    private lateinit var animatorSet: AnimatorSet
    /**
     * Messages waiting to scroll in. addData appends at the tail, showAmin polls from the head,
     * and detaching clears it.
     */
    private var queue = LinkedList<ChatRoomMessage>()
    private var messageView:MessageView?=null
    private lateinit var bind: LayoutMsganimBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_msganim,this)
        bind = LayoutMsganimBinding.bind(this)
        setBackgroundResource(R.drawable.shape_singlemsg_bg)
        initAnim()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.messageView=null
        this.videoChatRoomFragment=null
        queue.clear()
    }

    fun initAnim(){
        // Both lines travel the same 35 dp in 300 ms, so the resting line leaves the box as the
        // incoming line takes its place.
        val restingLineUp = ObjectAnimator.ofFloat(bind.tvMsgShow, "translationY", 0f, -ScreenUtils.dp2pxToFloat(35f))
        val incomingLineUp = ObjectAnimator.ofFloat(bind.tvMsgAmin, "translationY", 0f, -ScreenUtils.dp2pxToFloat(35f))
        animatorSet = AnimatorSet().apply {
            duration=300
            playTogether(restingLineUp,incomingLineUp)
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                   // The arrived text becomes the resting line, and both views are put back so the
                   // next slide starts from the same layout. Then the next queued message is
                   // chained.
                   bind.tvMsgShow.text=bind.tvMsgAmin.text
                    bind.tvMsgShow.y=0f
                    bind.tvMsgAmin.y=0f
                    showAmin()
                }

                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }
    }

    private fun showAmin() {
        // Until prepare sets the fragment this does nothing, and added messages simply wait in the
        // queue.
        videoChatRoomFragment?.apply {
            lifecycleScope.launch(Dispatchers.Main) {
                // If a slide is still running, the message stays queued and the end listener picks
                // it up later. For example, three messages added during one slide launch three
                // coroutines that all return early, and the three later slide ends poll them one
                // at a time.
                delay(100)
                if (animatorSet.isRunning){
                    return@launch
                }
                // An empty queue ends the chain until the next addData.
                queue.poll()?.let {
                    messageView?.setGameRoomFilter(bind.tvMsgAmin, it)
                    animatorSet?.start()
                }
            }
        }
    }

    fun addData(data:ChatRoomMessage){
        queue.add(data)
        showAmin()
    }

    fun prepare(videoChatRoomFragment: BaseRoomFragment<*, *>, messageView: MessageView){
        this.messageView=messageView
        this.videoChatRoomFragment=videoChatRoomFragment

        // Fills the resting line with the newest stored room message so the ticker starts with
        // content. An empty list leaves the line unchanged.
        val chatRoomMessages = AvRoomDataManager.get().chatRoomMessages
        if (chatRoomMessages.isNotEmpty()){
            val get = chatRoomMessages.get(chatRoomMessages.size-1)
            messageView.setGameRoomFilter(bind.tvMsgShow, get)
        }
    }
}
