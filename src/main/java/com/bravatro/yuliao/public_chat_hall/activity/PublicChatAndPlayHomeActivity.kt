/*
 * Shows a screen with a tab indicator above a ViewPager that holds one chat-hall fragment, plus a
 * close button that finishes the activity. The companion start method builds the launch intent and
 * puts a "pos" extra on it. onCreate sets the layout, then calls initView, which builds the
 * navigator and the pager adapter and binds them together, and then calls initData, which is
 * empty.
 */
package com.bravatro.yuliao.public_chat_hall.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bravatro.yuliao.R
import com.bravatro.yuliao.base.BaseActivity
import com.bravatro.yuliao.public_chat_hall.adapter.PublicPlayHomeIndicatorAdapter
import com.bravatro.yuliao.public_chat_hall.fragment.PublicChatHomeFragment
import com.bravatro.yuliao.room.adapter.RoomFragmentPageAdapter
import com.bravatro.yuliao.ui.widget.magicindicator.MagicIndicator
import com.bravatro.yuliao.ui.widget.magicindicator.ViewPagerHelper
import com.bravatro.yuliao.ui.widget.magicindicator.buildins.commonnavigator.CommonNavigator

class PublicChatAndPlayHomeActivity : BaseActivity() {
    private var indicator: MagicIndicator? = null
    private var ivFinish: ImageView? = null
    private var vpContent: ViewPager? = null

    /**
     * Created along with the activity, so each activity instance owns its own fragment, and it is
     * the pager's only page.
     */
    private val publishHomeFragment: PublicChatHomeFragment = PublicChatHomeFragment.newInstance()
    companion object {
        const val FIND_PLAY  = 0
        const val PUBLIC_CHAT = 1
        @JvmStatic
        fun start(context: Context, pos: Int) {
            val intent = Intent(context, PublicChatAndPlayHomeActivity::class.java)
            // Starting an activity from a non-Activity context such as an application or service
            // needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("pos", pos)
            context.startActivity(intent)
        }

    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_public_chat_play_home)
        // Must run after setContentView because it looks views up by id; before it, the lookups
        // return null and the safe calls quietly skip all wiring.
        initView()
        initData()
    }

    fun initView() {
        indicator= findViewById(R.id.indicator)
        ivFinish=findView(R.id.iv_finish) as ImageView?
        vpContent=findView(R.id.vp_content) as ViewPager?
        ivFinish?.setOnClickListener { finish() }
        val commonNavigator=CommonNavigator(context)
        // The single title matches the single fragment added below; the indicator and pager must
        // keep the same count.
        val adapter=PublicPlayHomeIndicatorAdapter(listOf("畅聊大厅"))
        commonNavigator.setTitleAlignBottom(true)
        commonNavigator.adapter = adapter
        indicator?.setNavigator(commonNavigator)
        val agTabFragments = ArrayList<Fragment>()
        agTabFragments.add(publishHomeFragment)
        val roomFragmentPageAdapter =
            RoomFragmentPageAdapter(supportFragmentManager, agTabFragments)
        vpContent?.adapter = roomFragmentPageAdapter
        // Set to the page count so every page stays alive; with one page this is 1.
        vpContent?.offscreenPageLimit = agTabFragments.size
        // Syncs indicator selection with pager scrolling, so it comes after both the navigator and
        // the adapter are set.
        ViewPagerHelper.bind(indicator, vpContent)
    }

    fun initData() {
    }

}
