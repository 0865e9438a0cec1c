/*
 * Loads PAG animations from assets and plays them on a PAGView, letting callers learn when
 * playback ends. Both playAssets overloads load the file and pass it to playOver. That method
 * attaches a listener, sets the composition and repeat count, then starts playing. The listener
 * removes itself and reports completion on the UI thread.
 */
package com.bravatro.yuliao.utils

import android.content.res.AssetManager
import com.blankj.utilcode.util.ThreadUtils
import org.libpag.PAGFile
import org.libpag.PAGView

object PagCore {

    fun playAssets(
        assetManager: AssetManager,
        name: String,
        pagView: PAGView?,
        count: Int = 1,
        success: (PAGFile) -> Unit = {}
    ) {
        val pagFile = PAGFile.Load(assetManager, name)
        // The success callback runs right after playback starts, even when pagView is null and
        // nothing plays.
        playOver(pagView, pagFile, count)
        success(pagFile)
    }

    fun playAssets(
        assetManager: AssetManager,
        name: String,
        pagView: PAGView?,
        count: Int = 1,
        callBack: (Boolean) -> Unit = {},
        success: (PAGFile) -> Unit = {}
    ) {
        val pagFile = PAGFile.Load(assetManager, name)
        playOver(pagView, pagFile, count, callBack)
        success(pagFile)
    }

    fun playOver(
        pagView: PAGView?,
        pagFile: PAGFile?,
        count: Int,
        callBack: (Boolean) -> Unit = {}
    ) {
        // A missing file returns quietly: no listener is added and callBack is never invoked.
        if (pagFile == null) return
        pagView?.let {
            it.addListener(MyListener(it, callBack))
            it.composition = pagFile
            it.repeatCount = count
            it.play()
        }
    }

    class MyListener constructor(
        private val pagView: PAGView,
        var callBack: (Boolean) -> Unit
    ) : PAGView.PAGViewListener {
        override fun onAnimationStart(animation: PAGView?) {

        }

        /**
         * Removes itself so the callback fires only once per playback, then reports true.
         */
        override fun onAnimationEnd(animation: PAGView?) {
            ThreadUtils.runOnUiThread {
                pagView.removeListener(this)
                callBack(true)
            }
        }

        override fun onAnimationCancel(animation: PAGView?) {
            ThreadUtils.runOnUiThread {
                pagView.removeListener(this)
            }
        }

        override fun onAnimationRepeat(animation: PAGView?) {

        }

        override fun onAnimationUpdate(animation: PAGView?) {

        }
    }
}
