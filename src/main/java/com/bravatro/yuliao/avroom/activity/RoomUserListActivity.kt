/*
 * Hosts a three page user management screen on a ViewPager2, linked to a magic indicator tab bar
 * built from mTitleList. onCreate reads the mic position, the embrace flag and the start page from
 * the intent, then initViewPager creates the fragments, connects tab taps to the pager and binds
 * the two together. The start overloads decide which extras are set, and only the Fragment
 * overload uses startActivityForResult, with request code 200. setResult sends the picked member's
 * account and the mic position back with result code 100.
 */
package com.bravatro.yuliao.avroom.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.adapter.RoomUserListIndicatorAdapter
import com.bravatro.yuliao.avroom.fragment.RoomUserListFragment
import com.bravatro.yuliao.avroom.fragment.RoomUserManagerListFragment
import com.bravatro.yuliao.avroom.fragment.RoomUserMuteWordListFragment
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.base.BaseViewPager2FragmentAdapter
import com.bravatro.yuliao.databinding.ActivityRoomUserListBinding
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 房间用户列表
 */
class RoomUserListActivity : BaseActivity() {
    private lateinit var mBinding: ActivityRoomUserListBinding
    /**
     * Order must match mFragmentList: user list, manager list, then mute list pages.
     */
    private val mTitleList = mutableListOf("用户列表", "管理员", "禁言列表")
    private val mFragmentList = mutableListOf<Fragment>()
    private var isEmbraceUpMic = false
    /**
     * -1 means the caller passed no mic position.
     */
    private var micPosition = -1
    /**
     * Page shown first; 0 when the caller gave no index.
     */
    private var index = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_room_user_list)
        // These keys must match the extras written by the start overloads below.
        micPosition = intent.getIntExtra("position", -1)
        isEmbraceUpMic = intent.getBooleanExtra("isEmbraceUpMic", false)
        index = intent.getIntExtra("index", 0)
        initTitleBar("用户管理")
        initViewPager()
    }

    private fun initViewPager() {
        mFragmentList.add(RoomUserListFragment.newInstance(micPosition, isEmbraceUpMic))
        mFragmentList.add(RoomUserManagerListFragment.newInstance())
        mFragmentList.add(RoomUserMuteWordListFragment.newInstance())
        val navigator = CommonNavigator(this)
        val adapter: RoomUserListIndicatorAdapter = RoomUserListIndicatorAdapter(mTitleList)
        // Tab taps drive the pager; ViewPagerHelper.bind below keeps the indicator in step when
        // the user swipes.
        adapter.setOnTabItemSelectListener { position -> mBinding.vpContent.setCurrentItem(position) }
        navigator.setSkimOver(true)
        navigator.setAdapter(adapter)
        mBinding.indicator.setNavigator(navigator)
        mBinding.vpContent.adapter =
            BaseViewPager2FragmentAdapter(this, mFragmentList.size, { mFragmentList[it] })
        // Equal to the page count, so all three pages stay alive.
        mBinding.vpContent.offscreenPageLimit = mFragmentList.size
        ViewPagerHelper.bind(mBinding.indicator, mBinding.vpContent)
        // Set after the adapter exists so the index selects a real page; 2 opens the
        // RoomUserMuteWordListFragment page.
        mBinding.vpContent.currentItem = index
    }

    /**
     * Puts the member's account and the stored micPosition in the result, returns code 100, then
     * closes the screen.
     */
    fun setResult(chatRoomMember: ChatRoomMember) {
        val intent = Intent()
        intent.putExtra("account", chatRoomMember.account)
        intent.putExtra("position", micPosition)
        setResult(100, intent)
        finish()
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RoomUserListActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Only this overload sets isEmbraceUpMic to true, which RoomUserListFragment receives
         * along with the mic position.
         */
        fun start(context: Fragment, micPosition: Int) {
            val intent = Intent(context.context, RoomUserListActivity::class.java)
            intent.putExtra("position", micPosition)
            intent.putExtra("isEmbraceUpMic", true)
            context.startActivityForResult(intent, 200)
        }

        /**
         * index picks the opening page: 0 RoomUserListFragment, 1 RoomUserManagerListFragment, 2
         * RoomUserMuteWordListFragment.
         */
        fun start(context: Context, index: Int) {
            val intent = Intent(context, RoomUserListActivity::class.java)
            intent.putExtra("index", index)
            context.startActivity(intent)
        }
    }
}
