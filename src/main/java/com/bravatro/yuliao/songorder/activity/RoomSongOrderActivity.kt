/*
 * The room's song-order screen, opened from the gift panel's interaction cards, the public-screen
 * song card and a user's profile card. Two tabs sit in a pager: the singer's song list (the
 * singer's uid rides in the "uid" extra with "isSelf" false, so MySongOrderFragment shows that
 * list read-only) and the room's song-order records. showSongList switches to the song list;
 * tapping the dimmed background closes the screen. The extras keep where it was opened from, the
 * interaction card id, the starting tab and the singer's nick.
 */
package com.bravatro.yuliao.songorder.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseBindingActivity
import com.bravatro.yuliao.common.ViewPagerAdapter
import com.bravatro.yuliao.databinding.ActivityRoomSongOrderBinding
import com.bravatro.yuliao.songorder.fragment.MySongOrderFragment
import com.bravatro.yuliao.songorder.fragment.SongRecordFragment

@ActLayoutRes(R.layout.activity_room_song_order)
class RoomSongOrderActivity : BaseBindingActivity<ActivityRoomSongOrderBinding>() {

    companion object {
        const val FROM = "from"
        const val INTERACTION_ID = "interactionId"
        const val POSITION = "position"
        const val SINGER_NICK = "singerNick"

        @JvmStatic
        @JvmOverloads
        fun start(
            context: Context?,
            from: String?,
            interactionId: String? = null,
            position: Int = 0,
            singerUid: String? = null,
            singerNick: String? = null,
            isOther: Boolean = false
        ) {
            val intent = Intent(context, RoomSongOrderActivity::class.java)
            intent.putExtra(FROM, from)
            intent.putExtra(INTERACTION_ID, interactionId)
            intent.putExtra(POSITION, position)
            intent.putExtra(MySongOrderActivity.UID, singerUid?.toLongOrNull() ?: 0L)
            intent.putExtra(SINGER_NICK, singerNick)
            // The song list fragment reads "isSelf"; a list opened for another user is read-only.
            intent.putExtra(MySongOrderActivity.IS_SELF, !isOther)
            context?.startActivity(intent)
        }
    }

    override fun init() {
        mBinding.viewBg.setOnClickListener(this)
        val fragments = mutableListOf<Fragment>(MySongOrderFragment.create(), SongRecordFragment.create(0))
        mBinding.pager.adapter = ViewPagerAdapter(supportFragmentManager, fragments, arrayOf("歌单", "点歌记录"))
        mBinding.tabLayout.setViewPager(mBinding.pager)
        mBinding.pager.currentItem = intent.getIntExtra(POSITION, 0).coerceIn(0, fragments.size - 1)
    }

    /**
     * 切到歌单页
     */
    fun showSongList() {
        mBinding.pager.currentItem = 0
    }

    override fun onClick(v: View) {
        if (v.id == R.id.view_bg) finish()
    }
}
