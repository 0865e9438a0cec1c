/*
 * An activity shown as a full-screen dialog with two tabs over a ViewPager: one for inviting
 * friends and one for publishing a room. onCreate applies the dialog style and inflates the
 * layout, then initView connects the tabs and the pager in both directions. A tab tap sets the
 * pager's current page, and ViewPagerHelper.bind sends pager swipes back to the indicator. The
 * title list and the fragment list must keep the same order so that each tab index matches its
 * page index. Callers open the dialog through the companion show method.
 */
package com.bravatro.yuliao.findplay.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.findplay.adapter.FindPlayIndicatorAdapter
import com.bravatro.yuliao.findplay.fragment.FindPlayInviteFriendFragment
import com.bravatro.yuliao.findplay.fragment.PublishMessageFragment
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 找人玩的弹窗面板
 */
class FindToPlayDialog : BaseActivity() {

    private var indicator: MagicIndicator? = null
    private var vpContent: ViewPager? = null

    /**
     * Both fragments are assigned only in initView, so they must not be read before onCreate has
     * run.
     */
    private lateinit var inviteFriendFragment: FindPlayInviteFriendFragment
    private lateinit var publishMessageFragment: PublishMessageFragment

    override fun needSteepStateBar(): Boolean {
        return false
    }

    override fun blackStatusBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogStyleFullScreen()
        setContentView(R.layout.dialog_find_to_play)
        initView()
    }

    private fun initView() {
        indicator = findViewById(R.id.indicator)
        vpContent = findViewById(R.id.vp_content)

        findViewById<View>(R.id.iv_finish)?.setOnClickListener {
            finish()
        }

        // Index 0 is the invite page and index 1 is the publish page, which matches the order of
        // fragmentList below.
        val titleList = mutableListOf<String>()
        titleList.add("邀请好友")
        titleList.add("发布房间")
        val commonNavigator = CommonNavigator(context)
        val indicatorAdapter = FindPlayIndicatorAdapter(titleList)
        // The tapped tab's index is used directly as the pager page, so a tab added without a
        // matching fragment would point at a page that does not exist.
        indicatorAdapter.setOnTabItemSelectListener {
            vpContent?.currentItem = it
        }
        commonNavigator.isTitleAlignBottom = true
        commonNavigator.adapter = indicatorAdapter
        indicator?.navigator = commonNavigator

        inviteFriendFragment = FindPlayInviteFriendFragment.newInstance()
        publishMessageFragment = PublishMessageFragment.newInstance()
        val fragmentList = mutableListOf<Fragment>()
        fragmentList.add(inviteFriendFragment)
        fragmentList.add(publishMessageFragment)

        vpContent?.let {
            it.adapter = RoomFragmentPageAdapter(supportFragmentManager, fragmentList)
            // With two pages and a limit of 2, both fragments stay alive while the user switches
            // tabs.
            it.offscreenPageLimit = fragmentList.size
        }

        ViewPagerHelper.bind(indicator, vpContent)
    }

    companion object {
        @JvmStatic
        val TAG: String = FindToPlayDialog::class.java.simpleName

        @JvmStatic
        fun show(context: Context) {
            val intent = Intent(context, FindToPlayDialog::class.java)
            // A non-Activity context, such as the application context, cannot start an activity in
            // its own task, so NEW_TASK is added.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
