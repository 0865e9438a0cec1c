/*
 * Shows the room song-order layout as a bottom-anchored fragment dialog, leaving the rest of the
 * dialog behaviour to the base class through these hooks.
 */
package com.bravatro.yuliao.songorder.dialog

import android.view.Gravity
import android.view.View

import com.bravatro.yuliao.R
import com.bravatro.yuliao.ui.widget.dialog.CommonFragmentDialog

class RoomSongOrderDialog : CommonFragmentDialog() {


    override fun setLayout(): Int? {
        return R.layout.activity_room_song_order
    }

    override fun initView(v: View?) {

    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }
}
