/*
 * Turns an order type code, plus counts or durations, into the colors, texts, drawables and
 * visibility flags that workbench layouts bind to. Types 1 and 2 have their own color, mark and
 * button background. Codes 11 and 12 share the texts of 1 and 2 but fall through to the default
 * styling.
 */
package com.galvavia.adapter

import android.graphics.Color
import android.view.View
import com.tordarel.utils.TimeUtils
import com.bravatro.yuliao.R

object WorkBenchResUtil {

    @JvmStatic
    fun getContentColor(type: Int): Int {
        return when (type) {
            1 -> Color.parseColor("#FFFFA85B")
            2 -> Color.parseColor("#FFFF5C9D")
            else -> Color.parseColor("#FF8C8C8C")
        }
    }

    @JvmStatic
    fun getContentText(type: Int, expire: Int, contenderNum: Int): String {
        return when (type) {
            // For example, type 11 with expire 30 gives "30秒". Unknown types give an empty string,
            // which getTvVisibility turns into GONE.
            1, 11 -> "${expire}秒"
            2, 12 -> "${contenderNum}名主播正在抢..."
            else -> ""
        }
    }

    @JvmStatic
    fun getContentSingleText(type: Int, expire: Int, desc: String): String {
        return when (type) {
            // Works like getContentText, except types 2 and 12 show the caller's desc string
            // instead of a contender count.
            1, 11 -> "${expire}秒"
            2, 12 -> desc
            else -> ""
        }
    }

    @JvmStatic
    fun getExpireFormat(time: Int): String {
        // The time is multiplied by 1000 before formatting, so callers pass seconds.
        return "${TimeUtils.getElapseTimeForShow(time * 1000)}失效"
    }

    @JvmStatic
    fun getTvVisibility(content: String?): Int {
        // Null and empty both hide the view, so a missing field takes no space in the layout.
        return if (content == null || content.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    @JvmStatic
    fun getAngleMark(type: Int): Int {
        // Types other than 1 and 2, including 11 and 12, return 0 instead of a drawable id.
        return when (type) {
            1 -> R.drawable.ic_work_bench_single_angle_mark_exclusive
            2 -> R.drawable.ic_work_bench_single_angle_mark_fast
            else -> 0
        }
    }

    @JvmStatic
    fun getBtnBg(type: Int): Int {
        return when (type) {
            1 -> R.drawable.shape_workbench_list_yellow
            2 -> R.drawable.btn_gift_selector
            else -> R.drawable.shape_chat_location_bg
        }
    }

    @JvmStatic
    fun getBtnText(type: Int): String {
        return when (type) {
            1, 11 -> "专属领取"
            2, 12 -> "快速领取"
            else -> ""
        }
    }
}
