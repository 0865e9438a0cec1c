/*
 * Gives every IAnimListener callback of the VAP player an empty body, so a listener can extend
 * this class and override only the events it needs; onVideoConfigReady returns the interface's
 * default result.
 */
package com.bravatro.yuliao.common.svga

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener

open class SimpleVapCallback : IAnimListener {
    override fun onVideoStart() {
        //默认实现
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        //默认实现
    }

    override fun onVideoComplete() {
        //默认实现
    }

    override fun onVideoDestroy() {
        //默认实现
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        //默认实现
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        //默认实现
        return super.onVideoConfigReady(config)
    }
}
