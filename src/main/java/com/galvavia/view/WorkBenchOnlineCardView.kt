/*
 * Shows a floating card announcing that a friend the user has not interacted with has come online,
 * with a one-time guide overlay on the first card ever built. setData must run before any touch is
 * handled, because the gesture listener reads data and tag. A tap opens a one-to-one chat with
 * that uid and dismisses all online tips through WorkBenchFloatViewManager. An upward fling
 * dismisses only this card.
 */
package com.galvavia.view

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.tencent.mmkv.MMKV
import com.galvavia.WorkBenchFloatViewManager
import com.bravatro.xchat_android_core.im.custom.bean.WorkBenchFriendOnlineAttachment
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.databinding.LayoutFloatSingleOnlineTipsBinding
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity

class WorkBenchOnlineCardView : FrameLayout {

    val binding: LayoutFloatSingleOnlineTipsBinding =
        LayoutFloatSingleOnlineTipsBinding.inflate(
            LayoutInflater.from(context.applicationContext),
            this, true
        )
    private var myGestureDetector: MyGestureDetector? = null
    private var mGestureDetector: GestureDetector? = null
    lateinit var tag: String

    private lateinit var data: WorkBenchFriendOnlineAttachment

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The flag defaults to true when absent, so only the first card ever constructed shows the
        // guide. The flag is written false right away, so later cards hide the guide views even if
        // the user never pressed close.
        if (MMKV.defaultMMKV().getBoolean(KEY_GUIDE, true)) {
            // 首次展示引导动画，点击关闭后隐藏
            Glide.with(context)
                .load("file:///android_asset/attention_guide.svga")
                .skipMemoryCache(true)
                .into(binding.imgClick)
            binding.imgGuideClose.setOnClickListener {
                binding.imgClick.visibility = GONE
                binding.imgGuideClose.visibility = GONE
                binding.imgRootBg.visibility = GONE
                binding.imgTips.visibility = GONE
            }
            MMKV.defaultMMKV().putBoolean(KEY_GUIDE, false).apply()
        } else {
            binding.imgClick.visibility = GONE
            binding.imgGuideClose.visibility = GONE
            binding.imgRootBg.visibility = GONE
            binding.imgTips.visibility = GONE
        }
        myGestureDetector = MyGestureDetector()
        mGestureDetector = GestureDetector(context, myGestureDetector)
        // Returning true consumes the down event, so the detector receives the rest of each
        // gesture and can report flings and taps.
        setOnTouchListener { _, motionEvent: MotionEvent? ->
            mGestureDetector?.onTouchEvent(motionEvent)
            true
        }
    }

    inner class MyGestureDetector : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The card is dismissed only when the finger ends more than 100 px above where it
            // started. For example, a fling from y=400 to y=250 gives 150 and dismisses; a
            // downward fling never does.
            if (e1.y - e2.y > 100) {
                dismissSingle()
            }
            return true
        }

        /**
         * This opens the chat first, then calls dismiss(), which clears every online tip for this
         * uid rather than just this card.
         */
        override fun onSingleTapUp(e: MotionEvent?): Boolean {
            NimP2PMessageActivity.start(
                context,
                data.uid.toString()
            )
            dismiss()
            return super.onSingleTapUp(e)
        }
    }

    fun setData(workBenchFriendOnlineAttachment: WorkBenchFriendOnlineAttachment, key: String) {
        tag = key
        data = workBenchFriendOnlineAttachment
        ImageLoadUtils.loadImage220(
            binding.ivAvatar.context, binding.ivAvatar,
            workBenchFriendOnlineAttachment.avatar
        )

        var nick = workBenchFriendOnlineAttachment.nick
        // Nicknames longer than 4 characters become their first 3 characters plus "...". For
        // example, "Alexander" becomes "Ale...", which is 6 characters.
        if (nick.length > 4) {
           val s = nick.substring(0,3)
            nick = "$s..."
        }

        val string: String =
            String.format("叮！你的未互动好友%s上线啦", nick)
        val spannableStringBuilder = SpannableStringBuilder(string)
        // The colour is given as ARGB, so the leading FF makes it fully opaque.
        val textColor = Color.parseColor("#FF3D73FF")
        val what_span = ForegroundColorSpan(textColor)
        // Index 9 is the length of the fixed prefix before %s. The span covers nick.length
        // characters, so only the nickname, including any "...", is coloured.
        spannableStringBuilder.setSpan(
            what_span,
            9,
            9 + nick.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        binding.tvContent.text = spannableStringBuilder
    }

    /**
     * 关闭某一个提示
     */
    fun dismissSingle() {
        // The tag key passed to setData lets the manager remove just this card rather than every
        // tip for the uid.
        WorkBenchFloatViewManager.dismissOnlineSingle(data.uid.toString(), tag)
    }

    /**
     * 关闭全部提示
     */
    fun dismiss() {
        WorkBenchFloatViewManager.dismissOnline(data.uid.toString())
    }

    companion object {
        private const val KEY_GUIDE = "GUIDE_WORK_BENCH_SINGLE_ONLINE"// 未互动好友上线提示的引导是否已展示
    }

}
