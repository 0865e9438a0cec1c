/*
 * Plays a video preview from the picture selector library in its own layout and enlarges the video
 * so it fills the RectLayout frame. The views are looked up before the library's initWidgets runs,
 * and onPrepared compares the video's height-to-width ratio with the frame's ratio.
 */
package com.bravatro.yuliao.user.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.VideoView

import com.luck.picture.lib.PictureVideoPlayActivity
import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.widget.RectLayout

class PictureSelectorVideoPlayActivity : PictureVideoPlayActivity() {
    override fun getResourceId(): Int {
        return R.layout.act_pictureselector_video_play
    }

    private lateinit var mVideoView: VideoView
    private lateinit var rectLayout: RectLayout
    override fun initWidgets() {
        mVideoView = findViewById<View>(R.id.video_view) as VideoView
        rectLayout = findViewById(R.id.rectLayout)
        // Both views are assigned before super.initWidgets, so they are ready when the library's
        // setup or later callbacks use them.
        super.initWidgets()
    }

    override fun onPrepared(mp: MediaPlayer) {
        super.onPrepared(mp)
        val videoHeight = mp.videoHeight
        val videoWidth = mp.videoWidth
        val hwRatio = videoHeight.toFloat() / videoWidth
        val rectRatio = rectLayout.hwRatio
        // A video whose height-to-width ratio is at least the frame's is left unscaled.
        if (hwRatio >= rectRatio) {
            return
        } else {
            // Scales both axes equally to fill the frame's height; e.g. a 1920-wide, 1080-high
            // video gives 0.5625, and with a frame ratio of 1.0 the scale is about 1.78.
            val scaleRate = rectRatio / hwRatio
            mVideoView.scaleX = scaleRate
            mVideoView.scaleY = scaleRate
        }
    }
}
