/*
 * Adds SVGA loading to SVGAImageView: every load goes through SvgaParserUtil.loadInto with this
 * view and the skipMemoryCache flag, which starts as true.
 */
package com.bravatro.yuliao.common.svga

import android.content.Context
import android.util.AttributeSet
import com.opensource.svgaplayer.SVGAImageView
import com.bravatro.yuliao.utils.SvgaParserUtil

open class SvgaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr) {

    /**
     * 是否跳过内存缓存
     */
    var skipMemoryCache: Boolean = true

    /**
     * 加载svga文件
     */
    fun loadSvga(svgaUrl: String) {
        SvgaParserUtil.loadInto(svgaUrl, this, skipMemoryCache)
    }

    /**
     * 加载svga文件 (assets 目录下文件名)
     */
    fun loadSvgaAsset(svgaName: String) {
        loadSvga("file:///android_asset/$svgaName")
    }

}
