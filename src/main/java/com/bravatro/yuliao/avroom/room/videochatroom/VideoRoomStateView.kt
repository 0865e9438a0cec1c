/*
 * Covers the video area while no live picture is shown, choosing between a looping advertisement
 * video and a status panel with animation or image and text. Each show*State call makes the view
 * visible. When the current room info has a non-empty noticePicUrl, the call plays that URL;
 * otherwise it shows the loading, leaving or network-error panel, and only the error panel shows
 * the refresh control. showVideoingState hides the overlay and stops both the animation and
 * playback. A single ExoPlayer, built in init and bound to the controller-less player view, serves
 * every state. Panel states stop it rather than release it, so it can play again, and only
 * detaching releases it.
 */
package com.bravatro.yuliao.avroom.room.videochatroom

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.opensource.svgaplayer.SVGADrawable
import com.bravatro.xchat_android_constants.AnimUrl
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.databinding.ViewVideoroomstateBinding
import com.bravatro.yuliao.utils.SvgaParserUtil

class VideoRoomStateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var player: SimpleExoPlayer
    private var binding: ViewVideoroomstateBinding
    private var loadingAminToken = 0

    init {
        setBackgroundColor(context.resources.getColor(R.color.color_2D2C40))
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_videoroomstate, this, true)
        binding = ViewVideoroomstateBinding.bind(inflate)

        binding.playerView.useController=false
        player=SimpleExoPlayer.Builder(binding.playerView.context).build()
        binding.playerView.player=player

        // The view starts in the loading state, so it shows either the advertisement or the
        // loading animation before any caller acts.
        showLoadingState()
    }

    /**
     * Hides the player behind the animation panel and stops any playback. The SVGA file is decoded
     * asynchronously from a URL, so the drawable is set and started only when the decode emits.
     */
    fun showLoadingAmin() {
        binding.clSvga.visibility = View.VISIBLE
        binding.playerView.visibility = View.INVISIBLE
        if (player.playbackState != Player.STATE_IDLE){
            player.stop()
        }
        val token = ++loadingAminToken
        SvgaParserUtil.decodeFromURL(AnimUrl.VideoRoomLoading).subscribe {
            if (token != loadingAminToken) return@subscribe
            var svgaDrawable = SVGADrawable(it)
            binding.ivState.setImageDrawable(svgaDrawable)
            binding.ivState.startAnimation()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        player.release()
    }

    fun showAdvertisement(){
        loadingAminToken++
        binding.clSvga.visibility = View.INVISIBLE
        binding.ivState.stopAnimation()
        binding.playerView.visibility = View.VISIBLE
        // The URL is read from the current room info on every call, and a fresh source is built
        // and prepared each time. A repeated call therefore restarts the video from the start.
        val uri = Uri.parse(AvRoomDataManager.get().mCurrentRoomInfo?.noticePicUrl)
        val mediaSource = buildMediaSource(context, uri)
        player.setMediaSource(mediaSource)
        // REPEAT_MODE_ALL loops the single item until a panel state or showVideoingState stops it.
        player.repeatMode = Player.REPEAT_MODE_ALL
        player.prepare()
        player.play()
    }

    /**
     * A progressive source plays one media file read through the default data source, which covers
     * network and local URIs.
     */
    private fun buildMediaSource(context: Context, uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory =
            DefaultDataSourceFactory(context, Util.getUserAgent(context, "duoduo"))
        return ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.Builder().setUri(uri).build())
    }

    /**
     * The advertisement wins only for a non-null, non-empty URL. A null or empty value selects the
     * status panel, and any other string selects the video.
     */
    fun isShowAdvertisement(): Boolean {
        return with(AvRoomDataManager.get().mCurrentRoomInfo?.noticePicUrl) {
            this != null && length > 0
        }
    }

    fun showLoadingState() {
        visibility = View.VISIBLE
        if (isShowAdvertisement()) {
            showAdvertisement()
        } else {
            showLoadingAmin()
            binding.tvDes.text = "主播马上就到，请稍等片刻~"
            // The loading panel hides refresh, unlike the network-error state.
            binding.tvRefresh.visibility = View.INVISIBLE
        }
    }

    fun showLeavingState(){
        visibility = View.VISIBLE
        if (isShowAdvertisement()) {
            showAdvertisement()
        } else {
            // Same panel switch and player stop as showLoadingAmin, but this state shows a static
            // drawable in place of the downloaded animation.
            binding.clSvga.visibility = View.VISIBLE
            binding.playerView.visibility = View.INVISIBLE
            if (player.playbackState != Player.STATE_IDLE){
                player.stop()
            }
            loadingAminToken++
            binding.ivState.setImageResource(R.drawable.video_room_rest)
            binding.tvDes.text = "主播离开一会~稍等一下哦~"
            binding.tvRefresh.visibility = View.INVISIBLE
        }
    }

    fun showNetworkErrorState() {
        visibility = View.VISIBLE
        if (isShowAdvertisement()) {
            showAdvertisement()
        } else {
            showLoadingAmin()
            binding.tvDes.text = "亲，网络不给力，请检查网络连接状态~"
            binding.tvRefresh.visibility = View.VISIBLE
        }
    }

    fun showVideoingState(){
        // INVISIBLE rather than GONE keeps the overlay's space in the parent. Stopping the
        // animation and the player leaves nothing running behind the live video.
        visibility = View.INVISIBLE
        loadingAminToken++
        binding.ivState.stopAnimation()
        if (player.playbackState != Player.STATE_IDLE){
            player.stop()
        }
    }
}
