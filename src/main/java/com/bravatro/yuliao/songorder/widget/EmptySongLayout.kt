/*
 * Shows one of several empty-state messages for another member's song list, with an optional
 * call-to-action button below the text. Init builds a centred text-over-icon view and a hidden
 * gradient button. The host then picks one public method to match the current case. Each method
 * rewrites the icon, the message and the button's visibility together, so the methods can be
 * called in any order and any number of times without stale content carrying over. When the button
 * is shown, its click target is rebound each time.
 */
package com.bravatro.yuliao.songorder.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.tordarel.utils.ScreenUtils
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView
import com.bravatro.yuliao.R
import com.bravatro.yuliao.songorder.activity.MySongOrderActivity
import com.bravatro.yuliao.ui.im.avtivity.NimP2PMessageActivity

class EmptySongLayout @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kept as a field so the state methods can change its message and icon after init.
     */
    val text = TextView(context)

    /**
     * Also kept as a field. Its label, visibility and click handler change depending on which
     * state method last ran.
     */
    val tvBtn = ShapeTextView(context!!)

    init {
        setGravity(Gravity.CENTER)
        orientation = VERTICAL

        //添加文字
        addView(
            text.apply {
                // Sets the default message, which is the same as emptySelectMemberNot. Until a
                // state method is called, the view shows that case.
                this.text = "Ta暂时从麦位上离开了，看看其他歌手的歌单吧~"
                textSize = 12f
                compoundDrawablePadding = ScreenUtils.dp2px(10.toFloat())
                gravity = Gravity.CENTER
                setTextColor(Color.parseColor("#FFFFFF"))
                setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
            },
            LayoutParams(
                ScreenUtils.getScreenWidth(),
                LayoutParams.WRAP_CONTENT
            )
        )

        //添加按钮
        addView(
            tvBtn.apply {
                shape().shapeGradientLrStart(Color.parseColor("#E85BEE"))
                    .shapeGradientLrEnd(Color.parseColor("#F23B9F"))
                    .shapeRadius(ScreenUtils.dp2px(12))
                    .builder()
                textSize = 12f
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
                text = "私信Ta"
            },
            LayoutParams(
                ScreenUtils.dp2px(76),
                ScreenUtils.dp2px(30)
            ).apply {
                topMargin = ScreenUtils.dp2px(20)
            }
        )
        // Starts hidden. Only emptySelectMemberMe(true) and emptySelectMember make it visible.
        tvBtn.visibility = View.GONE
    }

    /**
     * Used when a selected member has left their seat; no action is offered.
     */
    fun emptySelectMemberNot() {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
        text.text = "Ta暂时从麦位上离开了，看看其他歌手的歌单吧~"
        tvBtn.visibility = View.GONE
    }

    /**
     * Used when no singer is present at all.
     */
    fun emptyMemberNot() {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
        text.text = "麦上现在没有歌手，晚点再来看看吧！"
        tvBtn.visibility = View.GONE
    }

    /**
     * Used for the current user's own list, where isSong picks between the two branches. True
     * shows a button that opens MySongOrderActivity. False only shows a hint and hides the button.
     */
    fun emptySelectMemberMe(isSong: Boolean) {
        if (isSong) {
            text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
            text.text = "你还没有歌单，创建后可以更方便老板们在房间点歌哦~"
            tvBtn.text = "前往创建"
            tvBtn.visibility = View.VISIBLE
            // setOnClickListener replaces any handler left by an earlier emptySelectMember call.
            // The button therefore never keeps the old chat target.
            tvBtn.setOnClickListener {
                MySongOrderActivity.start(context, false, true)
            }
        } else {
            text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
            text.text = "需联系官方工作人员认证歌手后才可开启电子歌单功能哦"
            tvBtn.visibility = View.GONE
        }
    }

    /**
     * Used for a member who is not a verified singer; the button stays hidden.
     */
    fun emptySelectMemberNotSinger() {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tk_bg_empty, 0, 0)
        text.text = "尚未认证歌手，暂无歌单~"
        tvBtn.visibility = View.GONE
    }

    /**
     * The only state that uses img_tip_loading as its icon. It offers a button that opens a
     * private chat with uid.
     */
    fun emptySelectMember(uid: String) {
        text.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.img_tip_loading, 0, 0)
        text.text = "Ta还没有歌单，可以询问主持或Ta本人哦"
        tvBtn.text = "私信Ta"
        tvBtn.visibility = View.VISIBLE
        // Reads uid when the lambda is created. Each call therefore binds the button to the member
        // passed in most recently.
        tvBtn.setOnClickListener {
            NimP2PMessageActivity.start(context, uid)
        }
    }
}
