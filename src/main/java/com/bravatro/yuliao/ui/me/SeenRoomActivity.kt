/*
 * Shows the user's visited-room history by placing SeenAllRoomFragment into fragment_container
 * under the title bar, and opens it through a static start helper.
 */
package com.bravatro.yuliao.ui.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.home.fragment.SeenAllRoomFragment

/**
 * 文件描述：我的房间足迹页面
 */
class SeenRoomActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seen_room)
        initTitleBar("我的足迹")
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container,SeenAllRoomFragment())
            .commit()
    }

    companion object {
        /**
         * Makes start callable from Java as SeenRoomActivity.start(context) without going through
         * the Companion reference.
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SeenRoomActivity::class.java))
        }
    }
}
