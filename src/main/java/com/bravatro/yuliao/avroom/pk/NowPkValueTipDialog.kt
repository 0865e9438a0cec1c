/*
 * Shows a centered popup that explains how PK value is earned. The close icon dismisses it. The
 * exchange-rate phrase in the rule text is colored orange with a span.
 */
package com.bravatro.yuliao.avroom.pk

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.CenterPopupView
import com.bravatro.yuliao.R

class NowPkValueTipDialog(context: Context) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pk_now_value_tip
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val tvContent = findViewById<AppCompatTextView>(R.id.tv_content)
        var text = "1. 派对房进行PK，赠送星币礼物给麦位上的主播可增加PK值，1星币=1PK值；\n\n2. PK值高的一方获胜；"

        val spannableString = SpannableString(text)
        // The span end is the start index plus 8, which is exactly the length of "1星币=1PK值" (1, 星,
        // 币, =, 1, P, K, 值). Editing that phrase means changing the 8 as well, or the coloring
        // will stop at the wrong character.
        var ci = text.indexOf(string = "1星币=1PK值")
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#FF9500")),
            ci,ci+8,SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        tvContent.text = spannableString

    }
}
