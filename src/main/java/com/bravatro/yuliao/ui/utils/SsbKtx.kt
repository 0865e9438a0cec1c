/*
 * Holds style type codes and a span flag under which text inserted at either edge stays unstyled.
 */
package com.bravatro.yuliao.ui.utils

import android.text.Spanned

object SsbKtx {
    //加粗
    const val type_bold = 1
    //斜体
    const val type_italic = 2
    //加粗斜体
    const val type_bold_italic = 3

    const val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
}
