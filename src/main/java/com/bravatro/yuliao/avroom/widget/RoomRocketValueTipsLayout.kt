/*
 * Rocket ignition progress tip. It inflates layout_rocket_value_tips into itself and caches the
 * text and progress views, and updateUi redraws both from a UserRocketInfo each time it is called.
 */
package com.bravatro.yuliao.avroom.widget

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bravatro.xchat_android_core.room.bean.UserRocketInfo
import com.bravatro.yuliao.R

// 房间火箭心动值进度文案
class RoomRocketValueTipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private lateinit var _tvContent: TextView
    private lateinit var _progressBar: ProgressBar

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_rocket_value_tips, this)

        _tvContent = findViewById(R.id.tv_content)
        _progressBar = findViewById(R.id.progress_bar)
    }

    fun updateUi(rocketUserInfo: UserRocketInfo) {
        val ssb = SpannableStringBuilder("距离火箭点火还需要")
        val oldLen = ssb.length
        // The remaining value is total minus current; for example, a total of 1000 and a current
        // value of 650 gives 350. The span from oldLen to the new end highlights only those
        // digits, not the words around them.
        ssb.append("${rocketUserInfo.totalGiftValue - rocketUserInfo.curGiftValue}")
        ssb.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_ffed31)),
            oldLen, ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ssb.append("心动值")
        _tvContent.text = ssb

        // The bar is set straight from giftPercent, and false sets the value without animating.
        _progressBar.setProgress(rocketUserInfo.giftPercent, false)
    }
}
