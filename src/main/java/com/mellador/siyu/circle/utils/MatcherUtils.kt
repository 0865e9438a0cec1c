/*
 * Makes each mention's text in a SpannableString a clickable blue link that opens that user's home
 * page. Texts are matched literally and case-insensitively. A map of claimed ranges sends mentions
 * that share a text but not a uid to different occurrences.
 */
package com.mellador.siyu.circle.utils

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.bravatro.xchat_android_core.circle.bean.Mentions
import com.bravatro.yuliao.user.PersonalHomePageActivity

import java.util.regex.Pattern

import kotlin.jvm.JvmStatic

object MatcherUtils {
    @JvmStatic
    fun aitMatcher(context: Context, spannableString: SpannableString, mentions: List<Mentions>?): SpannableString? {
        val atSpanMap: MutableMap<String, Long> = HashMap()
        try {
            mentions?.forEach {
                val pattern = Pattern.compile(Pattern.quote(it.text), Pattern.CASE_INSENSITIVE)
                val matcher = pattern.matcher(spannableString)
                while (matcher.find()) {
                    val s = matcher.start()
                    val end = matcher.end()
                    val key = "${s}_$end"
                    val nid = atSpanMap[key] ?: 0L
                    // Tags the first occurrence that is free or already held by this uid. For
                    // example, in "@a hi @a" with uids 1 and 2 both on "@a", uid 1 gets 0_2 and
                    // uid 2 gets 6_8.
                    if (nid == 0L || nid == it.uid.toLong()) {
                        spannableString.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                PersonalHomePageActivity.startByUserId(context, it.uid.toLong())
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = Color.parseColor("#4594FF")
                                ds.isUnderlineText = false // 去掉下划线
                            }
                        }, s, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                        atSpanMap[key] = it.uid.toLong()
                        // Ends only this mention's loop; the next mention is still processed.
                        return@forEach  // 每个提及只标记一处
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Always the passed instance, changed in place, even after an exception.
        return spannableString
    }
}
