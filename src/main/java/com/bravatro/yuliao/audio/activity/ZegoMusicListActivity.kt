/*
 * A full-screen music library activity that uses a data-binding layout and a transparent status
 * bar. Its back button closes it, and its add button opens LocalMusicListActivity and records a
 * click event. It also subscribes to EventBus and finishes itself when a chat-room kick-out or an
 * account kick-out event arrives.
 */
package com.bravatro.yuliao.audio.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.gyf.immersionbar.ImmersionBar
import com.netease.nimlib.sdk.chatroom.model.ChatRoomKickOutEvent
import com.bravatro.xchat_android_core.auth.event.KickOutEvent
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.databinding.ActivityZegoMusicListBinding
import com.bravatro.yuliao.utils.UploadPointUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ZegoMusicListActivity : BaseActivity() {

    private lateinit var musicListBinding: ActivityZegoMusicListBinding

    companion object {
        @JvmStatic
        fun start(context: Context, imgBgUrl: String?) {
            val intent = Intent(context, ZegoMusicListActivity::class.java)
            // The URL is passed under the key "imgBgUrl" and may be null.
            intent.putExtra("imgBgUrl", imgBgUrl)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        musicListBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_zego_music_list)
        // With a transparent status bar, titleBar pads the title layout so it sits below the
        // status bar.
        ImmersionBar.with(this).transparentStatusBar().titleBar(musicListBinding.titleLayout)
            .init()
        initView()
        initData()
        // Registration lasts from onCreate to onDestroy, so kick-out events close the screen for
        // as long as it exists.
        EventBus.getDefault().register(this)
    }

    override fun blackStatusBar(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initView() {
        // Setting the binding's click variable sends the layout's button clicks to onClick.
        musicListBinding.click = this
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back_btn -> finish()
            R.id.add_local_music_btn -> {
                LocalMusicListActivity.start(this, "")
                UploadPointUtils.uploadClick("music", "music_library", "add_to_local")
            }
        }
    }

    /**
     * Both kick-out handlers run on the main thread and ignore their argument; either event simply
     * closes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBeKickOut(reason: ChatRoomKickOutEvent.ChatRoomKickOutReason?) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKickedOutEvent(event: KickOutEvent?) {
        finish()
    }

    private fun initData() {

    }
}
