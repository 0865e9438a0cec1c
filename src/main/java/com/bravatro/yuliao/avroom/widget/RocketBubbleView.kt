/*
 * A bubble placed beside a rocket icon that announces who got the rocket. `show` makes it visible
 * and sets the text. The viewer's own rocket gets a plain sentence; someone else's gets a coloured
 * span with the nickname shortened by `maxLength`. It then chooses the side from the rocket's
 * horizontal position and moves next to the rectangle once it has been laid out. `hide` only sets
 * it GONE.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.tordarel.utils.ScreenUtils
import com.tordarel.utils.maxLength
import com.bravatro.xchat_android_core.auth.AuthModel
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo
import com.bravatro.xchat_android_library.utils.SpannableStringUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewRocketBubbleBinding

class RocketBubbleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated eagerly in the initializer and attached to this layout.
     */
    private val mBinding: ViewRocketBubbleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_rocket_bubble,
            this,
            true
    )

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    fun show(
            rocketInfo: UserRocketInfo,
            rocketRectF: RectF
    ) {
        visibility = VISIBLE
        if (rocketInfo.uid == AuthModel.get().currentUid) {
            mBinding.tvRocketTip.text = "恭喜你获得${rocketInfo.rocketName}，" +
                    "倒计时内达到发射值即可发射哦！"
        } else {
            // Three spans: the prefix and the suffix in white, and the nickname in the highlight
            // colour.
            mBinding.tvRocketTip.text = SpannableStringUtils.getBuilder("恭喜 ")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                    .append(rocketInfo.nick.maxLength())
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_fff580))
                    .append(" 获得${rocketInfo.rocketName}！")
                    .setForegroundColor(ContextCompat.getColor(context, R.color.color_white))
                    .create()
        }

        val w = rocketRectF.right - rocketRectF.left
        val h = rocketRectF.bottom - rocketRectF.top
        // Rocket on the right half: bubble goes to its left, pointing right
        val isRight = rocketRectF.left > (ScreenUtils.getScreenWidth() - w) / 2

        mBinding.ivTriangleLeft.visibility = if (!isRight) VISIBLE else GONE
        mBinding.ivTriangleRight.visibility = if (!isRight) GONE else VISIBLE
        // Deferred with `post` so `width` and `height` reflect the layout after the text and
        // visibility change, not the previous size.
        post {
            x = if (isRight) {
                // Example: rocket left 600 with bubble width 300 gives x 300, so the bubble's
                // right edge meets the rocket. The other branch starts the bubble at the rocket's
                // right edge.
                rocketRectF.left - width
            } else {
                rocketRectF.left + w
            }
            // Centres the bubble vertically on the rocket: top 400, `h` 120 and bubble height 80
            // give y 420.
            y = rocketRectF.top + (h - height) / 2
        }
    }

    fun hide() {
        visibility = GONE
    }
}
