/*
 * Shows a tabbed room ranking screen: a ViewPager of fragments paired with a sliding tab strip
 * whose titles come from mTitleList. init reads the room type from the launching intent, then
 * initView fills the titles, builds the pager, binds the tab strip and registers the page and tab
 * listeners. The title set and the fragment set both branch on AvRoomDataManager's isFmCpRoom, so
 * tab position i is meant to match fragment i. A page change shows or hides the guest description
 * view and, when the gold bean option is on, the last tab's icon and indicator margins.
 */
package com.bravatro.yuliao.avroom.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.tordarel.utils.BasicConfig
import com.flyco.tablayout.listener.OnTabSelectListener
import com.gyf.immersionbar.ImmersionBar
import com.bravatro.xchat_android_core.UriProvider
import com.bravatro.xchat_android_core.manager.AvRoomDataManager
import com.bravatro.xchat_android_library.annatation.ActLayoutRes
import com.bravatro.yuliao.R
import com.bravatro.yuliao.avroom.fragment.GuestUsersFragment
import com.bravatro.yuliao.avroom.fragment.OnlineUserFragment
import com.bravatro.yuliao.avroom.fragment.RoomGuardianRankFragment
import com.bravatro.yuliao.avroom.fragment.RoomRankListFragment
import com.bravatro.yuliao.avroom.fragment.RoomRankRoomInsideDataFragment
import com.bravatro.yuliao.base.BaseViewModel
import com.bravatro.yuliao.base.BaseVmActivity
import com.bravatro.yuliao.common.ViewPagerAdapter
import com.bravatro.yuliao.databinding.ActivityRoomRankBinding
import com.bravatro.yuliao.ui.webview.CommonWebViewActivity
import com.bravatro.yuliao.utils.UploadPointUtils

@ActLayoutRes(R.layout.activity_room_rank)
class RoomRankActivity : BaseVmActivity<ActivityRoomRankBinding, BaseViewModel>() {
    /**
     * Filled once by initTitleList; it must be filled before the adapter and tab strip are built,
     * since both take an array copy of it.
     */
    private val mTitleList = mutableListOf<String>()
    /**
     * Gates the icon on the last tab; while false, the touch listener, the alpha toggling and the
     * gold bean click report are all skipped.
     */
    private var mIsShowGoldBeanRank = false
    /**
     * Icon placed on the last tab title; alpha 0 hides it and 255 shows it, so the drawable keeps
     * its space in the text view while invisible.
     */
    private var mGoldBeanDrawable: Drawable? = null
    private var adapter: ViewPagerAdapter? = null
    /**
     * Room type from the intent extra, 0 when absent, passed to the online user and guest
     * fragments.
     */
    private var mRoomType = 0

    override fun creatModel(): BaseViewModel {
        return BaseViewModel()
    }

    override fun init() {
        // Read before initView, because fragmentList hands mRoomType to the fragments it creates.
        mRoomType = intent.getIntExtra(ROOM_TYPE, 0)
        ImmersionBar.with(this).init()
        initView()
    }

