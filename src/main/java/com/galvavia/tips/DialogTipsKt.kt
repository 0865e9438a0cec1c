/*
 * Extension functions on BaseFragment that show claim-confirmation and credit-rule tips through
 * the fragment's dialogManager. One variant inflates a layout with a loaded picture. Another
 * colours caller-chosen substrings of a message. The two credit explanations colour fixed phrases
 * of built-in text by character offsets. Confirm callbacks run only after dismissal, and nothing
 * appears when dialogManager is null.
 */
package com.galvavia.tips

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bravatro.xchat_android_core.utils.ImageLoadUtils
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseFragment
import com.bravatro.yuliao.databinding.LayoutWorkbenchGetBinding

fun BaseFragment.showBeforeGetTips2(picUrl:String,block: () -> Unit = {}){
    // The activity's decor view serves only as the parent for layout parameters, because
    // attachToRoot is false.
    val binding: LayoutWorkbenchGetBinding =
        DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_workbench_get,
            (activity?.window?.decorView as ViewGroup),
            false
        )
    ImageLoadUtils.loadImage(activity, picUrl, binding.ivContent)
    binding.btnCancel.setOnClickListener {
        dialogManager?.dismissDialog()
    }
    binding.btnOk.setOnClickListener {
        dialogManager?.dismissDialog()
        block.invoke()
    }
    dialogManager?.showCustomViewDialog2(binding.root)
}


fun BaseFragment.showBeforeGetTips(content:String,color:Int,colorTexts:Array<String>,block: () -> Unit = {}){
    val sb = SpannableString(content)
    // Colour the first occurrence of each given text
    for (text in colorTexts){
        // indexOf finds only the first match, so later repeats stay uncoloured. Texts absent from
        // content are skipped. An empty text yields index 0 and an empty span.
        if (content.indexOf(text) != -1){
            sb.setSpan(
                ForegroundColorSpan(color),
                content.indexOf(text),
                content.indexOf(text) + text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
    dialogManager?.showTipDialog(
        "是否领取",sb,"确认领取","考虑一下",R.layout.layout_ok_cancel_title_dialog2,false
    ) {
        block.invoke()
    }
}

fun BaseFragment.showCreditExplain(){
    val contentStr = "1.需在3天内完成互动，未完成该玩伴会重新派发，专属领取未完成和主动放弃-5信誉分，快速领取未完成不扣分；完成互动后可+20信誉分。\n" +
                    "2.信誉分低于60分本周内不再派发专属领取，快速领取正常派发，每周日晚上12点重置；"
    val sb = SpannableString(contentStr)
    // Each span ends at the match start plus a fixed character count. For example, "+20信誉分" is six
    // characters, so start plus 6 covers exactly that phrase. All spans share one colour.
    sb.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        contentStr.indexOf("3天内"),
        contentStr.indexOf("3天内") + 3,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    sb.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        contentStr.indexOf("-5信誉分"),
        contentStr.indexOf("-5信誉分") + 5,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    sb.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        contentStr.indexOf("+20信誉分"),
        contentStr.indexOf("+20信誉分") + 6,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    dialogManager?.showWorkBenchTipDialog(sb,"我知道了", null,true,false,null)
}


fun BaseFragment.showCreditExplainSingle(){
    val contentStr = "1.在12小时内未完成互动，该玩伴会重新派发并-5信誉分；完成互动+20信誉分；\n" +
                    "2.若积极跟玩伴发送私信则不扣信誉分；\n" +
                    "3.信誉分低于60分本周内将不再派发，每周日晚上12点重置。"
    val sb = SpannableString(contentStr)
    // These ranges use hard-coded lengths too, so editing a phrase means updating its added count
    // as well.
    sb.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        contentStr.indexOf("-5信誉分"),
        contentStr.indexOf("-5信誉分") + 5,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    sb.setSpan(
        ForegroundColorSpan(Color.parseColor("#FFFF9500")),
        contentStr.indexOf("+20信誉分"),
        contentStr.indexOf("+20信誉分") + 6,
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    dialogManager?.showWorkBenchTipDialog(sb,"我知道了", null,true,false,null)
}