    private fun initView() {
        // Titles must exist before the adapter and tab strip copy them into arrays below.
        initTitleList()
        UploadPointUtils.uploadView("room", "room_list", "")

        // Kept in a field so onDestroy can clear it.
        adapter = ViewPagerAdapter(supportFragmentManager, fragmentList(), mTitleList.toTypedArray())
        mBinding.vpRoomRank.adapter = adapter
        // Sets the limit to the page count so every page stays alive and switching tabs does not
        // recreate fragments.
        mBinding.vpRoomRank.offscreenPageLimit = fragmentList().size
        mBinding.stlRoomRank.setViewPager(mBinding.vpRoomRank, mTitleList.toTypedArray())

        if (mIsShowGoldBeanRank) {
            // Index of the last title; with four titles this is 3.
            val textView = mBinding.stlRoomRank.getTitleView(mTitleList.size - 1)
            mGoldBeanDrawable = ContextCompat.getDrawable(BasicConfig.getAppContext(), R.drawable.room_ic_question_gold_bean)
            textView.setCompoundDrawablesWithIntrinsicBounds(null, null, mGoldBeanDrawable, null)
            // Starts hidden because the pager opens on page 0, not on the last tab.
            mGoldBeanDrawable?.alpha = 0
            // Returning false leaves the touch unconsumed, so the tab strip still handles
            // selection normally.
            textView.setOnTouchListener { _, event ->
                val drawable = textView.compoundDrawables[2]
                if (drawable != null && drawable.alpha != 0) {
                    event.action
                }
                false
            }
        }

        mBinding.vpRoomRank.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Example: with four titles, selecting position 3 makes the icon opaque and applies
            // the -9/9 indicator margins, while any other position hides it and resets all margins
            // to 0.
            override fun onPageSelected(position: Int) {
                if (mIsShowGoldBeanRank && mGoldBeanDrawable != null) {
                    if (position == mTitleList.size - 1) {
                        mGoldBeanDrawable?.alpha = 255
                        mBinding.stlRoomRank.setIndicatorMargin(-9F, 0F, 9F, 0F);
                    } else {
                        mGoldBeanDrawable?.alpha = 0
                        mBinding.stlRoomRank.setIndicatorMargin(0F, 0F, 0F, 0F);
                    }
                }

                // The description is shown only on the tab whose title contains this text, which
                // is position 1 in both title sets.
                if (mTitleList[position].contains("贵宾")) {
                    mBinding.tvGuestDesc.visibility = View.VISIBLE
                } else {
                    mBinding.tvGuestDesc.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })

        mBinding.stlRoomRank.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Reports a click only for the last tab, and only when the gold bean option is on.
                if (mIsShowGoldBeanRank && position == mTitleList.size - 1) {
                    UploadPointUtils.uploadClick("room", "room_list", "golden_beans_list")
                }
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }

    /**
     * Builds a new list on every call; FmCp rooms get the online, guest, rank list (argument 0),
     * guardian and inside data pages, and other rooms get online, guest, then rank lists with
     * arguments 1 and 0.
     */
    private fun fragmentList(): ArrayList<Fragment> {
        val fragments = ArrayList<Fragment>()
        if (AvRoomDataManager.get().isFmCpRoom()) {
            fragments.add(OnlineUserFragment.newInstance(mRoomType))
            fragments.add(GuestUsersFragment.newInstance(mRoomType))
            fragments.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_CHARM))
            fragments.add(RoomGuardianRankFragment())
            fragments.add(RoomRankRoomInsideDataFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_PK, RoomRankRoomInsideDataFragment.SUBTYPE_TOTAL))
        } else {
            fragments.add(OnlineUserFragment.newInstance(mRoomType))
            fragments.add(GuestUsersFragment.newInstance(mRoomType))
            fragments.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_EXPERT))
            fragments.add(RoomRankListFragment.newInstance(RoomRankRoomInsideDataFragment.TYPE_CHARM))
        }
        return fragments
    }

    /**
     * Appends without clearing, so a second call would duplicate every title.
     */
    private fun initTitleList() {
        if (AvRoomDataManager.get().isFmCpRoom()) {
            mTitleList.add("在线用户")
            mTitleList.add("房间贵宾")
            mTitleList.add("魅力榜")
            mTitleList.add("守护榜")
            mTitleList.add("房间数据")
        } else {
            mTitleList.add("在线用户")
            mTitleList.add("房间贵宾")
            mTitleList.add("贡献榜")
            mTitleList.add("魅力榜")
        }
    }

    /**
     * Back closes the screen; the guest description view opens a web page at the address from
     * UriProvider.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.tv_guest_desc -> CommonWebViewActivity.start(this, UriProvider.getGuestDesc())
            else -> {}
        }
    }

    /**
     * Clears the adapter's contents and drops the reference once the base class has finished its
     * own teardown.
     */
    override fun onDestroy() {
        super.onDestroy()
        adapter?.clear()
        adapter = null
    }

    companion object {
        const val ROOM_TYPE = "room_type"

        /**
         * Launch helper; roomType travels under the ROOM_TYPE key and comes back out in init as
         * mRoomType.
         */
        fun startRoomRankActivity(context: Context, roomType: Int) {
            val intent = Intent(context, RoomRankActivity::class.java)
            intent.putExtra(ROOM_TYPE, roomType)
            context.startActivity(intent)
        }
    }
}
